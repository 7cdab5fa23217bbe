package ln.base_collection;

/**
 * Maps each key to a list of values.
 */
public interface ReadableKeyToListMap<K, V> extends ReadableMap<K, ReadableList<V>> {

	/**
	 * Returns the list as associated with this key.
	 * <em>Note:</em> The returned list may be <em>unmodifiable</em> and depend on the map; operations may fail or have no effect.
	 * Do not hold on to references to the list.
	 */
	@Override
	ReadableList<V> get(K key);

	/**
	 * Returns the list as associated with this key.
	 * <em>Note:</em> The returned list may be <em>unmodifiable</em> and depend on the map; operations may fail or have no effect.
	 * Do not hold on to references to the list.
	 */
	@Override
	ReadableList<V> getIfPresent(K key);
}
