/**
 * Stand-in for the maker's module ln.base_jre: ln.deprecated_collection requires it but uses nothing of it.
 */
module ln.base_jre {
}
