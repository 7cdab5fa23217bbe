/*
 * Builds lazy ReadableIterable values: the concatenation of two iterables, a depth-first walk of a
 * tree whose children come from a mapper, and wrappers around an array, a single element or a
 * plain Iterable. Each iterator() call starts a fresh pass. None of these iterables copy their
 * source, so later changes to the source show up in later passes.
 */
package ln.base_collection;

import java.util.NoSuchElementException;
import java.util.function.Function;
import java.util.function.Predicate;

import ln.base_collection.impl.AbstractReadableIterable;
import ln.base_collection.impl.AbstractReadableIterator;
import ln.base_collection.impl.DelegateReadableIterator;

import org.jetbrains.annotations.NotNull;

@IMDBOption(ignore = true)
public class ReadableIterables {

	/**
	 * Yields every element of first, then every element of second; second.iterator() is requested
	 * only after first is exhausted.
	 */
	public static <E> ReadableIterable<E> concat(@NotNull ReadableIterable<E> first, @NotNull ReadableIterable<E> second) {
		return new ConcatIterable<>(first, second);
	}

	/**
	 * @see #compose(Object, boolean, Function, Predicate)
	 */
	public static <E> ReadableIterable<E> compose(@NotNull E e, boolean includeSelf, @NotNull Function<E, ReadableIterable<E>> mapper) {
		return new ComposedIterable<>(e, includeSelf, mapper, null);
	}

	/**
	 * Like {@link #compose(Object, boolean, Function)}, but limits the returned elements using the given filter predicate.
	 */
	public static <E> ReadableIterable<E> compose(@NotNull E e, boolean includeSelf, @NotNull Function<E, ReadableIterable<E>> mapper, Predicate<E> filter) {
		// The filter drops single elements, not whole subtrees: for root A with children B and C,
		// where B has child D, rejecting B yields A, D, C.
		return new ComposedIterable<>(e, includeSelf, mapper, filter);
	}

	/**
	 * count() is the array length read at call time, and the array is iterated in place.
	 */
	public static <E> ReadableIterable<E> forArray(E[] array) {
		return new AbstractReadableIterable<E>() {

			@Override
			public long count() {
				return array.length;
			}

			@Override
			@NotNull
			public ReadableIterator<E> iterator() {
				return ReadableIterators.forArray(array);
			}
		};
	}

	public static <E> ReadableIterable<E> forElement(E e) {
		return new AbstractReadableIterable<E>() {

			@Override
			public long count() {
				return 1;
			}

			@Override
			@NotNull
			public ReadableIterator<E> iterator() {
				return ReadableIterators.forElement(e);
			}
		};
	}

	public static <E> ReadableIterable<E> forIterable(Iterable<E> iterable) {
		return new IterableAdapter<>(iterable);
	}

	private static class ConcatIterable<E> extends AbstractReadableIterable<E> {

		private final ReadableIterable<E> first, second;

		private ConcatIterable(ReadableIterable<E> first, ReadableIterable<E> second) {
			this.first = first;
			this.second = second;
		}

		@Override
		@NotNull
		public ReadableIterator<E> iterator() {
			return new AbstractReadableIterator<E>() {
				// current starts null, so first.iterator() is requested only on the first hasNext
				// or next call; inFirst makes the switch to second happen once.
				private ReadableIterator<E> current;
				private boolean inFirst = true;

				@Override
				public boolean hasNext() {
					if (current == null)
						current = first.iterator();
					if (current.hasNext())
						return true;
					// Switch to second once first runs dry; after that, an exhausted second ends
					// the pass.
					if (inFirst) {
						current = second.iterator();
						inFirst = false;
					}
					return current.hasNext();
				}

				@Override
				public E next() {
					if (current == null)
						current = first.iterator();
					// next() repeats the switch so it also works without a preceding hasNext();
					// past the end, the exhausted second iterator's next() decides what happens.
					if (inFirst && !current.hasNext()) {
						current = second.iterator();
						inFirst = false;
					}
					return current.next();
				}
			};
		}
	}

	private static class IterableAdapter<E> extends AbstractReadableIterable<E> {
		private final Iterable<E> iterable;

		private IterableAdapter(Iterable<E> iterable) {
			this.iterable = iterable;
		}

		@Override
		@NotNull
		public ReadableIterator<E> iterator() {
			return new DelegateReadableIterator<>(iterable.iterator());
		}
	}

	private static class ComposedIterable<E> extends AbstractReadableIterable<E> {

		private final Function<E, ReadableIterable<E>> mapper;
		private final Predicate<E> filter;
		private final E e;
		private final boolean includeSelf;

		private ComposedIterable(@NotNull E e, boolean includeSelf, @NotNull Function<E, ReadableIterable<E>> mapper, Predicate<E> filter) {
			this.e = e;
			// Root membership is decided once, here: with includeSelf true but a filter rejecting
			// e, the root is left out of every pass.
			this.includeSelf = includeSelf && (filter == null || filter.test(e));
			this.mapper = mapper;
			this.filter = filter;
		}

		/**
		 * NB: Iterator assumes that the result of calling <code>mapper(x)</code> does not change during iteration
		 * for any <code>x</code> in the iterable (including <code>e</code>)
		 */
		@Override
		@NotNull
		public ReadableIterator<E> iterator() {
			return new AbstractReadableIterator<E>() {

				// selfReturned marks the root as emitted; children walks mapper(e) lazily; current
				// iterates one child's subtree, and null means no subtree is open.
				private boolean selfReturned;
				private ReadableIterator<E> children;
				private ReadableIterator<E> current;

				@Override
				public boolean hasNext() {
					if (includeSelf && !selfReturned) {
						return true;
					}
					advance();
					if (current == null) {
						return false;
					}
					return current.hasNext();
				}

				@Override
				public E next() {
					if (includeSelf && !selfReturned) {
						selfReturned = true;
						return e;
					}
					advance();
					if (current == null) {
						throw new NoSuchElementException();
					}
					E value = current.next();
					// Dropping an exhausted subtree lets advance() leave current null when no
					// child is left, so next() throws NoSuchElementException rather than calling
					// next() on a spent iterator.
					if (!current.hasNext()) {
						current = null;
					}
					return value;
				}

				private void advance() {
					if (children == null) {
						children = mapper.apply(e).iterator();
					}
					// move on to the subtree of the next child while the current one has nothing left
					while ((current == null || !current.hasNext()) && children.hasNext()) {
						// Recursion makes the walk pre-order, with each child followed by its
						// descendants before the next child, and nesting depth grows with tree
						// depth. Subtrees whose filtered iterator is empty are skipped by this
						// loop.
						current = compose(children.next(), true, mapper).iterator();
						if (filter != null) {
							current = ReadableIterators.filter(current, filter);
						}
					}
				}
			};
		}
	}
}
