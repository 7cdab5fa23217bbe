package ln.base_collection;

/**
 * A two-argument map implementation (from W -> T -> F)
 */
public interface WritableKeyToMapMap<W, T, F> extends ReadableKeyToMapMap<W, T, F> {

	/**
	 * Associates fact with the key pair topArg, bottomArg.
	 */
	void add(W topArg, T bottomArg, F fact);

	void remove(W topArg, T bottomArg);

	void clear();
}
