/*
 * Groups values under keys by keeping one list set per key in a private hash map. A key's list set
 * is created on its first add and dropped once remove empties it, so every stored key has at least
 * one value. Size counts keys, not values.
 */
package ln.base_collection.impl;

import ln.base_collection.Colls;
import ln.base_collection.ReadableIterable;
import ln.base_collection.ReadableListSet;
import ln.base_collection.ReadableMap;
import ln.base_collection.WritableKeyToListSetMap;
import ln.base_collection.WritableListSet;
import ln.base_collection.WritableMap;

/**
 * Map from keys to list sets of values.
 */
final class KeyToListSetMapImpl<K, V> extends AbstractReadableMap<K, ReadableListSet<V>> implements WritableKeyToListSetMap<K, V>
{
	private WritableMap<K, WritableListSet<V>> map = Colls.newHashMap();

	@Override
	public void add( K key, V value )
	{
		WritableListSet<V> set = map.getIfPresent( key );
		if( set == null )
		{
			// Created lazily, so a key with no values never appears in the map.
			set = Colls.newArrayListSet();
			map.put( key, set );
		}
		set.add( value );
	}

	@Override
	public void remove( K key, V value )
	{
		final WritableListSet<V> set = map.get( key );
		set.remove( value );

		if( set.isEmpty() )
		{
			map.remove( key );
		}
	}

	@Override
	public void clear()
	{
		map.clear();
	}

	@Override
	public int size()
	{
		return map.size();
	}

	@Override
	public boolean containsKey( K key )
	{
		return map.containsKey( key );
	}

	@Override
	public ReadableListSet<V> get( K key )
	{
		return map.get( key );
	}

	@Override
	public ReadableListSet<V> getIfPresent( K key )
	{
		ReadableListSet<V> set = map.getIfPresent( key );
		if( set == null )
		{
			// An absent key yields the shared empty list set rather than null.
			set = Colls.emptyListSet();
		}
		return set;
	}

	@Override
	public ReadableIterable<K> keys()
	{
		return map.keys();
	}

	@Override
	public ReadableIterable<ReadableMap.Entry<K,ReadableListSet<V>>> entries()
	{
		// Raw cast that exposes the writable list sets under their readable type.
		return (ReadableIterable)map.entries();
	}

	@Override
	public ReadableIterable<ReadableListSet<V>> values()
	{
		return (ReadableIterable)map.values();
	}
}
