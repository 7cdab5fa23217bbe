/*
 * Puts a java.util.Map behind the library's writable map contract, with subclasses choosing the
 * concrete map type. Most reads and writes go through WritableMapDelegate. Clear and size call the
 * map directly. Entries are exposed as a ReadableIterable whose iterators walk the map's entry set
 * and wrap each java.util.Map.Entry in a ReadableMap.Entry.
 */
package ln.base_collection.impl.jre;

import java.util.Iterator;
import java.util.Map;

import ln.base_collection.IMDBOption;
import ln.base_collection.ReadableIterable;
import ln.base_collection.ReadableIterator;
import ln.base_collection.ReadableMap;
import ln.base_collection.impl.AbstractReadableIterable;
import ln.base_collection.impl.AbstractReadableIterator;
import ln.base_collection.impl.AbstractWritableMap;

import org.jetbrains.annotations.NotNull;

/**
 * An abstract implementation of {@link AbstractWritableMap}, backed by a
 * JRE map.
 *
 * @see TreeMapWrapper
 */
@IMDBOption(createdManually = true)
abstract class MapWrapper<K,V> extends AbstractWritableMap<K,V> {

  /**
   * Set once by the constructor. All operations and every iterator read and write this one map.
   */
  private Map<K,V> map;

  /**
   * Instantiates a new MapWrapper.
   *
   * @param map the backing map.
   */
  protected MapWrapper(Map<K,V> map) {
    this.map = map;
  }

  @Override
  public void add(K key, V value) {
    WritableMapDelegate.add(map, key, value);
  }

  @Override
  public void put(K key, V value) {
    WritableMapDelegate.put(map, key,value);
  }

  @Override
  public void replace(K key, V value) {
    WritableMapDelegate.replace(map, key, value);
  }

  @Override
  public void remove(K key) {
    WritableMapDelegate.remove(map, key);
  }

  @Override
  public V removeIfPresent(K key) {
    return WritableMapDelegate.removeIfPresent(map, key);
  }

  @Override
  public void clear() {
    map.clear();
  }

  @Override
  public int size() {
    return map.size();
  }

  @Override
  public boolean containsKey(K key) {
    return WritableMapDelegate.containsKey(map, key);
  }

  @Override
  public V get(K key) {
    return WritableMapDelegate.get(map, key);
  }

  @Override
  public V getIfPresent(K key) {
    return WritableMapDelegate.getIfPresent(map, key);
  }

  @Override
  public final ReadableIterable<K> keys() {
    return WritableMapDelegate.keys(map);
  }

  @Override
  public final ReadableIterable<ReadableMap.Entry<K, V>> entries() {
    // A new iterable is built on each call. It reads the map when iterated rather than copying it.
    return new AbstractReadableIterable<ReadableMap.Entry<K, V>>() {
      @Override
      public long count() {
        // The count comes from the map's size, so counting does not walk the entries.
        return size();
      }

      @Override
      public @NotNull ReadableIterator<ReadableMap.Entry<K, V>> iterator() {
        return new EntryIterator();
      }
    };
  }

  @Override
  public final ReadableIterable<V> values() {
    return WritableMapDelegate.values(map);
  }

  /**
   * An inner class, so it reaches the enclosing wrapper's map. Each instance walks the entry set
   * from the start.
   */
  private class EntryIterator extends AbstractReadableIterator<ReadableMap.Entry<K,V>> {

    @Override
    public boolean hasNext() {
      return delegate.hasNext();
    }

    /**
     * Initialized when the iterator is constructed, which happens on each iterator() call of the
     * entries iterable.
     */
    private final Iterator<java.util.Map.Entry<K,V>> delegate
        = map.entrySet().iterator();

    @Override
    public ReadableMap.Entry<K, V> next() {
      java.util.Map.Entry<K,V> entry = delegate.next();
      // Each call wraps the current backing entry in a new view whose getters read through to that
      // entry.
      return new ReadableMap.Entry<>() {
        @Override
        public K getKey() {
          return entry.getKey();
        }

        @Override
        public V getValue() {
          return entry.getValue();
        }

        @Override
        public int hashCode() {
          // Key hash XOR value hash, the same formula java.util.Map.Entry uses, so two entries
          // that are equal by key and value hash alike.
          return entry.getKey().hashCode() ^ entry.getValue().hashCode();
        }

        @Override
        public boolean equals(Object o) {
          if (this == o) {
            return true;
          }
          if (!(o instanceof ReadableMap.Entry<?, ?> other)) {
            return false;
          }
          // Equality compares key and value with equals and accepts any ReadableMap.Entry, not
          // only entries produced by this iterator.
          return getKey().equals(other.getKey()) && getValue().equals(other.getValue());
        }
      };
    }
  }
}
