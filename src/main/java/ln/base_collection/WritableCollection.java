/*
 * Adds mutation to ReadableCollection: adding one element, an array or an iterable, removing by
 * element or ElementFilter, and clearing.
 */
package ln.base_collection;

public interface WritableCollection<E> extends ReadableCollection<E> {

	void add(E element);

	@SuppressWarnings("unchecked")
	void addAll(E[] elements);

	void addAll(Iterable<? extends E> elements);

	void remove(E element);

	void remove(ElementFilter<E> filter);

	void clear();
}
