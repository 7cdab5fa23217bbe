/*
 * Gives an empty readable set whose spliterator yields nothing and which equals any empty
 * ReadableSet; null fails the instanceof test, and the hash code is a constant zero.
 */
package ln.base_collection.impl;

import java.util.Spliterator;
import java.util.Spliterators;

import ln.base_collection.ReadableSet;

import org.jetbrains.annotations.Nullable;

/**
 * Empty {@link ln.base_collection.ReadableSet}.
 */
public final class EmptySet extends AbstractEmptyCollection implements ReadableSet
{
	@Override
	public Spliterator spliterator()
	{
		return Spliterators.emptySpliterator();
	}

	@Override
	public boolean equals(
		@Nullable
			Object other )
	{
		return other instanceof ReadableSet && ((ReadableSet)other).isEmpty();
	}

	@Override
	public int hashCode()
	{
		return 0;
	}
}
