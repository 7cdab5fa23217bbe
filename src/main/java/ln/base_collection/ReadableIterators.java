/*
 * Creates ReadableIterator instances over an array or a single element, plus decorators that skip
 * a leading count of elements or keep only those matching a predicate. The decorators pull from
 * the wrapped iterator lazily, on their first hasNext or next call, so advancing the wrapped
 * iterator elsewhere changes what they return.
 */
package ln.base_collection;

import java.util.NoSuchElementException;
import java.util.function.Predicate;

import ln.base_collection.impl.AbstractReadableIterator;

public class ReadableIterators {

	/**
	 * Zero returns the given iterator unchanged and a negative count is rejected; skipping more
	 * elements than remain gives an empty iterator.
	 */
	public static <E> ReadableIterator<E> skip(ReadableIterator<E> iterator, long num) {
		if (num == 0) {
			return iterator;
		}
		if (num < 0) {
			throw new IllegalArgumentException(num + "");
		}
		return new SkipIterator<>(iterator, num);
	}

	public static <E> ReadableIterator<E> filter(ReadableIterator<E> iterator, Predicate<? super E> filter) {
		return new FilterIterator<>(iterator, filter);
	}

	public static <E> ReadableIterator<E> forArray(E[] array) {
		return new ArrayIterator<>(array);
	}

	public static <E> ReadableIterator<E> forElement(E e) {
		return new SingleElementIterator<>(e);
	}

	private static class SingleElementIterator<E> extends AbstractReadableIterator<E> {

		private final E element;
		private boolean consumed = false;

		private SingleElementIterator(E element) {
			this.element = element;
		}

		@Override
		public boolean hasNext() {
			return !consumed;
		}

		@Override
		public E next() {
			if (consumed)
				throw new NoSuchElementException();
			consumed = true;
			return element;
		}

	}

	private static class SkipIterator<E> extends AbstractReadableIterator<E> {

		private final ReadableIterator<E> iterator;
		private boolean skipped;
		private long remaining;

		private SkipIterator(ReadableIterator<E> iterator, long remaining) {
			this.iterator = iterator;
			this.remaining = remaining;
		}

		@Override
		public boolean hasNext() {
			skipIfNeeded();
			return iterator.hasNext();
		}

		@Override
		public E next() {
			skipIfNeeded();
			return iterator.next();
		}

		private void skipIfNeeded() {
			if (!skipped) {
				// hasNext is tested before the decrement, so the loop stops as soon as the source
				// runs out. Example: skipping 3 of a, b, c, d, e drops a, b and c, and the first
				// next() yields d.
				while (iterator.hasNext() && remaining-- > 0) {
					iterator.next();
				}
				skipped = true;
			}
		}
	}

	private static class FilterIterator<E> extends AbstractReadableIterator<E> {

		private final ReadableIterator<E> iterator;
		private final Predicate<? super E> filter;

		/**
		 * True when no look-ahead has been done since the last next(); once advance() has run,
		 * repeated hasNext calls reuse the cached answer instead of consuming more.
		 */
		private boolean needsAdvance = true;
		// valid while 'needsAdvance' is false: the stored next element,
		// and whether a following next() call will succeed.
		private E nextElement;
		private boolean hasNextElement;

		private FilterIterator(ReadableIterator<E> iterator, Predicate<? super E> filter) {
			this.iterator = iterator;
			this.filter = filter;
		}

		@Override
		public boolean hasNext() {
			if (needsAdvance) {
				advance();
			}
			return hasNextElement;
		}

		@Override
		public E next() {
			if (!hasNext()) {
				throw new NoSuchElementException();
			}
			assert nextElement != null;
			E e = nextElement;
			needsAdvance = true;
			// Clearing the slot keeps the assertion in advance() true and drops the reference to
			// the element just returned.
			nextElement = null;
			return e;
		}

		private void advance() {
			assert needsAdvance && nextElement == null;
			needsAdvance = false;
			while (iterator.hasNext()) {
				E e = iterator.next();
				if (filter.test(e)) {
					nextElement = e;
					hasNextElement = true;
					return;
				}
			}
			hasNextElement = false;
		}

	}

	private static class ArrayIterator<E> extends AbstractReadableIterator<E> {

		private final E[] array;
		private int index = 0;

		private ArrayIterator(E[] array) {
			this.array = array;
		}

		@Override
		public boolean hasNext() {
			return index < array.length;
		}

		@Override
		public E next() {
			if (!hasNext())
				throw new NoSuchElementException();
			// Reads the array in place, so writes to it during iteration are seen.
			return array[index++];
		}
	}
}
