/*
 * Builds shared behaviour on iterator() alone: a bracketed, comma-separated toString and a size
 * that counts elements by walking them.
 */
package ln.base_collection.impl;

import ln.base_collection.IMDBOption;
import ln.base_collection.ReadableIterable;
import ln.base_collection.ReadableIterator;

@IMDBOption(createdManually = true)
public abstract class AbstractReadableIterable<E> implements ReadableIterable<E>
{

    @Override
    public final String toString()
    {
        ReadableIterator<E> it = iterator();
        if (!it.hasNext())
            return "[]";

        StringBuilder sb = new StringBuilder();
        sb.append('[');
        for (;;) {
            E e = it.next();
            // An element that is this same object prints as a placeholder, so an iterable holding
            // itself does not recurse forever.
            sb.append(e == this ? "(this Collection)" : e);
            if (!it.hasNext())
                return sb.append(']').toString();
            sb.append(',').append(' ');
        }
    }

    /**
     * Defaults to false, matching the counting size below; subclasses that hold a stored size
     * return true.
     */
    public boolean isSized()
    {
        return false;
    }

    public int size()
    {
        // Each call walks the whole iterator, so it costs O(n); subclasses with a stored count
        // override it.
        int count = 0;
        ReadableIterator<E> it = iterator();
        while (it.hasNext()) {
            it.next();
            count++;
        }
        return count;
    }

    protected final void checkNull(E element)
    {
        if (element == null)
            throw new NullPointerException("element is null");
    }

}
