/*
 * Counts occurrences of each element in a hash map from element to count. dec drops an element
 * when its count reaches zero, so every stored key has a count of at least one, and size and
 * iteration cover distinct elements only.
 */
package ln.base_collection.impl;

import java.util.Iterator;

import ln.base_collection.Colls;
import ln.base_collection.ReadableIterator;
import ln.base_collection.WritableCounter;
import ln.base_collection.WritableMap;

import org.jetbrains.annotations.NotNull;

public final class DefaultWritableCounter<E> extends AbstractReadableCollection<E> implements WritableCounter<E>
{

    private final WritableMap<E, Integer> counts;

    public DefaultWritableCounter()
    {
        counts = Colls.newHashMap();
    }

    @Override
    public int inc(E element)
    {
        // A first occurrence stores 1 with add; later ones replace the value with put, so a count
        // of 1 becomes 2.
        Integer count = counts.getIfPresent(element);
        if (count == null) {
            counts.add(element, 1);
            return 1;
        } else {
            int value = count + 1;
            counts.put(element, value);
            return value;
        }
    }

    @Override
    public int dec(E element)
    {
        // The element is expected to be counted already; a null from get would throw when unboxed
        // to int.
        int count = counts.get(element);
        // At count 1 the key is removed instead of being stored as 0: the call returns 0 and the
        // key is gone.
        if (count == 1) {
            counts.remove(element);
            return 0;
        } else {
            int value = count - 1;
            counts.put(element, value);
            return value;
        }
    }

    @Override
    public boolean isSized()
    {
        return true;
    }

    @Override
    public int size()
    {
        // Number of distinct elements, not the sum of their counts.
        return counts.size();
    }

    @Override
    public boolean contains(@NotNull E element)
    {
        return counts.containsKey(element);
    }

    @Override
    public int getCount(E element)
    {
        Integer count = counts.getIfPresent(element);
        if (count == null) {
            return 0;
        } else {
            return count;
        }
    }

    @NotNull
    @Override
    public ReadableIterator<E> iterator()
    {
        // Walks the map's keys, so each counted element appears once whatever its count.
        return new KeyIterator();
    }

    private class KeyIterator extends AbstractReadableIterator<E>
    {
        private final Iterator<E> keyIterator;

        private KeyIterator()
        {
            keyIterator = counts.keys().iterator();
        }

        @Override
        public boolean hasNext()
        {
            return keyIterator.hasNext();
        }

        @Override
        public E next()
        {
            return keyIterator.next();
        }
    }

}
