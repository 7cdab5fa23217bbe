package ln.base_collection;

import org.jetbrains.annotations.NotNull;

/**
 * A two-argument map implementation (from W -> T -> F)
 */
public interface ReadableKeyToMapMap<W, T, F> extends ReadableMap<W, ReadableMap<T, F>> {

	/**
	 * Returns the map associated with the given key. Returns an empty map if none exists.
	 * <em>Note:</em> The returned map may be <em>unmodifiable</em> and depend on the map; operations may fail or have no effect.
	 * Do not hold on to references to the map.
	 */
	@Override
	@NotNull
	ReadableMap<T, F> get(W key);

	/**
	 * Returns the map associated with this key.
	 * <em>Note:</em> The returned map may be <em>unmodifiable</em> and depend on the map; operations may fail or have no effect.
	 * Do not hold on to references to the map.
	 */
	@Override
	@NotNull
	ReadableMap<T, F> getIfPresent(W key);

}
