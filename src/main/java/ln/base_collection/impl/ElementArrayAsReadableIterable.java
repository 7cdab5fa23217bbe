/*
 * Presents an array as an iterable by null-checking every element and holding them in a list built
 * from the array; each iterator walks that list by index.
 */
package ln.base_collection.impl;

import java.util.NoSuchElementException;

import ln.base_collection.Colls;
import ln.base_collection.ReadableIterator;
import ln.base_collection.WritableList;

import org.jetbrains.annotations.NotNull;

public class ElementArrayAsReadableIterable<E> extends AbstractReadableIterable<E>
{

    private final WritableList<E> elements;

    ElementArrayAsReadableIterable(E[] elements)
    {
        // Every element is checked before the list is built, so a null anywhere rejects the whole
        // array.
        for (E element : elements)
            checkNull(element);
        this.elements = Colls.newArrayList(elements);
    }

    @Override
    public long count()
    {
        return elements.size();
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
         * Per-iterator position, so separate iterators walk the list independently.
         */
        private int index = 0;

        @Override
        public boolean hasNext()
        {
            return index < elements.size();
        }

        @Override
        public E next()
        {
            // Past the end, next throws NoSuchElementException as Iterator requires.
            if (hasNext()) {
                return elements.get(index++);
            } else {
                throw new NoSuchElementException();
            }
        }

    }

}
