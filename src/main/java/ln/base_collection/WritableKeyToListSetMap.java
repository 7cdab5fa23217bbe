/*
 * Adds per-key add and remove of single values, and clear, to the key-to-list-set map.
 */
package ln.base_collection;

public interface WritableKeyToListSetMap<K, V> extends ReadableKeyToListSetMap<K, V> {

	void add(K key, V value);

	void remove(K key, V value);

	void clear();
}
