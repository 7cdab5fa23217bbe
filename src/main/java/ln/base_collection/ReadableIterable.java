/*
 * Lazy, re-walkable sequence contract on top of ObjectIterable and RSet. The views filter, skip
 * and map return new iterables whose iterator wraps a fresh iterator of this one, so nothing is
 * computed until iteration and each walk sees the source's current contents. The defaults
 * contains, findFirst, count, first, last and toArray each walk the sequence through iterator.
 */
package ln.base_collection;

import com.lucanet.base.collection.iterate.ObjectIterable;
import com.lucanet.base.collection.set.RSet;

import java.util.Iterator;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import ln.base_collection.impl.AbstractReadableIterable;
import ln.base_collection.impl.AbstractReadableIterator;

import org.jetbrains.annotations.NotNull;

public interface ReadableIterable<E> extends ObjectIterable<E>, RSet<E> {
	/**
	 * Each iterator walks values afresh, so the result can be walked any number of times.
	 */
	static <E> ReadableIterable<E> of(Iterable<E> values) {
		return new AbstractReadableIterable<E>() {
			@Override
			@NotNull
			public ReadableIterator<E> iterator() {
				// Taken per call, so two walks of the result call values.iterator() twice.
				final Iterator<E> source = values.iterator();
				return new ReadableIterator<E>() {
					@Override
					public boolean hasNext() {
						return source.hasNext();
					}

					@NotNull
					@Override
					public E next() {
						return source.next();
					}
				};
			}
		};
	}

	/**
	 * Linear scan calling equals on each stored element, so a null element met before a match
	 * throws NullPointerException.
	 */
	default boolean contains(@NotNull E el) {
		for (E element : this)
			if (element.equals(el))
				return true;
		return false;
	}

	@NotNull
	@Override
	default ReadableIterable<E> filter(@NotNull Predicate<? super E> filter) {
		return new AbstractReadableIterable<E>() {
			@NotNull
			@Override
			public ReadableIterator<E> iterator() {
				return ReadableIterators.filter(ReadableIterable.this.iterator(), filter);
			}
		};
	}

	@NotNull
	@Override
	default ReadableIterable<E> skip(long count) {
		// Zero returns this unchanged; a negative count throws with the count as the message.
		if (count == 0)
			return this;
		else if (count < 0)
			throw new IllegalArgumentException("" + count);
		return new AbstractReadableIterable<E>() {
			@NotNull
			@Override
			public ReadableIterator<E> iterator() {
				return ReadableIterators.skip(ReadableIterable.this.iterator(), count);
			}
		};
	}

	/**
	 * Empty Optional when there are no elements; Optional.of throws if the first element is null.
	 */
	default Optional<E> findFirst() {
		ReadableIterator<E> iter = iterator();

		return iter.hasNext() ? Optional.of(iter.next()) : Optional.empty();
	}

	/**
	 * Walks every element, so the cost grows with length; ReadableCollection overrides this with
	 * size.
	 */
	default long count() {
		long count = 0;
		for (E element : this) {
			count++;
		}
		return count;
	}

	@NotNull
	default E first() {
		return iterator().next();
	}

	/**
	 * Also has no empty check and walks to the end, keeping only the most recent element.
	 */
	default E last() {
		ReadableIterator<E> iter = iterator();
		E val = iter.next();
		while (iter.hasNext()) {
			val = iter.next();
		}
		return val;
	}

	@Override
	@NotNull ReadableIterator<E> iterator();

	/**
	 * Sequential stream built on spliterator, which ReadableCollection gives an exact size.
	 */
	default Stream<E> stream() {
		return StreamSupport.stream(spliterator(), false);
	}

	default E[] toArray(IntFunction<E[]> arrayGenerator) {
		// Walks the sequence twice: once in count to size the array and once to fill it.
		E[] arr = arrayGenerator.apply((int) count());
		int i = 0;
		for (E el : this)
			arr[i++] = el;
		return arr;
	}

	@NotNull
	@Override
	default <T> ReadableIterable<T> map(Function<? super E, T> mapFn) {
		return new AbstractReadableIterable<T>() {
			@NotNull
			@Override
			public ReadableIterator<T> iterator() {
				// A fresh base iterator per walk; mapFn runs lazily, once per next call.
				ReadableIterator<E> base = ReadableIterable.this.iterator();

				return new AbstractReadableIterator<T>() {
					@Override
					public boolean hasNext() {
						return base.hasNext();
					}

					@NotNull
					@Override
					public T next() {
						return mapFn.apply(base.next());
					}
				};
			}
		};
	}
}
