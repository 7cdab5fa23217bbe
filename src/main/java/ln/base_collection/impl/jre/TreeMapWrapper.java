/*
 * Map wrapper backed by a TreeMap, ordering keys by the given comparator.
 */
package ln.base_collection.impl.jre;

import java.util.Comparator;
import java.util.TreeMap;

import ln.base_collection.IMDBOption;

@IMDBOption(createdManually = true)
class TreeMapWrapper<K, V> extends MapWrapper<K, V> {

  TreeMapWrapper(Comparator<K> comparator) {
    super(new TreeMap<>(comparator));
  }
}
