/*
 * Holds listeners in insertion order and hands out iterators over a snapshot, so listeners can be
 * added or removed during a walk. Weak listeners whose target was garbage collected are pruned on
 * add and remove, but only while weakListenerCount is above zero. Iteration skips snapshot entries
 * no longer in the live list, so a listener removed mid-walk is not returned afterwards.
 */
package ln.base_collection.impl;

import java.util.NoSuchElementException;

import ln.base_collection.Colls;
import ln.base_collection.ListenerList;
import ln.base_collection.ReadableIterator;
import ln.base_collection.WritableList;
import ln.base_collection.listener.WeakListener;

import org.jetbrains.annotations.NotNull;

public class DefaultListenerList<E> extends AbstractReadableIterable<E> implements ListenerList<E>
{

    private final WritableList<E> items;
    /**
     * Number of WeakListener items held; while it is zero, pruning skips the scan.
     */
    private int weakListenerCount;

    DefaultListenerList()
    {
        items = Colls.newArrayList();
        weakListenerCount = 0;
    }

    protected DefaultListenerList(E listenerA, E listenerB)
    {
        this();
        add(listenerA);
        add(listenerB);
    }

    @Override
    public final void add(E listener)
    {
        items.add(listener);
        // Pruning runs before the new listener is counted, so when it is the first weak one the
        // scan is skipped on this call.
        removeCollectedListeners();
        if (listener instanceof WeakListener) {
            weakListenerCount++;
        }
    }

    @Override
    public final void remove(E listener)
    {
        // items.remove throws for a listener not in the list, so the weak count drops only for one
        // that was removed.
        items.remove(listener);
        if (listener instanceof WeakListener) {
            weakListenerCount--;
        }
        removeCollectedListeners();
    }

    @Override
    public boolean isSized()
    {
        return true;
    }

    @Override
    public final int size()
    {
        return items.size();
    }

    @Override
    public final boolean isEmpty()
    {
        return items.isEmpty();
    }

    @Override
    public final void clear()
    {
        items.clear();
    }

    @NotNull
    @Override
    public final ReadableIterator<E> iterator()
    {
        if (isEmpty()) {
            // An empty list hands out the shared empty iterator instead of building a snapshot.
            return Colls.<E>emptyIterable().iterator();
        } else {
            return new SnapshotIterator<>(items);
        }
    }

    private void removeCollectedListeners()
    {
        if (weakListenerCount > 0) {
            // Walks from the end so that removing index i does not shift items still to be
            // visited.
            for (int i = items.size() - 1; i >= 0; i--) {
                E item = items.get(i);
                if (item instanceof WeakListener) {
                    if (((WeakListener) item).wasGarbageCollected()) {
                        items.remove(i);
                        weakListenerCount--;
                    }
                }
            }
        }
    }

    private static final  class SnapshotIterator<E> extends AbstractReadableIterator<E>
    {
        private SnapshotIterator(WritableList<E> list)
        {
            // The snapshot is copied at creation; the live list is kept so each element can be
            // checked for membership as it is reached.
            size = list.size();
            source = list;
            snapshot = new Object[size];
            for (int i = 0; i < size; i++) {
                snapshot[i] = list.get(i);
            }
        }

        @Override
        public boolean hasNext()
        {
            // current holds an element already found by hasNext, so repeated hasNext calls do not
            // advance the index.
            if (current != null)
                return true;
            if (index < size) {
                current = (E) snapshot[index++];
                // A linear contains on the live list costs O(n) per step; an element removed since
                // the snapshot is skipped by recursing to the next slot.
                if (source.contains(current))
                    return true;
                else {
                    current = null;
                    return hasNext();
                }
            } else {
                return false;
            }
        }

        @Override
        public E next()
        {
            if (hasNext()) {
                E value = current;
                current = null;
                return value;
            } else {
                throw new NoSuchElementException();
            }
        }

        private E current = null;
        private int index = 0;
        private final WritableList<E> source;
        private final int size;
        private final Object[] snapshot;
    }

}
