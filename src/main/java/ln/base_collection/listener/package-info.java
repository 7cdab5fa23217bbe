/**
 * Marks the entire listener package, including WeakListener, as deprecated.
 */
@Deprecated
package ln.base_collection.listener;
