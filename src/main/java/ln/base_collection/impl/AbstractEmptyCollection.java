/*
 * Supplies the fixed answers every empty collection shares: the shared empty iterator, size zero,
 * sized, and no element contained. Subclasses must still define equality and hashing for their own
 * collection kind.
 */
package ln.base_collection.impl;

import ln.base_collection.IMDBOption;
import ln.base_collection.ReadableIterator;

import org.jetbrains.annotations.NotNull;

/**
 * Base class for empty collections.
 */
@IMDBOption( ignore = true )
abstract class AbstractEmptyCollection<E> extends AbstractReadableCollection<E>
{
	@NotNull
	@Override
	public ReadableIterator<E> iterator()
	{
		return AbstractReadableIterator.EMPTY;
	}

	@Override
	public boolean isSized()
	{
		return true;
	}

	@Override
	public final int size()
	{
		return 0;
	}

	@Override
	public final boolean contains(
		@NotNull
			E element )
	{
		return false;
	}

	@Override
	public abstract boolean equals( Object other );

	@Override
	public abstract int hashCode();
}
