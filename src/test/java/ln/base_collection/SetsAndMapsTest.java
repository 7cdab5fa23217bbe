/*
 * Tests the hash set, the hash, linked and tree maps, the four key-to-collection multimaps and the
 * counter made by Colls. Strict calls such as add, remove, get, replace and dec throw on a
 * duplicate or missing key, while the IfNew, IfPresent, put and computeIfAbsent forms tolerate it.
 * Each multimap drops a key once its last value is removed, and the counter drops a key whose
 * count reaches zero.
 */
package ln.base_collection;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Comparator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.jupiter.api.Test;

class SetsAndMapsTest {
	@Test
	void hashSetJob() {
		WritableSet<String> set = Colls.newHashSet("a", "b");
		set.add("c");
		set.addIfNew("a");
		set.addAll(List.of("d", "e"));
		set.remove("e");
		// e is already gone, so the removal that tolerates absence does nothing instead of
		// throwing.
		set.removeIfPresent("e");
		set.remove(e -> "d".equals(e) ? ElementFilter.Result.MATCH_CONTINUE : ElementFilter.Result.NO_MATCH_CONTINUE);
		assertTrue(set.contains("c"));
		assertFalse(set.contains("d"));
		assertEquals(3, set.size());
		assertEquals(set, Colls.newHashSet(List.of("c", "b", "a")));
		// Set hashes must not depend on insertion order.
		assertEquals(set.hashCode(), Colls.newHashSet("c", "a", "b").hashCode());
		assertNotEquals(set, Colls.newHashSet("a", "b", "x"));
		assertThrows(NoSuchElementException.class, () -> set.remove("z"));
		assertThrows(NullPointerException.class, () -> set.add(null));
		assertThrows(AssertionError.class, () -> set.add("a"));
	}

	@Test
	void mapsJob() {
		WritableMap<String, Integer> map = Colls.newHashMap();
		map.add("a", 1);
		map.put("b", 2);
		map.put("c", 3);
		map.replace("a", 10);
		map.remove("c");
		// The first removal returns the stored 2, and the second finds nothing and returns null.
		assertEquals(2, map.removeIfPresent("b"));
		assertNull(map.removeIfPresent("b"));
		assertEquals(10, map.get("a"));
		// The first call stores 5; the second finds e present and returns 5 without calling its
		// function.
		assertEquals(5, map.computeIfAbsent("e", k -> 5));
		assertEquals(5, map.computeIfAbsent("e", k -> 6));
		assertEquals(List.of("a", "e"), map.keys().stream().sorted().toList());
		// The map holds a=10 and e=5, so the values sum to 15.
		assertEquals(15, map.values().stream().mapToInt(Integer::intValue).sum());
		assertEquals(2, map.entries().count());
		map.remove(e -> e.getValue() == 5 ? ElementFilter.Result.MATCH_CONTINUE : ElementFilter.Result.NO_MATCH_CONTINUE);
		assertFalse(map.containsKey("e"));
		// A copy built from the entries equals the original and hashes the same until one of its
		// values changes.
		WritableMap<String, Integer> copy = Colls.newHashMap(map.entries());
		assertEquals(map, copy);
		assertEquals(map.hashCode(), copy.hashCode());
		copy.put("a", 11);
		assertNotEquals(map, copy);
		map.clear();
		assertTrue(map.equals(Colls.emptyMap()));
	}

	@Test
	void mapRulesAndErrors() {
		WritableMap<String, Integer> map = Colls.newHashMap();
		map.add("a", 1);
		// add on an existing key throws IllegalArgumentException, while put would overwrite.
		assertThrows(IllegalArgumentException.class, () -> map.add("a", 2));
		assertThrows(NoSuchElementException.class, () -> map.replace("b", 2));
		assertThrows(NoSuchElementException.class, () -> map.get("b"));
		assertThrows(NoSuchElementException.class, () -> map.remove("b"));
		// getIfPresent returns null for a missing key where get throws.
		assertNull(map.getIfPresent("b"));
		assertThrows(NullPointerException.class, () -> map.put("b", null));
		assertThrows(NullPointerException.class, () -> map.put(null, 1));
		assertEquals(1, map.get("a"));
	}

