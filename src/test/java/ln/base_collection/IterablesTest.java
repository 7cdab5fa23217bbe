/*
 * Tests the iterable and iterator helpers: Colls.asIterable and asStream, the ReadableIterables
 * and ReadableIterators factories, the ReadableIterable default methods, and how iterators end.
 * The list helper drains any Iterable into a java.util.List so each result can be compared with
 * List.of.
 */
package ln.base_collection;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

class IterablesTest {
	static List<Integer> list(Iterable<Integer> iterable) {
		List<Integer> result = new java.util.ArrayList<>();
		iterable.forEach(result::add);
		return result;
	}

	@Test
	void iterablesJob() {
		assertEquals(List.of(1), list(Colls.asIterable(1)));
		assertEquals(List.of(1, 2), list(Colls.asIterable(1, 2)));
		// A null single element is rejected at creation with NullPointerException.
		assertThrows(NullPointerException.class, () -> Colls.asIterable((Integer) null));
		assertEquals(List.of(2, 3), Colls.asStream(Colls.newArrayList(1, 2)).map(i -> i + 1).toList());
		assertEquals(List.of(1, 2, 3), list(ReadableIterables.concat(Colls.asIterable(1), Colls.asIterable(2, 3))));
		assertEquals(List.of(4, 5), list(ReadableIterables.forArray(new Integer[] {4, 5})));
		assertEquals(List.of(6), list(ReadableIterables.forElement(6)));
		assertEquals(List.of(7, 8), list(ReadableIterables.forIterable(List.of(7, 8))));
		// The lambda makes a new iterator on each call, and skip drops the first element, leaving
		// [2, 3].
		assertEquals(List.of(2, 3), list(() -> ReadableIterators.skip(Colls.newArrayList(1, 2, 3).iterator(), 1)));
		assertEquals(List.of(1, 3), list(() -> ReadableIterators.filter(Colls.newArrayList(1, 2, 3).iterator(), i -> i != 2)));
	}

	@Test
	void composeWalksTheTreeDepthFirst() {
		Map<Integer, List<Integer>> children = Map.of(1, List.of(2, 3), 2, List.of(4));
		Function<Integer, ReadableIterable<Integer>> mapper = i -> ReadableIterables.forIterable(children.getOrDefault(i, List.of()));
		// With 1 having children [2, 3] and 2 having child [4], the depth-first walk including the
		// root gives 1, 2, 4, 3.
		assertEquals(List.of(1, 2, 4, 3), list(ReadableIterables.compose(1, true, mapper)));
		// With false the root is left out but its subtree is still walked.
		assertEquals(List.of(2, 4, 3), list(ReadableIterables.compose(1, false, mapper)));
		// Root 1 fails the even filter, yet 2 and 4 still appear, so the filter limits only what
		// is returned and does not prune the walk.
		assertEquals(List.of(2, 4), list(ReadableIterables.compose(1, true, mapper, i -> i % 2 == 0)));
		assertEquals(List.of(1, 3), list(ReadableIterables.compose(1, true, mapper, i -> i % 2 == 1)));
	}

	@Test
	void readableIterableDefaults() {
		ReadableIterable<Integer> numbers = ReadableIterable.of(List.of(7, 8, 9));
		assertArrayEquals(new Integer[] {7, 8, 9}, numbers.toArray(Integer[]::new));
		assertEquals(List.of(7, 8, 9), list(numbers));
		assertEquals(List.of(8), list(numbers.filter(i -> i == 8)));
		assertEquals(List.of(9), list(numbers.skip(2)));
		// skip(0) returns the same instance instead of a wrapper, and a negative count throws.
		assertSame(numbers, numbers.skip(0));
		assertThrows(IllegalArgumentException.class, () -> numbers.skip(-1));
		assertEquals(List.of(14, 16, 18), list(numbers.map(i -> i * 2)));
		assertEquals(Optional.of(7), numbers.findFirst());
		// An empty iterable gives an empty Optional from findFirst, but first throws
		// NoSuchElementException.
		assertEquals(Optional.empty(), Colls.emptyIterable().findFirst());
		assertEquals(3, numbers.count());
		assertEquals(7, numbers.first());
		assertEquals(9, numbers.last());
		assertEquals(24, numbers.stream().mapToInt(Integer::intValue).sum());
		assertTrue(numbers.contains(8));
		assertThrows(NoSuchElementException.class, () -> Colls.emptyIterable().first());
	}

	@Test
	void iteratorsEndWithNoSuchElement() {
		// Both single-element iterators must report the end after one next and then throw
		// NoSuchElementException instead of returning null.
		for (ReadableIterator<String> it : List.of(ReadableIterators.forElement("a"), ReadableIterators.forArray(new String[] {"a"}))) {
			assertEquals("a", it.next());
			assertFalse(it.hasNext());
			assertThrows(NoSuchElementException.class, it::next);
		}
	}
}
