/*
 * Map wrapper backed by a LinkedHashMap, so iteration follows key insertion order.
 */
package ln.base_collection.impl.jre;

import java.util.LinkedHashMap;

import ln.base_collection.IMDBOption;

@IMDBOption(createdManually = true)
class LinkedHashMapWrapper<K, V> extends MapWrapper<K, V> {

  LinkedHashMapWrapper() {
    super(new LinkedHashMap<>());
  }
}