	@Test
	void linkedAndTreeMapsKeepTheirOrder() {
		WritableMap<String, Integer> linked = Colls.newLinkedHashMap();
		for (String key : List.of("m", "z", "a"))
			linked.add(key, key.length());
		assertEquals("[m, z, a]", linked.keys().toString());
		// Copying from the entries of a linked map keeps their insertion order.
		assertEquals("[m, z, a]", Colls.newLinkedHashMap(linked.entries()).keys().toString());

		WritableMap<String, Integer> tree = Colls.newTreeMap(Comparator.<String>reverseOrder());
		tree.put("m", 1);
		tree.put("a", 2);
		tree.put("z", 3);
		// The comparator puts the keys in reverse order, and the values follow their keys, giving
		// [3, 1, 2].
		assertEquals("[z, m, a]", tree.keys().toString());
		assertEquals("[3, 1, 2]", tree.values().toString());
	}

	@Test
	void multimapsJob() {
		WritableKeyToListMap<String, Integer> lists = Colls.newKeyToListMap();
		lists.add("k", 1);
		// A key-to-list map keeps duplicate values, and each remove takes away one occurrence.
		lists.add("k", 1);
		assertEquals(Colls.newArrayList(1, 1), lists.get("k"));
		lists.remove("k", 1);
		assertTrue(lists.containsKey("k"));
		lists.remove("k", 1);
		// The key stays after the first removal and disappears with its last value.
		assertFalse(lists.containsKey("k"));
		// getIfPresent on a missing key gives an empty collection, not null, while get throws.
		assertTrue(lists.getIfPresent("k").isEmpty());
		assertThrows(NoSuchElementException.class, () -> lists.get("k"));

		WritableKeyToListSetMap<String, Integer> listSets = Colls.newKeyToListSetMap();
		listSets.add("k", 2);
		listSets.add("k", 1);
		// The list-set values keep insertion order [2, 1].
		assertEquals(Colls.newArrayListSet(2, 1), listSets.get("k"));
		listSets.remove("k", 2);
		listSets.remove("k", 1);
		assertEquals(0, listSets.size());
		assertTrue(listSets.getIfPresent("k").isEmpty());

		WritableKeyToSetMap<String, Integer> sets = Colls.newKeyToSetMap();
		// Adds several values for one key in a single call.
		sets.add("k", 1, 2);
		assertEquals(Colls.newHashSet(2, 1), sets.get("k"));
		sets.remove("k", 1);
		sets.remove("k", 2);
		assertFalse(sets.containsKey("k"));
		assertTrue(sets.getIfPresent("k").isEmpty());

		WritableKeyToMapMap<String, String, Integer> maps = Colls.newKeyToMapMap();
		maps.add("k", "x", 1);
		maps.add("k", "y", 2);
		assertEquals(2, maps.get("k").get("y"));
		maps.remove("k", "x");
		assertTrue(maps.containsKey("k"));
		maps.remove("k", "y");
		assertFalse(maps.containsKey("k"));
		assertTrue(maps.getIfPresent("k").isEmpty());
		maps.add("j", "x", 1);
		maps.clear();
		lists.add("j", 1);
		lists.clear();
		assertEquals(0, maps.size() + lists.size());
	}

	@Test
	void counterJob() {
		WritableCounter<String> counter = Colls.newCounter();
		// inc returns the new count: 1, then 2.
		assertEquals(1, counter.inc("a"));
		assertEquals(2, counter.inc("a"));
		counter.inc("b");
		assertEquals(2, counter.getCount("a"));
		// A key that was never counted reports 0 instead of throwing.
		assertEquals(0, counter.getCount("z"));
		assertEquals(List.of("a", "b"), counter.stream().sorted().toList());
		assertEquals(1, counter.dec("a"));
		// Decrementing b to zero removes the key, and a further dec on it throws
		// NoSuchElementException.
		assertEquals(0, counter.dec("b"));
		assertFalse(counter.contains("b"));
		assertEquals(1, counter.size());
		assertThrows(NoSuchElementException.class, () -> counter.dec("b"));
	}
}
