/**
 * Marks the whole ln.base_collection package as deprecated.
 */
@Deprecated
package ln.base_collection;
