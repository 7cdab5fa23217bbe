/*
 * Read-only view of the index range [offset, end) of another ReadableList, built by
 * ReadableList.subList after its bounds checks. Nothing is copied: every read goes to the source
 * with the index shifted by offset, so subList(2, 5) has size 3 and get(0) reads source.get(2).
 * The bounds are fixed at creation and do not follow later size changes of the source.
 */
package ln.base_collection;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

class SubList<E> implements ReadableList<E> {

	private final ReadableList<E> source;
	private final int offset;
	private final int end;

	SubList(ReadableList<E> source, int offset, int end) {
		this.source = source;
		this.offset = offset;
		this.end = end;
	}

	@Override
	public E get(int index) {
		if (index < 0 || index >= size())
			throw new IndexOutOfBoundsException("invalid index " + index + " for sublist of size " + size());
		return source.get(index + offset);
	}

	@Override
	public int indexOf(E e) {
		// Searches the view's range only, so the result lies in 0..size()-1 or is -1.
		for (int i = offset; i < end; i++)
			if (source.get(i).equals(e))
				return i - offset;
		return -1;
	}

	@Override
	public boolean contains(@NotNull E element) {
		return indexOf(element) != -1;
	}

	@Override
	public int size() {
		return end - offset;
	}

	@Override
	@NotNull
	public ReadableIterator<E> iterator() {
		return new ReadableIterator<E>() {

			// Reads the source directly from offset up to end, without get()'s range check.
			private int index = offset;

			@Override
			public boolean hasNext() {
				return index < end;
			}

			@Override
			public E next() {
				if (hasNext()) {
					return source.get(index++);
				}
				throw new NoSuchElementException();
			}
		};
	}
}
