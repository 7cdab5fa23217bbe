/*
 * Maps an outer key to an inner hash map of second keys to values. An inner map is created on the
 * first add for an outer key and dropped when removal empties it, so no outer key maps to an empty
 * map. Reads expose the inner maps typed as ReadableMap, with a shared empty map for absent keys.
 */
package ln.base_collection.impl;

import ln.base_collection.Colls;
import ln.base_collection.ReadableIterable;
import ln.base_collection.ReadableMap;
import ln.base_collection.WritableKeyToMapMap;
import ln.base_collection.WritableMap;

import org.jetbrains.annotations.NotNull;

public final class DefaultWritableKeyToMapMap<W, T, F> extends AbstractReadableMap<W, ReadableMap<T, F>>
        implements WritableKeyToMapMap<W, T, F>
{

    private WritableMap<W, WritableMap<T, F>> maps;

    public DefaultWritableKeyToMapMap()
    {
        maps = Colls.newHashMap();
    }

    @Override
    public void add(W key, T key2, F value)
    {
        WritableMap<T, F> map = maps.getIfPresent(key);
        if (map == null) {
            map = Colls.newHashMap();
            maps.put(key, map);
        }
        // put replaces any value already stored under key2 for this outer key.
        map.put(key2, value);
    }

    @Override
    public void remove(W key, T key2)
    {
        // Uses get, so the outer key is expected to be present; removing its last inner key also
        // removes the outer key.
        WritableMap<T, F> map = maps.get(key);
        map.remove(key2);
        if (map.isEmpty())
            maps.remove(key);
    }

    @Override
    public void clear()
    {
        maps.clear();
    }

    @Override
    public int size()
    {
        return maps.size();
    }

    @Override
    public boolean containsKey(W key)
    {
        return maps.containsKey(key);
    }

    @NotNull
    @Override
    public WritableMap<T, F> get(W key)
    {
        // Returns the stored inner map itself, so writes through it change this structure
        // directly.
        return maps.get(key);
    }

    @NotNull
    @Override
    public ReadableMap<T, F> getIfPresent(W key)
    {
        ReadableMap<T, F> map = maps.getIfPresent(key);
        // An absent key yields the shared empty map instead of null.
        if (map == null)
            map = Colls.emptyMap();
        return map;
    }

    @Override
    public ReadableIterable<W> keys()
    {
        return maps.keys();
    }

    @Override
    public ReadableIterable<Entry<W, ReadableMap<T, F>>> entries()
    {
        // Raw cast, because generics will not view the stored WritableMap values as ReadableMap
        // directly.
        return (ReadableIterable) maps.entries();
    }

    @Override
    public ReadableIterable<ReadableMap<T, F>> values()
    {
        return (ReadableIterable) maps.values();
    }

}
