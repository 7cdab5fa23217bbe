/*
 * Maps a key to a hash set of values. A set is created on the first add for a key and dropped when
 * removal empties it, so no key maps to an empty set. Reads expose the inner sets typed as
 * ReadableSet, with a shared empty set for absent keys.
 */
package ln.base_collection.impl;

import ln.base_collection.Colls;
import ln.base_collection.ReadableIterable;
import ln.base_collection.ReadableSet;
import ln.base_collection.WritableKeyToSetMap;
import ln.base_collection.WritableMap;
import ln.base_collection.WritableSet;

import org.jetbrains.annotations.NotNull;

public final class DefaultWritableKeyToSetMap<K, V> extends AbstractReadableMap<K, ReadableSet<V>>
        implements WritableKeyToSetMap<K, V>
{

    private WritableMap<K, WritableSet<V>> sets;

    public DefaultWritableKeyToSetMap()
    {
        sets = Colls.newHashMap();
    }

    @Override
    public void add(K key, V value)
    {
        WritableSet<V> set = sets.getIfPresent(key);
        if (set == null) {
            set = Colls.newHashSet();
            sets.put(key, set);
        }
        // Goes through the set's add, which on an AbstractWritableSet asserts the value is new; a
        // value can be held only once per key.
        set.add(value);
    }

    @Override
    public void remove(K key, V value)
    {
        // Uses get, so the key is expected to be present; removing its last value also removes the
        // key.
        WritableSet<V> set = sets.get(key);
        set.remove(value);
        if (set.isEmpty())
            sets.remove(key);
    }

    @Override
    public void clear()
    {
        sets.clear();
    }

    @Override
    public int size()
    {
        return sets.size();
    }

    @Override
    public boolean containsKey(K key)
    {
        return sets.containsKey(key);
    }

    @NotNull
    @Override
    public WritableSet<V> get(K key)
    {
        // Returns the stored set itself, so writes through it change this structure directly.
        return sets.get(key);
    }

    @NotNull
    @Override
    public ReadableSet<V> getIfPresent(K key)
    {
        ReadableSet<V> set = sets.getIfPresent(key);
        // An absent key yields the shared empty set instead of null, so callers can iterate
        // without a check.
        if (set == null)
            set = Colls.emptySet();
        return set;
    }

    @Override
    public ReadableIterable<K> keys()
    {
        return sets.keys();
    }

    @Override
    public ReadableIterable<Entry<K, ReadableSet<V>>> entries()
    {
        // Raw cast, because generics will not view the stored WritableSet values as ReadableSet
        // directly.
        return (ReadableIterable) sets.entries();
    }

    @Override
    public ReadableIterable<ReadableSet<V>> values()
    {
        return (ReadableIterable) sets.values();
    }

}
