package com.lucanet.base.collection.iterate;

import java.util.Iterator;

/**
 * Stand-in: the iterator type of {@link ObjectIterable}.
 */
public interface ObjectIterator<E> extends Iterator<E> {
}
