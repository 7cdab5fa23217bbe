/*
 * Implements a writable list by forwarding each call to a private array list created with the
 * object, so subclasses can override the mutating methods to add checks. The read methods are
 * final and go straight to the delegate, so they always report the delegate's real state, even
 * when an overridden mutator skips work or adds to it.
 */
package ln.base_collection.impl;

import ln.base_collection.Colls;
import ln.base_collection.ReadableIterator;
import ln.base_collection.WritableList;

import org.jetbrains.annotations.NotNull;

/**
 * Writable list backed by an array list, meant to be extended by subclasses.
 */
public class ExtendableWritableList<E> extends AbstractWritableList<E>
{
	/**
	 * Each instance owns its own backing list, and all storage and index checks happen there.
	 */
	private WritableList<E> delegate = Colls.newArrayList();

	@Override
	public void add(
		int index,
		@NotNull
			E element )
	{
		delegate.add( index, element );
	}

	@Override
	public void replace(
		int index,
		@NotNull
			E element )
	{
		delegate.replace( index, element );
	}

	@Override
	public E remove( int index )
	{
		return delegate.remove( index );
	}

	@Override
	public void remove(
		@NotNull
			E element )
	{
		delegate.remove( element );
	}

	@Override
	public void move( int index,
		int newIndex )
	{
		delegate.move( index, newIndex );
	}

	@Override
	public void clear()
	{
		delegate.clear();
	}

	@NotNull
	@Override
	public final ReadableIterator<E> iterator()
	{
		return delegate.iterator();
	}

	@Override
	public final void trim()
	{
		delegate.trim();
	}

	@Override
	public final E get( int index )
	{
		return delegate.get( index );
	}

	@Override
	public final int indexOf( E element )
	{
		return delegate.indexOf( element );
	}

	@Override
	public final boolean contains(
		@NotNull
			E element )
	{
		return delegate.contains( element );
	}

	@Override
	public boolean isSized()
	{
		return true;
	}

	@Override
	public final int size()
	{
		return delegate.size();
	}
}
