/**
 * Stand-in for the maker's module ln.base_util: only the equality helper that ln.deprecated_collection calls.
 */
module ln.base_util {
	exports ln.base_util;
}
