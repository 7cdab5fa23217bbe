package ln.base_collection;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

/**
 * View of source between offset (inclusive) and end (exclusive); every index is shifted by offset.
 */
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
		// No range check here; indexes outside the view reach source directly.
		return source.get(index + offset);
	}

	@Override
	public int indexOf(E e) {
		int index = source.indexOf(e);
		// Uses the first match in the whole source, so the result can lie outside 0..size()-1, for
		// example -2 when the match is at source index 1 and offset is 3.
		return index == -1 ? -1 : (index - offset);
	}

	@Override
	public boolean contains(@NotNull E element) {
		int index = source.indexOf(element);
		// Checks only the first occurrence in source, so a later duplicate inside the range is not
		// found.
		return index != -1 && index >= offset && index < end;
	}

	@Override
	public int size() {
		return end - offset;
	}

	@Override
	@NotNull
	public ReadableIterator<E> iterator() {
		return new ReadableIterator<E>() {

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
