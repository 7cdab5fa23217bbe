/*
 * Mutable map contract: add, replace, put, removal and clear.
 */
package ln.base_collection;

import java.util.function.Function;

@Deprecated
public interface WritableMap<K, V> extends ReadableMap<K, V> {

	void add(K key, V value);

	void replace(K key, V value);

	void put(K key, V value);

	void remove(K key);

	void remove(ElementFilter<Entry<K, V>> filter);

	V removeIfPresent(K key);

	void clear();

	default V computeIfAbsent(K key, Function<? super K, ? extends V> mappingFunc) {
		V value;
		// A null from getIfPresent counts as absent, so a key stored with a null value is
		// recomputed; a null from mappingFunc is returned without being stored.
		if ((value = getIfPresent(key)) == null && (value = mappingFunc.apply(key)) != null) {
			put(key, value);
			return value;
		}
		return value;
	}
}
