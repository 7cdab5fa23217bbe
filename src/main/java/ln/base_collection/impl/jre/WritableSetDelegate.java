/*
 * Treats a map's keys as the elements of a set, with the caller supplying the value stored beside
 * each key. Removal checks the stored value against an expected one, and filter removal walks the
 * key set through its iterator.
 */
package ln.base_collection.impl.jre;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import ln.base_collection.ArrayService;
import ln.base_collection.ElementFilter;
import ln.base_collection.IMDBOption;

/**
 * Static helpers implementing set operations on the keys of a JRE map.
 */
@IMDBOption( ignore = true )
public class WritableSetDelegate
{
	private WritableSetDelegate()
	{
		throw new IllegalStateException("utility class");
	}

	// Writable

	public static <K, V> void remove( Map<K, V> delegate, K element, V expect )
	{
		requireElement( element );

		final V v = delegate.remove( element );

		// This is an identity comparison. An absent element returns null, which throws unless
		// expect is null; a present element stored with a different value object is removed and
		// then throws.
		if( v != expect )
		{
			throw new NoSuchElementException( "not in set:"+element );
		}
	}

	public static <K, V> void remove( Map<K, V> delegate, ElementFilter<K> filter )
	{
		final Set<K> keys = delegate.keySet();
		final Iterator<K> iterator = keys.iterator();
		while( iterator.hasNext() )
		{
			final K key = iterator.next();
			final ElementFilter.Result result = filter.apply( key );
			if( result.isMatch() )
			{
				// Removing through the key set's iterator deletes the entry from the map and
				// avoids ConcurrentModificationException.
				iterator.remove();
			}

			// Checked after the removal, so a key that both matches and stops the iteration is
			// still removed.
			if( result.breakIteration() )
			{
				break;
			}
		}
	}

	// Readable

	public static <E> boolean contains( Map<E, Object> delegate, E element )
	{
		requireElement( element );

		return delegate.containsKey( element );
	}

	public static <K, V> void doAdd( Map<K, V> delegate, K element, V value )
	{
		// No null check here, unlike contains and remove.
		delegate.put( element, value );
	}

	public static <E> E[] toArray( Map<E,?> delegate, Class<E> cls )
	{
		final E[] array = ArrayService.get().newArray( cls, delegate.size() );

		int i = 0;
		for( E e : delegate.keySet() )
		{
			array[i] = e;
			i++;
		}

		return array;
	}

	private static <E> void requireElement( E element )
	{
		if( element == null )
		{
			throw new NullPointerException( "element is null" );
		}
	}
}
