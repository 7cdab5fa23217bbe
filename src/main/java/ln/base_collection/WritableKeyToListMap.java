/*
 * Adds per-key add and remove of single values, and clear, to the key-to-list map.
 */
package ln.base_collection;

public interface WritableKeyToListMap<K, V> extends ReadableKeyToListMap<K, V> {

	void add(K key, V value);

	void remove(K key, V value);

	void clear();
}
