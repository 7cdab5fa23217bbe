/*
 * Read-only collection contract that knows its size, building on ReadableIterable. Its defaults
 * derive count, emptiness, a sized spliterator and array conversion from size and iteration.
 */
package ln.base_collection;

import com.lucanet.base.collection.iterate.ObjectIterable;

import java.io.Serializable;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.IntFunction;

import org.jetbrains.annotations.NotNull;

public interface ReadableCollection<E> extends Serializable, ReadableIterable<E> {
	@Override
	boolean contains(@NotNull E o);

	/**
	 * Stops at the first element not contained; an empty argument returns true.
	 */
	default boolean containsAll(ObjectIterable<? extends E> objects) {
		for (E o : objects)
			if (!contains(o))
				return false;
		return true;
	}

	/**
	 * Return the number of elements in this collection.
	 *
	 * @return the number of elements in this collection.
	 */
	int size();

	@Override
	default long count() {
		return size();
	}

	default boolean isEmpty() {
		return size() == 0;
	}

	@Override
	default Spliterator<E> spliterator() {
		// Reports size as the exact element count, with no characteristic flags set.
		return Spliterators.spliterator(iterator(), size(), 0);
	}

	@Override
	default E[] toArray(IntFunction<E[]> arrayGenerator) {
		// The array is sized from size() up front, so size must equal the number of elements
		// iteration yields or the fill loop overruns or leaves trailing slots empty.
		E[] arr = arrayGenerator.apply(size());
		int i = 0;
		for (E el : this)
			arr[i++] = el;
		return arr;
	}
}
