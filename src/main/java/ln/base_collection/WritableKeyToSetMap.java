/*
 * Mutable key-to-set map with add, remove and clear.
 */
package ln.base_collection;

public interface WritableKeyToSetMap<K, V> extends ReadableKeyToSetMap<K, V> {

	void add(K key, V value);

	@SuppressWarnings("unchecked")
	default void add(K key, V... values) {
		for (V v : values) {
			add(key, v);
		}
	}

	void remove(K key, V value);

	void clear();
}
