/*
 * Static entry point for creating the deprecated collection types. Plain factory calls for array
 * lists, list-sets, hash sets and hash, linked and tree maps go to a CollectionService resolved
 * once when the class initialises. Iterables, empty collections, counters, key-to-collection maps
 * and listener lists come from CollsImpl instead. Overloads taking a starting Iterable create an
 * empty collection and then fill it, and singleton lists and list-sets are small read-only holders
 * built here that share a one-shot iterator.
 */
package ln.base_collection;

import java.util.Comparator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.ServiceLoader;
import java.util.function.Consumer;
import java.util.stream.Stream;

import ln.base_collection.impl.CollsImpl;
import ln.base_lang.VM;
import ln.base_util.EqualsAndHashCodeUtil;

import org.jetbrains.annotations.NotNull;

@Deprecated
@IMDBOption(createdManually = true)
public final class Colls {
	/**
	 * Resolved during class initialisation through VM, with a ServiceLoader on this class's loader
	 * as the source; every service-backed factory below shares this one instance.
	 */
	private static final CollectionService service = (CollectionService) VM.getServiceThrowError(CollectionService.class, () -> ServiceLoader.load(CollectionService.class, Colls.class.getClassLoader()));

	/**
	 * No instances; only the static factories are used.
	 */
	private Colls() {
	}

	public static <E> ReadableIterable<E> asIterable(E el) {
		return CollsImpl.asIterable(el);
	}

	public static <E> ReadableIterable<E> asIterable(E... arr) {
		return CollsImpl.asIterable(arr);
	}

	public static <E> ReadableIterable<E> emptyIterable() {
		return CollsImpl.emptyIterable();
	}

	public static <E> Stream<E> asStream(ReadableList<E> list) {
		return CollsImpl.streamOf(list);
	}

	public static <E> WritableList<E> newArrayList() {
		return service.newArrayList();
	}

	/**
	 * Elements are appended in start's iteration order, then trim is called once on the filled
	 * list.
	 */
	public static <E> WritableList<E> newArrayList(Iterable<? extends E> start) {
		WritableList<E> newList = newArrayList();
		newList.addAll(start);
		newList.trim();
		return newList;
	}

	public static <E> WritableList<E> newArrayList(E... elements) {
		return service.newArrayList(elements);
	}

	public static <E> ReadableList<E> emptyList() {
		return CollsImpl.emptyList();
	}

	public static <E> WritableListSet<E> newArrayListSet() {
		return service.newArrayListSet();
	}

	/**
	 * Duplicates in start are handled by the list-set's own addAll; trim then runs once, as in the
	 * list version.
	 */
	public static <E> WritableListSet<E> newArrayListSet(Iterable<E> start) {
		WritableListSet<E> list = newArrayListSet();
		list.addAll(start);
		list.trim();
		return list;
	}

	public static <E> WritableListSet<E> newArrayListSet(E... arr) {
		return service.newArrayListSet(arr);
	}

	public static <V> ReadableListSet<V> emptyListSet() {
		return CollsImpl.emptyListSet();
	}

	public static <E> WritableSet<E> newHashSet() {
		return service.newHashSet();
	}

	/**
	 * Unlike the list factories, the set versions do not call trim.
	 */
	public static <E> WritableSet<E> newHashSet(Iterable<E> start) {
		WritableSet<E> set = newHashSet();
		set.addAll(start);
		return set;
	}

	public static <E> WritableSet<E> newHashSet(E... start) {
		WritableSet<E> set = newHashSet();
		set.addAll(start);
		return set;
	}

	public static <E> ReadableSet<E> emptySet() {
		return CollsImpl.emptySet();
	}

	public static <E> WritableCounter<E> newCounter() {
		return CollsImpl.newWritableCounter();
	}

	public static <K, V> WritableKeyToListMap<K, V> newKeyToListMap() {
		return CollsImpl.newWritableKeyToListMap();
	}

	public static <K, V> WritableKeyToListSetMap<K, V> newKeyToListSetMap() {
		return CollsImpl.newWritableKeyToListSetMap();
	}

	public static <K, V> WritableKeyToSetMap<K, V> newKeyToSetMap() {
		return CollsImpl.newWritableKeyToSetMap();
	}

	public static <S, T, E> WritableKeyToMapMap<S, T, E> newKeyToMapMap() {
		return CollsImpl.newWritableKeyToMapMap();
	}

	public static <E> ListenerList<E> newListenerList() {
		return CollsImpl.newListenerList();
	}

