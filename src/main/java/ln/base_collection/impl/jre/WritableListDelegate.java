/*
 * Provides static helpers that apply null-checked edits to a plain java.util.List, turning a
 * missing element or a move to the same index into an exception.
 */
package ln.base_collection.impl.jre;

import java.util.List;
import java.util.NoSuchElementException;

import ln.base_collection.IMDBOption;

@IMDBOption( ignore = true )
public final class WritableListDelegate
{
	private WritableListDelegate()
	{
		throw new IllegalStateException("utility class");
	}

	public static <E> void add( List<E> delegate, int index, E element )
	{
		requireElement( element );
		delegate.add( index, element );
	}

	public static <E> void replace( List<E> delegate, int index, E element )
	{
		requireElement( element );
		delegate.set( index, element );
	}

	public static <E> void remove( List<E> delegate, E value )
	{
		requireElement( value );

		// List.remove(Object) returns false when nothing was removed, and that case becomes
		// NoSuchElementException.
		if( !delegate.remove( value ) )
		{
			throw new NoSuchElementException( "element was not contained in list!" );
		}
	}

	public static <E> void move( List<E> delegate, int index, int newIndex )
	{
		if( index == newIndex )
		{
			throw new IllegalArgumentException("index == newIndex: "+index);
		}

		// newIndex applies after the removal. For example, in [a, b, c], move(0, 2) removes a to
		// give [b, c], then inserts it at 2 to give [b, c, a].
		final E e = delegate.remove( index );
		delegate.add( newIndex, e );
	}

	private static <E> void requireElement( E element )
	{
		if( element == null )
		{
			throw new NullPointerException( "element is null" );
		}
	}
}
