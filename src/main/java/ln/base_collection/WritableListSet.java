/*
 * List-set that is writable both as a list and as a set; indexed add and replace are redeclared.
 */
package ln.base_collection;

@Deprecated
public interface WritableListSet<E> extends ReadableListSet<E>, WritableList<E>, WritableSet<E> {

	@Override
	void add(int index, E element);

	@Override
	void replace(int index, E element);

}
