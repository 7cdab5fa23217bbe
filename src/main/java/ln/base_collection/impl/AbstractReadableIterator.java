/*
 * Base for this package's iterators, implementing both ReadableIterator and java.util.Iterator,
 * plus one shared iterator that is always exhausted.
 */
package ln.base_collection.impl;

import java.util.Iterator;
import java.util.NoSuchElementException;

import ln.base_collection.ReadableIterator;

public abstract class AbstractReadableIterator<E> implements ReadableIterator<E>, Iterator<E>
{

    /**
     * Stateless and raw-typed, so one instance serves any element type.
     */
    static final ReadableIterator EMPTY = new EmptyIterator();

    private static class EmptyIterator extends AbstractReadableIterator
    {

        @Override
        public boolean hasNext()
        {
            return false;
        }

        @Override
        public Object next()
        {
            throw new NoSuchElementException();
        }

    }

}
