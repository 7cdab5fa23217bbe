/*
 * Provides the empty list set: indexing always throws and indexOf gives -1. Equality accepts any
 * empty readable list, so this equals an EmptyList too.
 */
package ln.base_collection.impl;

import java.util.Spliterator;
import java.util.Spliterators;

import ln.base_collection.ReadableList;
import ln.base_collection.ReadableListSet;

import org.jetbrains.annotations.Nullable;

/**
 * Empty {@link ln.base_collection.ReadableListSet}
 */
@SuppressWarnings("ContractValueMayBeInferred")
public class EmptyListSet extends AbstractEmptyCollection implements ReadableListSet
{
	@Override
	public final Object get( int index )
	{
		throw new IndexOutOfBoundsException( "list is empty" );
	}

	@Override
	public final int indexOf( Object element )
	{
		return -1;
	}

	@Override
	public boolean equals(
		@Nullable
			Object other )
	{
		// The test is against ReadableList, not ReadableListSet, so an empty plain list also
		// compares equal.
		if( !( other instanceof ReadableList ) )
		{
			return false;
		}
		if( !( (ReadableList)other ).isEmpty() )
		{
			return false;
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		// A constant zero matches equals, because every instance it equals is empty.
		return 0;
	}

	@Override
	public Spliterator spliterator()
	{
		return Spliterators.emptySpliterator();
	}
}
