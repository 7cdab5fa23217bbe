/*
 * Declares factories for the writable list, list-set, hash set and map kinds; Colls resolves one
 * implementation and forwards its service-backed factory calls here.
 */
package ln.base_collection;

import java.util.Comparator;

import ln.base_lang.VMService;

import org.jetbrains.annotations.NotNull;

@IMDBOption(ignore = true)
public interface CollectionService extends VMService {
	<E> WritableList<E> newArrayList();

	<E> WritableList<E> newArrayList(E... elements);

	<E> WritableListSet<E> newArrayListSet();

	<E> WritableListSet<E> newArrayListSet(E... elements);

	<E> WritableSet<E> newHashSet();

	<K, V> WritableMap<K, V> newHashMap();

	<K, V> WritableMap<K, V> newLinkedHashMap();

	<K, V> WritableMap<K, V> newTreeMap(@NotNull Comparator<K> comp);
}
