/*
 * Iterable holder of listener objects that can be added, removed and cleared; count reports size
 * widened to a long.
 */
package ln.base_collection;

import org.jetbrains.annotations.NotNull;

public interface ListenerList<E> extends ReadableIterable<E> {
	void add(E binding);

	void remove(E binding);

	int size();

	@Override
	default long count() {
		return size();
	}

	boolean isEmpty();

	void clear();

	@Override
	@NotNull
	ReadableIterator<E> iterator();
}
