/*
 * Answers every map query as if no key were stored: size zero, no key contained, and the key,
 * entry and value views all return the shared empty set.
 */
package ln.base_collection.impl;

import java.util.NoSuchElementException;

import ln.base_collection.ReadableIterable;
import ln.base_collection.ReadableMap;

import org.jetbrains.annotations.NotNull;

/**
 * Implementation of an empty map.
 */
public final class EmptyMap implements ReadableMap
{
	@Override
	public int size()
	{
		return 0;
	}

	@Override
	public boolean isEmpty()
	{
		return true;
	}

	@Override
	public boolean containsKey(
		@NotNull
			Object key )
	{
		return false;
	}

	@Override
	public Object get(
		@NotNull
			Object key )
	{
		// Every key is absent, so get always throws with the key in the message; getIfPresent
		// below returns null instead.
		throw new NoSuchElementException( "key: " + key );
	}

	@Override
	public Object getIfPresent(
		@NotNull
			Object key )
	{
		return null;
	}

	@Override
	public ReadableIterable keys()
	{
		return CollsImpl.emptySet();
	}

	@Override
	public ReadableIterable entries()
	{
		return CollsImpl.emptySet();
	}

	@Override
	public ReadableIterable values()
	{
		return CollsImpl.emptySet();
	}
}
