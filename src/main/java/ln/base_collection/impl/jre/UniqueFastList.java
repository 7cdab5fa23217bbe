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
  public void add(int i, E o) {
    // Keeps every element unique: adding one that is already present is an error, not a silent
    // no-op.
    if (contains(o)) {
      throw new AssertionError("Element " + o + " is already contained in " + getClass().getSimpleName());
    }
    super.add(i, o);
  }

  @Override
  public void addIfNew(E o) {
    // Duplicates are skipped silently here, unlike add(int, E), which throws.
    if (! contains(o)) {
      super.add(o);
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
  public void replace(int i, E o) {
    // The replacement may be a new element or the one already at index i; any other position would
    // create a duplicate. This is only checked when assertions are enabled.
    assert (indexOf(o) == - 1 || indexOf(o) == i) : "Index of element '" + o + "': " + indexOf(o) + " for " + i ;
    super.replace(i, o);
  }
}
