/*
 * Implements a read-only list with no elements: any index lookup throws, any search returns -1,
 * and it equals any other empty readable list.
 */
package ln.base_collection.impl;

import java.util.Spliterator;
import java.util.Spliterators;

import ln.base_collection.ReadableList;

import org.jetbrains.annotations.Nullable;

/**
 * Empty {@link ln.base_collection.ReadableList}.
 */
@SuppressWarnings("ContractValueMayBeInferred")
public class EmptyList extends AbstractEmptyCollection implements ReadableList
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
		// Any empty ReadableList counts as equal, whatever its concrete class; null fails the
		// instanceof test and gives false.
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
		// Zero stays consistent with equals, since every instance this equals is empty.
		return 0;
	}

	@Override
	public Spliterator spliterator()
	{
		return Spliterators.emptySpliterator();
	}
}
