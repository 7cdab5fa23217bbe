package ln.base_collection;

import java.util.AbstractList;
import java.util.List;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

@Deprecated
public interface ReadableList<E> extends ReadableCollection<E> {

	// getters
	E get(int index);

	/**
	 * Returns -1 when the element is absent, as SubList and WritableList.move rely on.
	 */
	int indexOf(E e);

	// comparison

	/**
	 * argument of equals is not guaranteed to be a ReadableList
	 */
	@Override
	boolean equals(Object obj);

	@Override
	int hashCode();

	/**
	 * @throws NoSuchElementException if this list is empty.
	 */
	@Override
	@NotNull
	default E first() {
		// Empty-list check, since get(0) alone would not give NoSuchElementException.
		if (size() == 0) {
			throw new NoSuchElementException();
		}
		return get(0);
	}

	/**
	 * @throws NoSuchElementException if this list is empty
	 */
	@Override
	default E last() {
		if (size() == 0) {
			throw new NoSuchElementException();
		}
		return get(size() - 1);
	}

	/**
	 * Returns a view of the given range in the list.
	 * The returned sublist is <em>backed</em> by this list and <em>reflects changes in this list.</em>
	 *
	 * @param fromIndex low endpoint (inclusive) of the subList
	 * @param toIndex   high endpoint (<em>exclusive</em>) of the subList
	 *
	 * @throws IndexOutOfBoundsException if an endpoint index value is out of range (< 0 || > size()) or if fromIndex > toIndex
	 */
	default ReadableList<E> subList(int fromIndex, int toIndex) {
		// fromIndex == toIndex is allowed and yields an empty sublist.
		if (fromIndex < 0 || toIndex > size() || fromIndex > toIndex)
			throw new IndexOutOfBoundsException("cannot create sublist from index " + fromIndex + " to index " + toIndex + " for list of size " + size());
		return new SubList<>(this, fromIndex, toIndex);
	}

	default List<E> getListView() {

		// Read-only java.util.List view; mutating methods throw UnsupportedOperationException from
		// AbstractList.
		return new AbstractList<E>() {
			@Override
			public E get(int index) {
				return ReadableList.this.get(index);
			}

			@Override
			public int size() {
				return ReadableList.this.size();
			}
		};
	}
}
