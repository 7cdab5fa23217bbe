/*
 * Maps a key to a list of values through a hash map of array lists. A list is created on the first
 * add for a key and dropped when removal empties it, so no key maps to an empty list. Reads expose
 * the inner lists typed as ReadableList.
 */
package ln.base_collection.impl;

import ln.base_collection.Colls;
import ln.base_collection.ReadableIterable;
import ln.base_collection.ReadableList;
import ln.base_collection.WritableKeyToListMap;
import ln.base_collection.WritableList;
import ln.base_collection.WritableMap;

public final class DefaultWritableKeyToListMap<K, V> extends AbstractReadableMap<K, ReadableList<V>>
        implements WritableKeyToListMap<K, V>
{

    private WritableMap<K, WritableList<V>> lists;

    public DefaultWritableKeyToListMap()
    {
        lists = Colls.newHashMap();
    }

    @Override
    public void add(K key, V value)
    {
        WritableList<V> list = lists.getIfPresent(key);
        // The new list is registered before the value is added, so the first value for a key lands
        // in it.
        if (list == null) {
            list = Colls.newArrayList();
            lists.put(key, list);
        }
        list.add(value);
    }

    @Override
    public void remove(K key, V value)
    {
        // Uses get, so the key is expected to be present; removing its last value also removes the
        // key.
        WritableList<V> list = lists.get(key);
        list.remove(value);
        if (list.isEmpty())
            lists.remove(key);
    }

    @Override
    public void clear()
    {
        lists.clear();
    }

    @Override
    public int size()
    {
        return lists.size();
    }

    @Override
    public boolean containsKey(K key)
    {
        return lists.containsKey(key);
    }

    @Override
    public ReadableList<V> get(K key)
    {
        return lists.get(key);
    }

    @Override
    public ReadableList<V> getIfPresent(K key)
    {
        ReadableList<V> list = lists.getIfPresent(key);
        // An absent key yields the shared empty list instead of null, so callers can iterate
        // without a check.
        if (list == null)
            list = Colls.emptyList();
        return list;
    }

    @Override
    public ReadableIterable<K> keys()
    {
        return lists.keys();
    }

    @Override
    public ReadableIterable<Entry<K, ReadableList<V>>> entries()
    {
        // Raw cast, because generics will not view the map's WritableList values as ReadableList
        // directly.
        return (ReadableIterable) lists.entries();
    }

    @Override
    public ReadableIterable<ReadableList<V>> values()
    {
        return (ReadableIterable) lists.values();
    }

}
