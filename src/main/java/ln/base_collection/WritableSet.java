/*
 * Mutable set contract with plain and if-new variants of single, array and iterable adds.
 */
package ln.base_collection;

@Deprecated
public interface WritableSet<E> extends WritableCollection<E>, ReadableSet<E> {

	@Override
	void add(E element);

	void addIfNew(E element);

	@Override
	void addAll(E[] elements);

	void addAllIfNew(E[] elements);

	@Override
	void addAll(Iterable<? extends E> elements);

	void addAllIfNew(Iterable<? extends E> elements);

	default void removeIfPresent(E element) {
		// contains is checked first, so remove is called only for members.
		if (contains(element)) {
			remove(element);
		}
	}

}
