/*
 * Tests the ArrayService found by lookup, the ElementFilter results that steer removal, and what
 * happens when no service provider exists. The array test covers typed creation, fill, copies that
 * truncate or grow while keeping the component type, overlapping moves and sorting. The filter
 * tests expect MATCH to remove an element and NO_MATCH to keep it, with BREAK ending the scan
 * after the current element. The last test loads the library in an isolated class loader and
 * expects the array service and Colls to fail with an Error.
 */
package ln.base_collection;

import static ln.base_collection.ElementFilter.Result.*;
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Comparator;
import java.util.concurrent.atomic.AtomicInteger;

import ln.base_collection.impl.jre.JREArrayService;

import org.junit.jupiter.api.Test;

class ArraysAndFiltersTest {
	final ArrayService arrays = ArrayService.get();

	@Test
	void arrayServiceJob() {
		String[] strings = arrays.newArray(String.class, 3);
		arrays.fill(strings, "x");
		assertArrayEquals(new String[] {"x", "x", "x"}, strings);
		String[] target = {"a", "b"};
		// The source is longer than the target, so only its first two elements are copied, giving
		// [c, d].
		arrays.copy(new String[] {"c", "d", "e"}, target);
		assertArrayEquals(new String[] {"c", "d"}, target);
		// Copies one element from source index 1 to target index 0, so g replaces c and d stays.
		arrays.copy(new String[] {"f", "g"}, 1, target, 0, 1);
		assertArrayEquals(new String[] {"g", "d"}, target);
		// Growing to length 3 pads with null and keeps the runtime type String[], not Object[].
		Object[] grown = arrays.copy(target, 3);
		assertEquals(String[].class, grown.getClass());
		assertArrayEquals(new String[] {"g", "d", null}, grown);
		// The copy is cut to length 1 and built with the given component type.
		assertArrayEquals(new CharSequence[] {"g"}, arrays.copy(target, 1, CharSequence.class));
		assertArrayEquals(target, arrays.copy(target));
		assertNotSame(target, arrays.copy(target));

		byte[] bytes = new byte[1];
		arrays.copy(new byte[] {1, 2}, bytes);
		assertArrayEquals(new byte[] {1}, arrays.copy(bytes));
		short[] shorts = new short[1];
		arrays.copy(new short[] {1, 2}, shorts);
		assertArrayEquals(new short[] {1}, arrays.copy(shorts));
		int[] ints = new int[1];
		arrays.copy(new int[] {1, 2}, ints);
		assertArrayEquals(new int[] {1}, arrays.copy(ints));
		long[] longs = new long[1];
		arrays.copy(new long[] {1, 2}, longs);
		assertArrayEquals(new long[] {1}, arrays.copy(longs));
		float[] floats = new float[1];
		arrays.copy(new float[] {1, 2}, floats);
		assertArrayEquals(new float[] {1}, arrays.copy(floats));
		double[] doubles = new double[1];
		arrays.copy(new double[] {1, 2}, doubles);
		assertArrayEquals(new double[] {1}, arrays.copy(doubles));
		boolean[] booleans = new boolean[1];
		arrays.copy(new boolean[] {true, false}, booleans);
		assertArrayEquals(new boolean[] {true}, arrays.copy(booleans));
		char[] chars = new char[1];
		arrays.copy(new char[] {'a', 'b'}, chars);
		assertArrayEquals(new char[] {'a'}, arrays.copy(chars));
		assertNull(arrays.copy((int[]) null));

		Integer[] numbers = {1, 2, 3, 4, 5};
		// Copies 3 elements from index 0 to index 1 as an overlapping move: [1, 2, 3, 4, 5]
		// becomes [1, 1, 2, 3, 5].
		arrays.move(numbers, 0, 1, 3);
		assertArrayEquals(new Integer[] {1, 1, 2, 3, 5}, numbers);
		char[] letters = "abcde".toCharArray();
		// Moving "cde" from index 2 to index 0 leaves the tail as it was, so the result is
		// "cdede".
		arrays.move(letters, 2, 0, 3);
		assertEquals("cdede", new String(letters));
		arrays.sort(numbers, Comparator.reverseOrder());
		assertArrayEquals(new Integer[] {5, 3, 2, 1, 1}, numbers);
		// A null comparator is rejected with an exception rather than treated as natural order.
		assertThrows(NullPointerException.class, () -> arrays.sort(numbers, null));
		assertArrayEquals(new String[] {"z"}, arrays.toArray("z"));
	}

