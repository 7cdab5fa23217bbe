package ln.base_collection.impl;

import ln.base_collection.IMDBOption;
import ln.base_collection.ReadableList;

@IMDBOption(createdManually = true)
public abstract class AbstractReadableList<E> extends AbstractReadableCollection<E> implements ReadableList<E>
{

    /**
     * Equal to any ReadableList holding equal elements in the same order.
     */
    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
            return true;

        // Any ReadableList counts, whatever its class, so a sub list can equal an array list.
        if (!(o instanceof ReadableList))
            return false;
        ReadableList<?> other = (ReadableList<?>) o;
        if (other.size() != size())
            return false;

        for (int i = 0; i < size(); i++) {
            // A null element here would throw NullPointerException.
            if (!get(i).equals(other.get(i)))
                return false;
        }
        return true;
    }

    /**
     * Depends on the order of the elements; an empty list hashes to 0, as the empty collections do.
     */
    @Override
    public final int hashCode()
    {
        int h = 0;
        for (E element : this) {
            // Order matters: [1, 2] gives 31*1+2 = 33, while [2, 1] gives 31*2+1 = 63.
            h = 31 * h + element.hashCode();
        }
        return h;
    }

}
