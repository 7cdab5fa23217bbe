/*
 * Acts as a factory that maps each collection kind requested through the service to a concrete
 * wrapper class: array lists, list sets, hash sets, and hash, linked-hash and tree maps. The
 * varargs overloads pass the given elements to the wrapper's constructor. No method keeps state
 * between calls.
 */
package ln.base_collection.impl.jre;

import java.util.Comparator;

import ln.base_collection.AbstractCollectionService;
import ln.base_collection.IMDBOption;
import ln.base_collection.WritableList;
import ln.base_collection.WritableListSet;
import ln.base_collection.WritableMap;
import ln.base_collection.WritableSet;

import org.jetbrains.annotations.NotNull;

/**
 * Collection service backed by JRE collections.
 */
@IMDBOption( ignore = true )
public final class JRECollectionService extends AbstractCollectionService
{
	@Override
	public <E> WritableList<E> newArrayList()
	{
		// This service only selects which backing class to construct.
		return new FastListBackedList<>();
	}

	@SafeVarargs
	@Override
	public final <E> WritableList<E> newArrayList( E... elements )
	{
		return new FastListBackedList<>( elements );
	}

	@Override
	public <E> WritableListSet<E> newArrayListSet()
	{
		return new UniqueFastList<>();
	}

	@SafeVarargs
	@Override
	public final <E> WritableListSet<E> newArrayListSet( E... elements )
	{
		// Element handling, including any duplicates among the arguments, is left to the list
		// set's constructor.
		return new UniqueFastList<>( elements );
	}

	@Override
	public <E> WritableSet<E> newHashSet()
	{
		return new UnifiedMapBackedSet<>();
	}

	@Override
	public <K,V> WritableMap<K,V> newHashMap()
	{
		return new UnifiedMapWrapper<>();
	}

	@Override
	public <K,V> WritableMap<K,V> newLinkedHashMap()
	{
		return new LinkedHashMapWrapper<>();
	}

	@Override
	public <K,V> WritableMap<K,V> newTreeMap( @NotNull Comparator<K> comparator )
	{
		// The comparator is passed unchanged to the tree map wrapper's constructor.
		return new TreeMapWrapper<>( comparator );
	}
}
