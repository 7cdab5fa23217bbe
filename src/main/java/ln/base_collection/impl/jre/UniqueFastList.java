package ln.base_collection.impl.jre;

import ln.base_collection.IMDBOption;
import ln.base_collection.WritableListSet;

/**
 * The JRE Unique Fast List implementation.
 */
@IMDBOption(createdManually = true)
final class UniqueFastList<E> extends FastListBackedList<E> implements WritableListSet<E> {

  UniqueFastList() {
    super();
  }

  UniqueFastList(E[] elements) {
    super(elements);
  }

  @Override
  public void add(int index, E element) {
    // Keeps every element unique: adding one that is already present is an error, not a silent
    // no-op.
    if (contains(element)) {
      throw new AssertionError("Element " + element + " is already contained in " + getClass().getSimpleName());
    }
    super.add(index, element);
  }

  @Override
  public void addIfNew(E element) {
    // Duplicates are skipped silently here, unlike add(int, E), which throws.
    if (! contains(element)) {
      super.add(element);
    }
  }

  @Override
  public void addAllIfNew(E[] elements) {
    for (E element : elements) {
      addIfNew(element);
    }
  }

  @Override
  public void addAllIfNew(Iterable<? extends E> iterable) {
    for (E element : iterable) {
      addIfNew(element);
    }
  }

  @Override
  public void replace(int index, E element) {
    // The replacement may be a new element or the one already at that index; any other position
    // would create a duplicate. This is only checked when assertions are enabled.
    assert (indexOf(element) == - 1 || indexOf(element) == index) : "Index of element '" + element + "': " + indexOf(element) + " for " + index ;
    super.replace(index, element);
  }
}
