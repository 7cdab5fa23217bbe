package ln.base_collection.impl.jre;

import ln.base_collection.IMDBOption;

import org.eclipse.collections.impl.map.mutable.UnifiedMap;

/**
 * The JRE Unified Map-backed implementation of {@link MapWrapper}.
 */
@IMDBOption(createdManually = true)
final class UnifiedMapWrapper<K,V> extends MapWrapper<K,V> {

  UnifiedMapWrapper() {
    // Keys come back in UnifiedMap's hash order, not in insertion order.
    super(new UnifiedMap<>());
  }

}
