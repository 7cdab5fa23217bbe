/*
 * Narrows ObjectIterator to this package's iterator type without adding members.
 */
package ln.base_collection;

import com.lucanet.base.collection.iterate.ObjectIterator;

@IMDBOption(makePersistent = false)
public interface ReadableIterator<E> extends ObjectIterator<E> {

}
