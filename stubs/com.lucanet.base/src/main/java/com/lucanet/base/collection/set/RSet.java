package com.lucanet.base.collection.set;

/**
 * Stand-in: a read-only element container type; ln.deprecated_collection calls none of its members.
 */
public interface RSet<E> {
}
