/*
 * Static factory behind the collection helpers: shared empty singletons, wrappers that view one
 * element or an array as an iterable, a sequential stream over a list, and constructors for the
 * package's multimap, counter and listener-list types. Each empty factory returns the same
 * raw-typed instance under the requested type parameters, so all callers share one object.
 */
package ln.base_collection.impl;

import java.util.Spliterator;
import java.util.Spliterators;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import ln.base_collection.IMDBOption;
import ln.base_collection.ListenerList;
import ln.base_collection.ReadableIterable;
import ln.base_collection.ReadableList;
import ln.base_collection.ReadableListSet;
import ln.base_collection.ReadableMap;
import ln.base_collection.ReadableSet;
import ln.base_collection.WritableCounter;
import ln.base_collection.WritableKeyToListMap;
import ln.base_collection.WritableKeyToListSetMap;
import ln.base_collection.WritableKeyToMapMap;
import ln.base_collection.WritableKeyToSetMap;

@IMDBOption(createdManually = true)
public abstract class CollsImpl
{

    /**
     * Raw types let one instance serve every element type through the generic factories below.
     */
    private static final ReadableList EMPTY_LIST = new EmptyList();
    private static final ReadableSet EMPTY_SET = new EmptySet();
    private static final ReadableListSet EMPTY_LIST_SET = new EmptyListSet();
    private static final EmptyMap EMPTY_MAP = new EmptyMap();

    public static <E> ReadableIterable<E> asIterable(E element)
    {
        // The wrapper null-checks the element when it is built.
        return new ElementAsReadableIterable<>(element);
    }

    public static <E> ReadableIterable<E> asIterable(E[] elements)
    {
        // The wrapper null-checks every array element when it is built and keeps them in a list.
        return new ElementArrayAsReadableIterable<>(elements);
    }

    public static <E> ReadableIterable<E> emptyIterable()
    {
        // The empty list doubles as the empty iterable.
        return EMPTY_LIST;
    }

    public static <E> Stream<E> streamOf(ReadableList<E> list)
    {
        // The stream reports the list's size, is flagged immutable and ordered, pulls elements
        // through the list's own iterator, and is sequential.
        return StreamSupport.stream(
                Spliterators.spliterator(list.iterator(), list.size(),
                        Spliterator.IMMUTABLE | Spliterator.ORDERED),
                false);
    }

    public static <E> ReadableList<E> emptyList()
    {
        return EMPTY_LIST;
    }

    public static <E> ReadableListSet<E> emptyListSet()
    {
        return EMPTY_LIST_SET;
    }

    public static <E> ReadableSet<E> emptySet()
    {
        return EMPTY_SET;
    }

    public static <K, V> ReadableMap<K, V> emptyMap()
    {
        return EMPTY_MAP;
    }

    public static <K, V> WritableKeyToListMap<K, V>
    newWritableKeyToListMap()
    {
        // Every factory call below builds a new, empty instance.
        return new DefaultWritableKeyToListMap<>();
    }

    public static <K, V> WritableKeyToListSetMap<K, V>
    newWritableKeyToListSetMap()
    {
        return new KeyToListSetMapImpl<>();
    }

    public static <K, V> WritableKeyToSetMap<K, V>
    newWritableKeyToSetMap()
    {
        return new DefaultWritableKeyToSetMap<>();
    }

    public static <K, V, F> WritableKeyToMapMap<K, V, F>
    newWritableKeyToMapMap()
    {
        return new DefaultWritableKeyToMapMap<>();
    }

    public static  <E> WritableCounter<E> newWritableCounter()
    {
        return new DefaultWritableCounter<>();
    }

    public static  <E> ListenerList<E> newListenerList()
    {
        // The listener list's no-argument constructor is package-private, so code outside the
        // package gets one through this method.
        return new DefaultListenerList<>();
    }

}
