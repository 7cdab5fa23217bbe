/*
 * Read-only map contract with two lookups, get and getIfPresent, plus iterable views of keys,
 * values and entries; WritableMap.computeIfAbsent treats a null from getIfPresent as an absent
 * key.
 */
package ln.base_collection;

import java.io.Serializable;

@Deprecated
public interface ReadableMap<K, V> extends Serializable {

	int size();

	boolean isEmpty();

	boolean containsKey(K key);

	V get(K key);

	V getIfPresent(K key);

	ReadableIterable<K> keys();

	ReadableIterable<Entry<K, V>> entries();

	ReadableIterable<V> values();

	@Override
	boolean equals(Object obj);

	@Override
	int hashCode();

	interface Entry<K, V> {

		K getKey();

		V getValue();

		@Override
		boolean equals(Object obj);

		@Override
		int hashCode();
	}
}
