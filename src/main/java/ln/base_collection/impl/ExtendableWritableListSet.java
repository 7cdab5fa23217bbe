/*
 * Adds uniqueness on top of the forwarding list: the insert and replace overrides assert that no
 * duplicate results, and the addIfNew methods check contains before adding.
 */
package ln.base_collection.impl;

import ln.base_collection.WritableListSet;

import org.jetbrains.annotations.NotNull;

/**
 * Extendable writable list that holds each element at most once.
 */
public class ExtendableWritableListSet<E> extends ExtendableWritableList<E> implements WritableListSet<E>
{
	@Override
	public void add( int index,
		@NotNull
			E element )
	{
		// Checked only when assertions are enabled; otherwise a duplicate passes straight through
		// to the backing list.
		assert !contains( element ) : element + " already contained in list set";
		super.add( index, element );
	}

	@Override
	public final void addIfNew(
		@NotNull
			E element )
	{
		if( !contains( element ) )
		{
			add( element );
		}
	}

	@Override
	public final void addAllIfNew(
		@NotNull
			E[] elements )
	{
		for( E element : elements )
		{
			addIfNew( element );
		}
	}

	@Override
	public final void addAllIfNew(
		Iterable<? extends E> elements )
	{
		for( E element : elements )
		{
			addIfNew( element );
		}
	}

	@Override
	public void replace( int index,
		@NotNull
			E element )
	{
		// Allows putting an element back at its own index, for example replacing index 2 with the
		// element already at 2.
		assert indexOf( element ) == -1 || indexOf( element ) == index;
		super.replace( index, element );
	}
}
