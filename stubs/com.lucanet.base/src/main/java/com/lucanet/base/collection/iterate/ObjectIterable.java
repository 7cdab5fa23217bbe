package com.lucanet.base.collection.iterate;

import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Stand-in: an iterable with lazy filter, skip and map views.
 */
public interface ObjectIterable<E> extends Iterable<E> {
	@Override
	ObjectIterator<E> iterator();

	ObjectIterable<E> filter(Predicate<? super E> filter);

	ObjectIterable<E> skip(long count);

	<T> ObjectIterable<T> map(Function<? super E, T> mapFn);
}
