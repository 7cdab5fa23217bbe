package ln.base_collection;

import org.jetbrains.annotations.NotNull;

/**
 * Maps each key to a set of values.
 */
public interface ReadableKeyToSetMap<K, V> extends ReadableMap<K, ReadableSet<V>> {

	/**
	 * Returns the set associated with the given key. Returns an empty set if none exists.
	 * <em>Note:</em> The returned set may be <em>unmodifiable</em> and depend on the map; operations may fail or have no effect.
	 * Do not hold on to references to the set.
	 */
	@Override
	@NotNull
	ReadableSet<V> get(K key);

	/**
	 * Returns the set associated with the given key.
	 * <em>Note:</em> The returned set may be <em>unmodifiable</em> and depend on the map; operations may fail or have no effect.
	 * Do not hold on to references to the set.
	 */
	@Override
	@NotNull
	ReadableSet<V> getIfPresent(K key);
}
