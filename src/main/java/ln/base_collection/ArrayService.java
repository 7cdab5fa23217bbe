/*
 * Declares the array operations the collection code delegates to: allocating by element class,
 * filling, copying between existing arrays, copying into fresh arrays, in-place moves and sorting.
 * Callers obtain the implementation through get, which asks VM for a registered service and
 * supplies a ServiceLoader over this interface's class loader as the source. The module
 * declaration registers a JRE-based provider for it.
 */
package ln.base_collection;

import java.util.Comparator;
import java.util.ServiceLoader;

import ln.base_lang.VM;
import ln.base_lang.VMService;

@IMDBOption(ignore = true)
public interface ArrayService extends VMService {
	static ArrayService get() {
		return (ArrayService) VM.getServiceThrowError(ArrayService.class, () -> ServiceLoader.load(ArrayService.class, ArrayService.class.getClassLoader()));
	}

	<E> E[] newArray(Class<E> type, int length);

	<E> void fill(E[] arr, E val);

	<E> void copy(E[] src, E[] target);

	<E> void copy(E[] src, int srcOff, E[] target, int targetOff, int len);

	<E> E[] copy(E[] src, int newLength);

	<E> E[] copy(E[] src, int newLength, Class<E> type);

	void copy(byte[] src, byte[] target);

	void copy(short[] src, short[] target);

	void copy(int[] src, int[] target);

	void copy(long[] src, long[] target);

	void copy(float[] src, float[] target);

	void copy(double[] src, double[] target);

	void copy(boolean[] src, boolean[] target);

	void copy(char[] src, char[] target);

	<E> E[] copy(E[] src);

	/**
	 * These single-argument overloads return an array built from src, unlike the two-argument
	 * forms above that write into a target the caller passes in.
	 */
	byte[] copy(byte[] src);

	short[] copy(short[] src);

	int[] copy(int[] src);

	long[] copy(long[] src);

	float[] copy(float[] src);

	double[] copy(double[] src);

	boolean[] copy(boolean[] src);

	char[] copy(char[] src);

	<E> void move(E[] src, int srcOff, int tgtOff, int len);

	<E> void sort(E[] arr, Comparator<E> comp);

	<E> E[] toArray(E val);

	void move(char[] arr, int srcOff, int tgtOff, int len);
}
