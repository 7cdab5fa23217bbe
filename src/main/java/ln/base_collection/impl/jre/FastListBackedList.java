/*
 * Adapts an Eclipse Collections FastList to the library's writable list contract. Positional add,
 * replace, move and removal by element go through WritableListDelegate. Reads, removal by index,
 * clear and trim call the FastList directly. Iteration wraps the FastList's own iterator in the
 * library's iterator type.
 */
package ln.base_collection.impl.jre;

import java.util.Iterator;

import ln.base_collection.IMDBOption;
import ln.base_collection.ReadableIterator;
import ln.base_collection.impl.AbstractReadableIterator;
import ln.base_collection.impl.AbstractWritableList;

import org.eclipse.collections.impl.list.mutable.FastList;
import org.jetbrains.annotations.NotNull;

/**
 * The JRE Fast List-backed implementation.
 *
 * @see FastList
 */
@IMDBOption(createdManually = true)
class FastListBackedList<E> extends AbstractWritableList<E> {

  private FastList<E> list;

  FastListBackedList() {
    list = new FastList<>();
  }

  FastListBackedList(E[] elements) {
    // The FastList is created with capacity equal to the array length, so the inherited addAll can
    // copy every element without the backing array growing.
    list = new FastList<>(elements.length);
    addAll(elements);
  }

  @Override
  public void add(int index, E element) {
    WritableListDelegate.add(list, index, element);
  }

  @Override
  public void replace(int index, E element) {
    WritableListDelegate.replace(list, index, element);
  }

  @Override
  public E remove(int index) {
    return list.remove(index);
  }

  @Override
  public void move(int from, int to) {
    WritableListDelegate.move(list, from, to);
  }

  @Override
  public void trim() {
    // Shrinks the backing array's capacity down to the current element count.
    list.trimToSize();
  }

  @Override
  public E get(int index) {
    return list.get(index);
  }

  @Override
  public int indexOf(E element) {
    return list.indexOf(element);
  }

  @Override
  public void remove(E element) {
    WritableListDelegate.remove(list, element);
  }

  @Override
  public void clear() {
    list.clear();
  }

  @Override
  public boolean contains(@NotNull E element) {
    return list.contains(element);
  }

  @Override
  public boolean isSized() {
    // A FastList always knows its element count, so size() answers without iterating.
    return true;
  }

  @Override
  public int size() {
    return list.size();
  }

  @Override
  public @NotNull ReadableIterator<E> iterator() {
    return new AbstractReadableIterator<>() {

      @Override
      public boolean hasNext() {
        return delegate.hasNext();
      }

      // This field is set when the anonymous iterator is created, so the FastList iterator is
      // taken at the moment iterator() is called, even though the field is declared after hasNext.
      private final Iterator<E> delegate = list.iterator();

      @Override
      public E next() {
        return delegate.next();
      }
    };
  }
}
