/**
 * Stand-in for the maker's module com.lucanet.base: only the iteration types that ln.deprecated_collection
 * extends.
 */
module com.lucanet.base {
	exports com.lucanet.base.collection.iterate;
	exports com.lucanet.base.collection.set;
}
