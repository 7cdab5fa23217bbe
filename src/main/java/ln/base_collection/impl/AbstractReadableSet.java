package ln.base_collection.impl;

import ln.base_collection.IMDBOption;
import ln.base_collection.ReadableSet;

@IMDBOption(createdManually = true)
public abstract class AbstractReadableSet<E> extends AbstractReadableCollection<E> implements ReadableSet<E>
{

    /**
     * Equal to any ReadableSet of the same size that holds every element of this set.
     */
    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
            return true;

        if (!(o instanceof ReadableSet))
            return false;
        ReadableSet<E> other = (ReadableSet<E>) o;
        // The size check lets containsAll in one direction prove equality; without it, a superset
        // of this set would compare equal.
        return other.size() == size() && other.containsAll(this);
    }

    /**
     * Sum of element hashes, so the result does not depend on iteration order; an empty set hashes
     * to 0.
     */
    @Override
    public final int hashCode()
    {
        int h = 0;
        for (E element : this) {
            // {1, 2} hashes to 3 in any order; overflow wraps around.
            h += element.hashCode();
        }
        return h;
    }

}
