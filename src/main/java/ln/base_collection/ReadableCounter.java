/*
 * Collection that also reports a per-element count through getCount.
 */
package ln.base_collection;

public interface ReadableCounter<E> extends ReadableCollection<E> {
	int getCount(E obj);
}
