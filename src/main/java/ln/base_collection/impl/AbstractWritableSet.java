/*
 * Routes every add through a null check before the subclass's doAdd: add expects the element to be
 * new, addIfNew skips duplicates, and the bulk variants loop over these.
 */
package ln.base_collection.impl;

import ln.base_collection.IMDBOption;
import ln.base_collection.WritableSet;

@IMDBOption(createdManually = true)
public abstract class AbstractWritableSet<E> extends AbstractReadableSet<E> implements WritableSet<E>
{

    @Override
    public final void addAll(E[] elements)
    {
        for (E element : elements)
            add(element);
    }

    @Override
    public final void addAllIfNew(E[] elements)
    {
        for (E element : elements)
            addIfNew(element);
    }

    @Override
    public final void addAll(Iterable<? extends E> elements)
    {
        for (E element : elements)
            add(element);
    }

    @Override
    public final void addAllIfNew(Iterable<? extends E> elements)
    {
        for (E element : elements)
            addIfNew(element);
    }

    @Override
    public final void add(E element)
    {
        checkNull(element);
        // The duplicate check runs only with assertions enabled; otherwise a duplicate goes
        // straight to doAdd.
        assert !contains(element) :
                getClass().getSimpleName() + " already contains " + element.toString();
        doAdd(element);
    }

    @Override
    public final void addIfNew(E element)
    {
        checkNull(element);
        if (!contains(element))
            doAdd(element);
    }

    /**
     * Called only after the null check, and after a contains check for addIfNew; it stores the
     * element without checking it again.
     */
    protected abstract void doAdd(E element);

}
