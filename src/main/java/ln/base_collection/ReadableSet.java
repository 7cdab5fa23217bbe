package ln.base_collection;

/**
 * Read-only set; equality may compare against any object.
 */
@Deprecated
public interface ReadableSet<E> extends ReadableCollection<E> {

	// comparison methods

	/**
	 * argument of equals is not guaranteed to be a ReadableSet
	 */
	@Override
	boolean equals(Object obj);

	@Override
	int hashCode();

}
