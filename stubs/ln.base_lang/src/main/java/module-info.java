/**
 * Stand-in for the maker's module ln.base_lang: only the service lookup that ln.deprecated_collection calls.
 */
module ln.base_lang {
	exports ln.base_lang;
}
