/*
 * Adapts a java.util.Iterator to ReadableIterator by forwarding hasNext and next to it, so its end
 * and its exceptions are those of the wrapped iterator.
 */
package ln.base_collection.impl;

import java.util.Iterator;

import ln.base_collection.ReadableIterator;

public class DelegateReadableIterator<E> implements ReadableIterator<E>
{

    private final Iterator<E> iterator;

    public DelegateReadableIterator(Iterator<E> iterator)
    {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext()
    {
        return iterator.hasNext();
    }

    @Override
    public E next()
    {
        return iterator.next();
    }

}