	public static <K, V> WritableMap<K, V> newHashMap() {
		return service.newHashMap();
	}

	public static <K, V> WritableMap<K, V> newLinkedHashMap() {
		return service.newLinkedHashMap();
	}

	public static <K, V> WritableMap<K, V> newTreeMap(@NotNull Comparator<K> comparator) {
		return service.newTreeMap(comparator);
	}


	/**
	 * Entries go in through add in start's order, so what happens on a repeated key is decided by
	 * the map's add; the linked variant below does the same with a linked map.
	 */
	public static <K, V> WritableMap<K, V> newHashMap(Iterable<ReadableMap.Entry<K, V>> start) {
		WritableMap<K, V> newMap = newHashMap();
		for (ReadableMap.Entry<K, V> entry : start)
			newMap.add(entry.getKey(), entry.getValue());
		return newMap;
	}

	public static <K, V> WritableMap<K, V> newLinkedHashMap(Iterable<ReadableMap.Entry<K, V>> start) {
		WritableMap<K, V> newMap = newLinkedHashMap();
		for (ReadableMap.Entry<K, V> entry : start)
			newMap.add(entry.getKey(), entry.getValue());
		return newMap;
	}

	public static <V, K> ReadableMap<V, K> emptyMap() {
		return CollsImpl.emptyMap();
	}

	/**
	 * Wraps instance directly; the returned list always reports size 1, whatever instance is.
	 */
	public static <E> ReadableList<E> singletonList(E instance) {
		return new SingletonList<>(instance);
	}

	public static <E> ReadableListSet<E> singletonListSet(E instance) {
		return new SingletonListSet<>(instance);
	}

	/**
	 * Shared by both singleton classes; each call returns a fresh iterator, so a singleton can be
	 * walked any number of times.
	 */
	private static <E> ReadableIterator<E> singletonIterator(E el) {
		return new ReadableIterator<E>() {
			// True until el has been handed out once, by either next or forEachRemaining.
			private boolean _pending = true;

			@Override
			public boolean hasNext() {
				return _pending;
			}

			@Override
			public E next() {
				// Only the first call returns el; later calls throw NoSuchElementException.
				if (_pending) {
					_pending = false;
					return el;
				}
				else {
					throw new NoSuchElementException();
				}
			}

			@Override
			public void forEachRemaining(Consumer<? super E> action) {
				// action is checked for null even when nothing remains to deliver.
				Objects.requireNonNull(action);

				// Delivers el at most once; if next already returned it, this does nothing.
				if (_pending) {
					action.accept(el);
					_pending = false;
				}
			}
		};
	}

	/**
	 * Read-only list of exactly one element; equality checks go through
	 * EqualsAndHashCodeUtil.equals.
	 */
	private static class SingletonList<E> implements ReadableList<E> {
		private final E _value;

		SingletonList(E v) {
			_value = v;
		}

		@Override
		public E get(int index) {
			// Only index 0 is valid; for example get(1) throws IndexOutOfBoundsException.
			if (index == 0)
				return _value;
			else
				throw new IndexOutOfBoundsException("invalid index " + index + "for list of size 1");
		}

		@Override
		public int indexOf(E o) {
			// Returns 0 on a match and -1 otherwise, the only two positions a one-element list can
			// report.
			return EqualsAndHashCodeUtil.equals(o, _value) ? 0 : -1;
		}

		@Override
		public boolean contains(@NotNull E o) {
			return EqualsAndHashCodeUtil.equals(o, _value);
		}

		@Override
		public int size() {
			return 1;
		}

		@NotNull
		@Override
		public ReadableIterator<E> iterator() {
			return singletonIterator(_value);
		}
	}

	/**
	 * Behaves like SingletonList but is typed as a ReadableListSet; a single element has no
	 * duplicates.
	 */
	private static class SingletonListSet<E> implements ReadableListSet<E> {
		private final E _value;

		SingletonListSet(E v) {
			_value = v;
		}

		@Override
		public E get(int index) {
			if (index == 0)
				return _value;
			else
				throw new IndexOutOfBoundsException("invalid index " + index + "for list of size 1");
		}

		@Override
		public int indexOf(E o) {
			return EqualsAndHashCodeUtil.equals(o, _value) ? 0 : -1;
		}

		@Override
		public boolean contains(@NotNull E o) {
			return EqualsAndHashCodeUtil.equals(o, _value);
		}

		@Override
		public int size() {
			return 1;
		}

		@NotNull
		@Override
		public ReadableIterator<E> iterator() {
			return singletonIterator(_value);
		}
	}
}
