/*
 * Adds filtered removal to writable maps on top of entries() and remove(key).
 */
package ln.base_collection.impl;

import ln.base_collection.Colls;
import ln.base_collection.ElementFilter;
import ln.base_collection.IMDBOption;
import ln.base_collection.WritableList;
import ln.base_collection.WritableMap;

@IMDBOption(createdManually = true)
public abstract class AbstractWritableMap<K, V> extends AbstractReadableMap<K, V> implements WritableMap<K, V>
{

    @Override
    public final void remove(ElementFilter<Entry<K, V>> filter)
    {
        // Keys are collected first and removed only after the walk, so the map is not changed
        // while entries() is being iterated.
        WritableList<K> removalList = Colls.newArrayList();
        for (Entry<K, V> entry : entries()) {
            ElementFilter.Result result = filter.apply(entry);
            if (result.isMatch())
                removalList.add(entry.getKey());

            if (result.breakIteration())
                break;
        }
        for (K key : removalList)
            remove(key);
    }

}
