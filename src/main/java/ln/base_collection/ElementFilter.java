/*
 * Filter callback whose result tells a caller both whether an element matched and whether to stop
 * iterating; the four Result constants cover every combination of the two flags.
 */
package ln.base_collection;

@IMDBOption(ignore = true)
public interface ElementFilter<E> {
	enum Result {
		MATCH_CONTINUE(true, false),
		MATCH_BREAK(true, true),
		NO_MATCH_CONTINUE(false, false),
		NO_MATCH_BREAK(false, true);

		private final boolean match;
		private final boolean breakLoop;


		Result(boolean match, boolean breakLoop) {
			this.breakLoop = breakLoop;
			this.match = match;
		}

		public boolean breakIteration() {
			return breakLoop;
		}

		public boolean isMatch() {
			return match;
		}
	}

	Result apply(E element);
}
