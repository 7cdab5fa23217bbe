/*
 * Derives list writes from a subclass's index-based add, remove, get, size and clear: appending,
 * bulk adds, filtered removal and sorting through a sorted copy.
 */
package ln.base_collection.impl;

import java.util.Comparator;

import ln.base_collection.ArrayService;
import ln.base_collection.ElementFilter;
import ln.base_collection.IMDBOption;
import ln.base_collection.WritableList;

@IMDBOption(createdManually = true)
public abstract class AbstractWritableList<E> extends AbstractReadableList<E> implements WritableList<E>
{

    @Override
    public void sort(Comparator<E> comparator)
    {
        // Null means fewer than two elements, so the list is left untouched; otherwise it is
        // cleared and refilled in sorted order.
        E[] array = sortedArray(comparator);
        if (array != null) {
            clear();
            addAll(array);
        }
    }

    @Override
    public final void add(E element)
    {
        checkNull(element);
        add(size(), element);
    }

    @Override
    public final void addAll(E[] elements)
    {
        for (E element : elements)
            add(element);
    }

    @Override
    public final void addAll(Iterable<? extends E> elements)
    {
        for (E element : elements)
            add(element);
    }

    @Override
    public final void remove(ElementFilter<E> filter)
    {
        int count = size();
        for (int i = 0; i < count; i++) {
            ElementFilter.Result result = filter.apply(get(i));
            if (result.isMatch()) {
                remove(i);
                // After removing index i the next element shifts into i, so i and count both step
                // back to revisit that slot.
                i--;
                count--;
            }
            // The stop check runs after any removal, so a filter can remove an element and end the
            // scan in one step.
            if (result.breakIteration())
                break;
        }
    }

    protected final E[] sortedArray(Comparator<E> comparator)
    {
        if (size() < 2)
            return null;
        E[] array = toArray(n -> (E[]) new Object[n]);
        ArrayService.get().sort(array, comparator);
        return array;
    }

}
