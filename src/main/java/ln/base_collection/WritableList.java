/*
 * Mutable list contract with positional add, replace, remove, move, sort and trim.
 */
package ln.base_collection;

import java.util.Comparator;
import java.util.NoSuchElementException;

@Deprecated
public interface WritableList<E> extends WritableCollection<E>, ReadableList<E> {

	void add(int index, E element);

	default void addAll(int index, Iterable<? extends E> it) {
		// index is bumped after each insertion, so elements land at index, index + 1 and so on, in
		// the iterable's order.
		for (E e : it) {
			add(index++, e);
		}
	}

	void replace(int index, E element);

	E remove(int index);

	void move(int from, int to);

	default void move(E element, int to) {
		// An element that indexOf cannot find gives -1, and NoSuchElementException is thrown
		// before anything moves.
		int from = indexOf(element);
		if (from == -1) {
			throw new NoSuchElementException();
		}
		move(from, to);
	}

	void sort(Comparator<E> cmp);

	void trim();
}
