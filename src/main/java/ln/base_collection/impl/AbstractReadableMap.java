/*
 * Gives maps value-based equality and hashing built on size(), entries() and getIfPresent(), with
 * isEmpty derived from size.
 */
package ln.base_collection.impl;

import ln.base_collection.IMDBOption;
import ln.base_collection.ReadableMap;

@IMDBOption(createdManually = true)
public abstract class AbstractReadableMap<K, V> implements ReadableMap<K, V>
{

    @Override
    public final boolean isEmpty()
    {
        return size() == 0;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
            return true;

        if (!(o instanceof ReadableMap))
            return false;
        ReadableMap<?, ?> m = (ReadableMap<?, ?>) o;
        if (m.size() != size())
            return false;

        for (Entry<K, V> entry : entries()) {
            // A null from getIfPresent counts as a missing key, so a key absent from the other map
            // makes the maps unequal.
            Object value = ((ReadableMap) m).getIfPresent(entry.getKey());
            if (value == null || !entry.getValue().equals(value))
                return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        if (isEmpty())
            return 0;

        // Sums entry hashes, so the result does not depend on iteration order, matching the
        // order-free equals.
        int h = 0;
        for (Entry<K, V> entry : entries()) {
            h += entry.hashCode();
        }
        return h;
    }

}
