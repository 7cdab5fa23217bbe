/*
 * Implements a writable set as the key set of a UnifiedMap, storing one shared marker value for
 * each element. Adds, removals and lookups go through WritableSetDelegate, passing the map and,
 * where needed, the marker. Iteration walks the map's keys.
 */
package ln.base_collection.impl.jre;

import java.io.Serializable;

import ln.base_collection.ElementFilter;
import ln.base_collection.IMDBOption;
import ln.base_collection.ReadableIterator;
import ln.base_collection.impl.AbstractWritableSet;
import ln.base_collection.impl.DelegateReadableIterator;

import org.eclipse.collections.impl.map.mutable.UnifiedMap;
import org.jetbrains.annotations.NotNull;

/**
 * The JRE Unified Map-backed implementation of {@link AbstractWritableSet}.
 */
@IMDBOption(createdManually = true)
final class UnifiedMapBackedSet<E> extends AbstractWritableSet<E> {

  /**
   * A single marker object shared by all instances. It is stored as the value for every element,
   * since only the keys carry meaning.
   */
  private final static Serializable PRESENT_VALUE = new Serializable() {};

  /**
   * Keys are the set's elements. Values are always PRESENT_VALUE.
   */
  private final UnifiedMap<E,Object> map = new UnifiedMap<>();

  @Override
  public void remove(E element) {
    WritableSetDelegate.remove(map, element, PRESENT_VALUE);
  }

  @Override
  public void remove(ElementFilter<E> filter) {
    WritableSetDelegate.remove(map, filter);
  }

  @Override
  public void clear() {
    map.clear();
  }

  @Override
  public boolean contains(@NotNull E element) {
    return WritableSetDelegate.contains(map, element);
  }

  @Override
  public boolean isSized() {
    return true;
  }

  @Override
  public int size() {
    return map.size();
  }

  @Override
  public @NotNull ReadableIterator<E> iterator() {
    // The key set's iterator yields each element once, because map keys are unique.
    return new DelegateReadableIterator<>(map.keySet().iterator());
  }

  @Override
  protected void doAdd(E element) {
    WritableSetDelegate.doAdd(map, element, PRESENT_VALUE);
  }
}
