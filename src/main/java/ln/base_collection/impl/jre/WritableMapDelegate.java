/*
 * Layers stricter rules over a plain java.util.Map: keys and values must be non-null, add refuses
 * an existing key, replace and remove refuse a missing one, and get throws instead of returning
 * null. Because put and replace reject null values, get and remove treat a null from the delegate
 * as an absent key. The keys and values helpers wrap live views of the map.
 */
package ln.base_collection.impl.jre;

import java.util.Map;
import java.util.NoSuchElementException;

import ln.base_collection.IMDBOption;
import ln.base_collection.ReadableIterable;
import ln.base_collection.ReadableIterator;
import ln.base_collection.impl.AbstractReadableIterable;
import ln.base_collection.impl.DelegateReadableIterator;

import org.jetbrains.annotations.NotNull;

/**
 * Static helpers implementing writable map operations on a JRE map.
 */
@IMDBOption( ignore = true )
public class WritableMapDelegate
{
	private WritableMapDelegate()
	{
		throw new IllegalStateException("utility class");
	}

	public static <K, V> void add( Map<K, V> delegate, K key, V value )
	{
		// The existence test runs before put's null checks, so a duplicate key fails first with
		// IllegalArgumentException.
		if( delegate.containsKey( key ) )
		{
			throw new IllegalArgumentException( "already in map: '"+key+"'" );
		}

		put( delegate, key, value );
	}

	public static <K, V> void put( Map<K, V> delegate, K key, V value )
	{
		requireKey( key );
		requireValue( value );

		delegate.put( key, value );
	}

	public static <K, V> void replace( Map<K, V> delegate, K key, V value )
	{
		requireKey( key );
		requireValue( value );

		// Replace never inserts: a missing key throws rather than creating an entry.
		if( !delegate.containsKey( key ) )
		{
			throw new NoSuchElementException( "not in map: '"+key+"'" );
		}
		else
		{
			delegate.put( key, value );
		}
	}

	public static <K, V> void remove( Map<K, V> delegate, K key )
	{
		requireKey( key );

		Object old = delegate.remove( key );

		// Null here means no mapping was removed, given that values stored through put are
		// non-null.
		if( old == null )
		{
			throw new NoSuchElementException( "not in map: " + key );
		}
	}

	public static <K, V> V removeIfPresent( Map<K, V> delegate, K key )
	{
		requireKey( key );

		// Returns null when the key was absent, unlike remove.
		return delegate.remove( key );
	}

	public static <K, V> boolean containsKey( Map<K, V> delegate, K key )
	{
		requireKey( key );

		return delegate.containsKey( key );
	}

	public static <V, K> V get( Map<K, V> delegate,  K key )
	{
		final V v = getIfPresent( delegate, key );

		if( v == null )
		{
			throw new NoSuchElementException( "not in map: " + key );
		}
		return v;
	}

	public static <V, K> V getIfPresent( Map<K, V> delegate, K key )
	{
		requireKey( key );

		return delegate.get( key );
	}

	public static <K, V> ReadableIterable<K> keys( Map<K, V> delegate )
	{
		return new AbstractReadableIterable<K>()
		{
			@Override
			public long count()
			{
				// Count and iterator read the map on each call, so the iterable reflects later
				// changes to the map.
				return delegate.size();
			}

			@NotNull
			@Override
			public ReadableIterator<K> iterator()
			{
				return new DelegateReadableIterator<>( delegate.keySet().iterator() );
			}
		};
	}

	public static <V, K> ReadableIterable<V> values( Map<K, V> delegate )
	{
		return new AbstractReadableIterable<V>()
		{
			@Override
			public long count()
			{
				return delegate.size();
			}

			@NotNull
			@Override
			public ReadableIterator<V> iterator()
			{
				// Values come out in the map's own iteration order.
				return new DelegateReadableIterator<>( delegate.values().iterator() );
			}
		};
	}

	private static <K> void requireKey( K key )
	{
		if( key == null )
		{
			throw new NullPointerException( "key is null" );
		}
	}

	private static <V> void requireValue( V value )
	{
		if( value == null )
		{
			throw new NullPointerException( "value is null" );
		}
	}
}
