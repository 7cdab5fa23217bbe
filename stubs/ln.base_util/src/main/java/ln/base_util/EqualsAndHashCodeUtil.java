package ln.base_util;

import java.util.Objects;

/**
 * Stand-in: equality that allows null on either side.
 */
public final class EqualsAndHashCodeUtil {
	private EqualsAndHashCodeUtil() {
	}

	public static boolean equals(Object a, Object b) {
		return Objects.equals(a, b);
	}
}
