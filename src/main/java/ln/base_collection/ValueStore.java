/*
 * Key-value store contract: put, computeIfAbsent building a missing value from a Supplier, typed
 * default lookup and a presence test.
 */
package ln.base_collection;

import java.util.function.Supplier;

import org.jetbrains.annotations.NotNull;

public interface ValueStore<K, V> {

	void put(K key, V value);

	V computeIfAbsent(@NotNull K key, @NotNull Supplier<V> creator);

	<C extends V> C getOrDefault(K key, C defaultVal);

	boolean containsKey(K key);
}
