/*
 * Implements the two copy-to-new-length methods by allocating with newArray and filling through
 * the two-array copy; the first takes the element class from the source array's runtime component
 * type, the second from type.
 */
package ln.base_collection;

@IMDBOption(ignore = true)
public abstract class AbstractArrayService implements ArrayService {
	@Override
	public final <E> E[] copy(E[] array, int newLength) {
		Object[] copy = newArray(array.getClass().getComponentType(), newLength);
		copy(array, copy);
		return (E[]) copy;
	}

	@Override
	public final <E> E[] copy(E[] array, int newLength, Class<E> type) {
		Object[] copy = newArray(type, newLength);
		copy(array, copy);
		return (E[]) copy;
	}
}