	@Test
	void filterResultsForLists() {
		WritableList<Integer> list = Colls.newArrayList(1, 2, 3, 4, 5);
		list.remove(i -> i % 2 == 0 ? MATCH_CONTINUE : NO_MATCH_CONTINUE);
		assertEquals(Colls.newArrayList(1, 3, 5), list);
		// From [1, 3, 5], 1 is kept, then 3 matches and BREAK stops the scan, so 5 is never tested
		// and survives.
		list.remove(i -> i >= 3 ? MATCH_BREAK : NO_MATCH_CONTINUE);
		assertEquals(Colls.newArrayList(1, 5), list);
		// NO_MATCH_BREAK on the first element keeps it and ends the scan, so nothing is removed.
		list.remove(i -> i == 1 ? NO_MATCH_BREAK : MATCH_CONTINUE);
		assertEquals(Colls.newArrayList(1, 5), list);
		list.remove(ElementFilters.containedIn(Colls.newHashSet(5, 7)));
		assertEquals(Colls.newArrayList(1), list);
	}

	@Test
	void filterResultsForSetsAndMaps() {
		WritableSet<Integer> set = Colls.newHashSet(1, 2, 3, 4);
		AtomicInteger calls = new AtomicInteger();
		// Only the first call answers NO_MATCH_BREAK, which ends the scan at once, so the set
		// keeps all 4 elements.
		set.remove(i -> calls.incrementAndGet() == 1 ? NO_MATCH_BREAK : MATCH_CONTINUE);
		assertEquals(4, set.size());
		// MATCH_BREAK removes exactly the first element visited and stops, leaving 3.
		set.remove(i -> MATCH_BREAK);
		assertEquals(3, set.size());
		set.remove(ElementFilters.containedIn(Colls.newArrayList(1, 2)));
		assertFalse(set.contains(1) || set.contains(2));

		WritableMap<Integer, String> map = Colls.newLinkedHashMap();
		for (int i = 1; i <= 4; i++)
			map.add(i, "v" + i);
		// Keys 1 to 4 in insertion order: 1 is removed and the scan goes on, 2 is kept, 3 is
		// removed and the scan stops, and 4 is never visited, giving [2, 4].
		map.remove(e -> e.getKey() == 3 ? MATCH_BREAK : e.getKey() == 1 ? MATCH_CONTINUE : NO_MATCH_CONTINUE);
		assertEquals("[2, 4]", map.keys().toString());
		map.remove(e -> NO_MATCH_BREAK);
		map.remove(e -> MATCH_CONTINUE);
		assertTrue(map.isEmpty());
	}

	@Test
	void serviceLookupJob() throws Exception {
		assertInstanceOf(JREArrayService.class, arrays);
		// Checks the concrete list class that the service found by lookup supplies to Colls.
		assertEquals("ln.base_collection.impl.jre.FastListBackedList", Colls.newArrayList().getClass().getName());

		// On the class path, module-info.java provides nothing, so both lookups find no provider.
		URL[] classPath = {ArrayService.class.getProtectionDomain().getCodeSource().getLocation(),
				ln.base_lang.VM.class.getProtectionDomain().getCodeSource().getLocation()};
		// A null parent loader means no class is shared with the test, and the classes land in an
		// unnamed module.
		try (URLClassLoader loader = new URLClassLoader(classPath, null)) {
			Class<?> arrayService = loader.loadClass(ArrayService.class.getName());
			assertFalse(arrayService.getModule().isNamed());
			// Reflection wraps the failure of get in InvocationTargetException, so the test checks
			// the cause, which must be exactly Error.
			InvocationTargetException thrown = assertThrows(InvocationTargetException.class, () -> arrayService.getMethod("get").invoke(null));
			assertEquals(Error.class, thrown.getCause().getClass());
			// Passing true makes Class.forName run the static initialisation of Colls, which is
			// expected to fail with an Error in this loader.
			assertThrows(Error.class, () -> Class.forName(Colls.class.getName(), true, loader));
		}
	}
}
