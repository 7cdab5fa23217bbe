package ln.base_collection;

/**
 * @see ln.base_collection.ElementFilter
 */
public final class ElementFilters {
	private ElementFilters() {
		// Thrown so that even reflective instantiation of this holder class fails.
		throw new AssertionError();
	}

	/**
	 * Filter which will return {@link ElementFilter.Result#MATCH_CONTINUE} if the provided {@link ReadableCollection}
	 * contains it's inputs and {@link ElementFilter.Result#NO_MATCH_CONTINUE}
	 * if it does not. The returned filter never breaks iteration.
	 */
	public static <T> ElementFilter<T> containedIn(ReadableCollection<T> data) {
		// The filter reads data at each call, so later changes to data affect its results.
		return t -> data.contains(t) ? ElementFilter.Result.MATCH_CONTINUE : ElementFilter.Result.NO_MATCH_CONTINUE;
	}
}
