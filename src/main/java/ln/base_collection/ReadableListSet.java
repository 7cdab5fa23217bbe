/*
 * Combines indexed list access with set semantics; declares no members of its own.
 */
package ln.base_collection;

public interface ReadableListSet<E> extends ReadableList<E>, ReadableSet<E> {

}
