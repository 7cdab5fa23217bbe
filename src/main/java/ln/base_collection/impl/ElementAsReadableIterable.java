/*
 * Wraps one non-null element as an iterable whose count is always 1; each iterator yields that
 * element once.
 */
package ln.base_collection.impl;

import java.util.NoSuchElementException;

import ln.base_collection.ReadableIterator;

import org.jetbrains.annotations.NotNull;

public class ElementAsReadableIterable<E> extends AbstractReadableIterable<E>
{

    private final E element;

    ElementAsReadableIterable(E element)
    {
        // Rejecting null here keeps count() at 1 consistent with what iteration returns.
        checkNull(element);
        this.element = element;
    }

    @Override
    public long count()
    {
        return 1;
    }

    @NotNull
    @Override
    public ReadableIterator<E> iterator()
    {
        return new ElementIterator();
    }

    private class ElementIterator extends AbstractReadableIterator<E>
    {

        /**
         * Per-iterator flag, so separate iterators each return the element once.
         */
        private boolean consumed = false;

        @Override
        public boolean hasNext()
        {
            return !consumed;
        }

        @Override
        public E next()
        {
            if (consumed) {
                throw new NoSuchElementException();
            } else {
                consumed = true;
                return element;
            }
        }

    }

}
