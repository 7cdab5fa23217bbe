package ln.base_lang;

import java.util.ServiceLoader;
import java.util.function.Supplier;

/**
 * Stand-in: looks up the first provider of a service, or throws an Error when there is none.
 */
public final class VM {
	private VM() {
	}

	public static VMService getServiceThrowError(Class<? extends VMService> type, Supplier<? extends ServiceLoader<? extends VMService>> loader) {
		return loader.get().findFirst().orElseThrow(() -> new Error("no provider found for service " + type.getName()));
	}
}
