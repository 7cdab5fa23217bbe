/*
 * Adds inc and dec, each taking an element and returning an int.
 */
package ln.base_collection;

public interface WritableCounter<E> extends ReadableCounter<E> {

	int inc(E element);

	int dec(E element);
}
