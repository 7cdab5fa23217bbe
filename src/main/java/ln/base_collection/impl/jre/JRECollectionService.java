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
	/**
	 * Each factory returns a new, empty instance on every call.
	 */
	@Override
	public <E> WritableList<E> newArrayList()
	{
		// The backing classes are named by single letters; this service only selects which one to
		// construct.
		return new a<>();
	}

	@SafeVarargs
	@Override
	public final <E> WritableList<E> newArrayList( E... elements )
	{
		return new a<>( elements );
	}

	@Override
	public <E> WritableListSet<E> newArrayListSet()
	{
		return new b<>();
	}

	@SafeVarargs
	@Override
	public final <E> WritableListSet<E> newArrayListSet( E... elements )
	{
		return new b<>( elements );
	}

	@Override
	public <E> WritableSet<E> newHashSet()
	{
		return new c<>();
	}

	@Override
	public <K,V> WritableMap<K,V> newHashMap()
	{
		return new f<>();
	}

	@Override
	public <K,V> WritableMap<K,V> newLinkedHashMap()
	{
		return new e<>();
	}

	@Override
	public <K,V> WritableMap<K,V> newTreeMap( @NotNull Comparator<K> comparator )
	{
		// The comparator is passed to the tree map and determines key ordering.
		return new g<>( comparator );
	}
}
