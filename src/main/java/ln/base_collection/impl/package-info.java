/**
 * Applies the deprecated annotation to the package declaration itself.
 */
@Deprecated
package ln.base_collection.impl;
