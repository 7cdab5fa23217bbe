/*
 * Builds each collection kind through the Colls factories, changes it once or twice and prints the
 * result. The checks are on insertion, duplicate handling, overwriting a key, grouping words by
 * first letter and counting words.
 */
import ln.base_collection.Colls;
import ln.base_collection.WritableCounter;
import ln.base_collection.WritableKeyToListMap;
import ln.base_collection.WritableList;
import ln.base_collection.WritableMap;
import ln.base_collection.WritableSet;

/**
 * Uses the library as a caller does: a list, a set, a map, a multimap and a counter, printed.
 */
@SuppressWarnings("deprecation")
public class Example {
	public static void main(String[] args) {
		WritableList<String> list = Colls.newArrayList("pear", "apple");
		list.add(0, "fig");
		// After the insert at index 0 the list is [fig, pear, apple], and natural-order sorting
		// makes it [apple, fig, pear].
		list.sort(String::compareTo);
		System.out.println("list: " + list);

		WritableSet<String> set = Colls.newHashSet("red", "green");
		set.addIfNew("red");
		System.out.println("set has green: " + set.contains("green") + ", size: " + set.size());

		WritableMap<String, Integer> map = Colls.newLinkedHashMap();
		map.add("one", 1);
		map.add("two", 2);
		// put overwrites the value for an existing key, so the map now holds one=11 and two=2.
		map.put("one", 11);
		System.out.println("map: " + map.entries().map(e -> e.getKey() + "=" + e.getValue()));

		WritableKeyToListMap<String, String> byLetter = Colls.newKeyToListMap();
		for (String word : list)
			byLetter.add(word.substring(0, 1), word);
		System.out.println("words with p: " + byLetter.get("p"));

		WritableCounter<String> counter = Colls.newCounter();
		for (String word : "a b a c a b".split(" "))
			counter.inc(word);
		// The input has a three times, b twice and c once, so this prints a=3 b=2 c=1.
		System.out.println("counts: a=" + counter.getCount("a") + " b=" + counter.getCount("b") + " c=" + counter.getCount("c"));
	}
}
