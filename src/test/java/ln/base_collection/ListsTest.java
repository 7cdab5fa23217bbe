/*
 * Tests WritableList and WritableListSet made by the Colls factories and by the Extendable base
 * classes. It covers editing, moving, sorting and views, the rejection of null and missing
 * elements, equality across list kinds, sub-list bounds, and handling of duplicates in list sets.
 */
package ln.base_collection;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Comparator;
import java.util.List;
import java.util.NoSuchElementException;

import ln.base_collection.impl.ExtendableWritableList;
import ln.base_collection.impl.ExtendableWritableListSet;

import org.junit.jupiter.api.Test;

class ListsTest {
	@Test
	void arrayListJob() {
		WritableList<String> list = Colls.newArrayList();
		list.add("b");
		list.add(0, "a");
		list.addAll(new String[] {"c", "d"});
		list.addAll(List.of("e"));
		// The list is now [a, b, c, d, e], so replace puts x at index 4, remove(4) returns it, and
		// removing d leaves [a, b, c].
		list.replace(4, "x");
		assertEquals("x", list.remove(4));
		list.remove("d");
		assertEquals("[a, b, c]", list.toString());
		// Moves the element at index 0 to index 2, so [a, b, c] becomes [b, c, a]; the next move
		// finds a by value.
		list.move(0, 2);
		assertEquals("[b, c, a]", list.toString());
		list.move("a", 0);
		assertEquals("[a, b, c]", list.toString());
		list.sort(Comparator.reverseOrder());
		list.trim();
		assertEquals("[c, b, a]", list.toString());
		assertEquals("b", list.get(1));
		assertEquals(2, list.indexOf("a"));
		assertEquals(-1, list.indexOf("z"));
		assertTrue(list.contains("c"));
		assertEquals("c", list.first());
		assertEquals("a", list.last());
		// A sub-list view equals a separately built list holding the same elements.
		assertEquals(Colls.newArrayList("b", "a"), list.subList(1, 3));
		assertEquals(List.of("c", "b", "a"), list.getListView());
		list.remove(e -> "b".equals(e) ? ElementFilter.Result.MATCH_CONTINUE : ElementFilter.Result.NO_MATCH_CONTINUE);
		assertEquals("[c, a]", list.toString());
		assertEquals(list, Colls.newArrayList(Colls.newArrayList("c", "a")));
	}

	@Test
	void listRulesAndErrors() {
		WritableList<String> list = Colls.newArrayList("a");
		// null is rejected by every insert path, including the varargs factory.
		assertThrows(NullPointerException.class, () -> list.add(null));
		assertThrows(NullPointerException.class, () -> list.add(0, null));
		assertThrows(NullPointerException.class, () -> list.replace(0, null));
		assertThrows(NullPointerException.class, () -> Colls.newArrayList("a", null));
		assertThrows(NoSuchElementException.class, () -> list.remove("z"));
		assertThrows(NoSuchElementException.class, () -> list.move("z", 0));
		assertThrows(NoSuchElementException.class, () -> Colls.newArrayList().first());
		assertThrows(NoSuchElementException.class, () -> Colls.newArrayList().last());
		// An end index past the size throws, and the assertion after it shows that no failed call
		// changed the list.
		assertThrows(IndexOutOfBoundsException.class, () -> list.subList(0, 2));
		assertEquals("[a]", list.toString());
	}

	@Test
	void listEqualityAndHash() {
		WritableList<Integer> list = Colls.newArrayList(1, 2);
		assertEquals(list, Colls.newArrayList(1, 2));
		assertEquals(list.hashCode(), Colls.newArrayList(1, 2).hashCode());
		assertNotEquals(list, Colls.newArrayList(2, 1));
		assertNotEquals(list, Colls.newArrayList(1, 2, 3));
		// A list never equals a set, even with the same elements.
		assertNotEquals(list, Colls.newHashSet(1, 2));
		assertEquals(list, Colls.newArrayList(1, 2, 3).subList(0, 2));
	}

	@Test
	void subListStaysInsideItsView() {
		WritableList<String> source = Colls.newArrayList("a", "b", "c", "b", "d");
		// The view is [c, b, d] from source indices 2 to 4, and indexOf reports the b at source
		// index 3 as view index 1.
		ReadableList<String> view = source.subList(2, 5);
		assertEquals(1, view.indexOf("b"));
		assertTrue(view.contains("b"));
		// x sits at source index 0, outside the view, so the search gives -1.
		assertEquals(-1, Colls.newArrayList("x", "a", "b", "c").subList(2, 4).indexOf("x"));
		ReadableList<String> inner = source.subList(1, 3);
		assertEquals("c", inner.get(1));
		// The source has index 3, but inner has only 2 elements, so index 2 is out of its bounds.
		assertThrows(IndexOutOfBoundsException.class, () -> inner.get(2));
		assertThrows(IndexOutOfBoundsException.class, () -> inner.get(-1));
		assertFalse(inner.contains("a"));
	}

	@Test
	void listSetJob() {
		WritableListSet<String> set = Colls.newArrayListSet("a", "b");
		// add on an existing element fails with AssertionError; addIfNew is the form that
		// tolerates duplicates.
		assertThrows(AssertionError.class, () -> set.add("a"));
		set.addIfNew("a");
		set.addIfNew("c");
		// b is already present and skipped, and d is appended; the next call skips d and appends
		// e.
		set.addAllIfNew(new String[] {"b", "d"});
		set.addAllIfNew(List.of("d", "e"));
		assertEquals("[a, b, c, d, e]", set.toString());
		assertEquals(3, set.indexOf("d"));
		assertThrows(AssertionError.class, () -> Colls.newArrayListSet("a", "a"));
		assertEquals("[a, b]", Colls.newArrayListSet(List.of("a", "b")).toString());
	}

	@Test
	void extendableListsJob() {
		// Counts calls to the index-based add so the test can see which operations go through it.
		class CountingList extends ExtendableWritableList<String> {
			int inserts;

			@Override
			public void add(int index, String element) {
				inserts++;
				super.add(index, element);
			}
		}
		CountingList list = new CountingList();
		list.addAll(List.of("b", "a"));
		list.add(0, "c");
		list.sort(Comparator.naturalOrder());
		assertEquals(Colls.newArrayList("a", "b", "c"), list);
		// 6 = 2 from addAll, 1 from the direct add(0, c) and 3 from sort, so both addAll and sort
		// insert through the overridable add(int, E).
		assertEquals(6, list.inserts);
		// [a, b, c] becomes [b, c, a] after the move, and removing index 0 leaves [c, a].
		list.move(0, 2);
		list.remove(0);
		assertThrows(NullPointerException.class, () -> list.add(null));
		assertEquals("[c, a]", list.toString());

		ExtendableWritableListSet<String> set = new ExtendableWritableListSet<>() {
		};
		set.add("a");
		set.addIfNew("a");
		set.addAllIfNew(List.of("b", "a"));
		assertThrows(AssertionError.class, () -> set.add("b"));
		// A list set built from the base class equals one made by the factory with the same
		// elements in the same order.
		assertEquals(Colls.newArrayListSet("a", "b"), set);
	}
}
