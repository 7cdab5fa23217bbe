/*
 * Tests the listener list and the empty and singleton views from Colls. Iteration is checked to
 * skip listeners removed during the loop and not to reach listeners added during it. A
 * WeakListener that reports itself collected must drop out of the list. The empty views must equal
 * empty lists and sets of their own kind and hash to 0.
 */
package ln.base_collection;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import ln.base_collection.listener.WeakListener;

import org.junit.jupiter.api.Test;

class ViewsAndListenersTest {
	/**
	 * Lets the test choose when the listener reports itself collected.
	 */
	static class Weak implements WeakListener {
		boolean collected;

		@Override
		public boolean wasGarbageCollected() {
			return collected;
		}
	}

	@Test
	void listenerListJob() {
		ListenerList<Object> listeners = Colls.newListenerList();
		Object a = "a", b = "b", c = "c";
		listeners.add(a);
		listeners.add(b);
		listeners.add(c);
		List<Object> seen = new ArrayList<>();
		for (Object listener : listeners) {
			seen.add(listener);
			if (listener == a) {
				listeners.remove(b);
				listeners.add("d");
			}
		}
		// b was removed and d added while the loop ran, so only a and c are seen.
		assertEquals(List.of(a, c), seen);
		// a, c and d remain after the loop.
		assertEquals(3, listeners.size());
		listeners.clear();
		assertTrue(listeners.isEmpty());
		assertFalse(listeners.iterator().hasNext());
	}

	@Test
	void collectedWeakListenerIsSweptOut() {
		ListenerList<Object> listeners = Colls.newListenerList();
		Weak weak = new Weak();
		listeners.add(weak);
		listeners.add("a");
		assertEquals(2, listeners.size());
		weak.collected = true;
		listeners.add("b");
		// After weak is flagged as collected and b is added, only a and b are left.
		assertEquals("[a, b]", listeners.toString());
	}

	@Test
	void emptyAndSingletonViewsJob() {
		ReadableList<String> empty = Colls.emptyList();
		assertEquals(0, empty.size());
		assertThrows(IndexOutOfBoundsException.class, () -> empty.get(0));
		assertEquals(-1, empty.indexOf("a"));
		assertFalse(Colls.<String>emptySet().contains("a"));
		assertFalse(Colls.<String>emptyListSet().contains("a"));
		assertFalse(Colls.emptyIterable().iterator().hasNext());
		ReadableMap<String, String> emptyMap = Colls.emptyMap();
		assertEquals(0, emptyMap.size());
		assertNull(emptyMap.getIfPresent("a"));
		// get on the empty map throws, and the test accepts any RuntimeException type.
		assertThrows(RuntimeException.class, () -> emptyMap.get("a"));

		ReadableList<String> single = Colls.singletonList("a");
		assertEquals(1, single.size());
		assertEquals("a", single.get(0));
		assertThrows(IndexOutOfBoundsException.class, () -> single.get(1));
		assertEquals(0, single.indexOf("a"));
		assertEquals(-1, single.indexOf("b"));
		assertTrue(single.contains("a"));
		ReadableListSet<String> singleSet = Colls.singletonListSet("a");
		assertEquals(List.of("a"), singleSet.stream().toList());
		assertFalse(singleSet.contains("b"));
	}

	@Test
	void emptyCollectionsEquality() {
		assertEquals(Colls.emptyList(), Colls.newArrayList());
		assertEquals(Colls.newArrayList(), Colls.emptyList());
		// An empty list and an empty list set are equal, since each is a list with no elements.
		assertEquals(Colls.emptyList(), Colls.emptyListSet());
		assertNotEquals(Colls.emptyList(), Colls.newArrayList("a"));
		assertEquals(Colls.emptySet(), Colls.newHashSet());
		assertEquals(Colls.newHashSet(), Colls.emptySet());
		// An empty set never equals an empty list, because equality requires the same collection
		// kind.
		assertNotEquals(Colls.emptySet(), Colls.emptyList());
		assertEquals(0, Colls.newArrayList().hashCode());
		assertEquals(0, Colls.newHashSet().hashCode());
		// With no elements, both the list hash and the set hash start and end at 0.
		assertEquals(Colls.emptyList().hashCode(), Colls.emptySet().hashCode());
	}
}
