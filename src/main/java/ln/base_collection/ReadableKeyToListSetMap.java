package ln.base_collection;

/**
 * Maps each key to an ordered set of values.
 */
public interface ReadableKeyToListSetMap<K, V> extends ReadableMap<K, ReadableListSet<V>> {

	/**
	 * Returns the set associated to this key.
	 * <em>Note:</em> The returned set may be <em>unmodifiable</em> and depend on the map; operations may fail or have no effect.
	 * Do not hold on to references to the set.
	 */
	@Override
	ReadableListSet<V> get(K key);

	/**
	 * Returns the set associated to this key.
	 * <em>Note:</em> The returned set may be <em>unmodifiable</em> and depend on the map; operations may fail or have no effect.
	 * Do not hold on to references to the set.
	 */
	@Override
	ReadableListSet<V> getIfPresent(K key);

}
