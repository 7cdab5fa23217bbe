/*
 * Ties the iterable base, with its toString and counting size, to the ReadableCollection interface
 * without adding members.
 */
package ln.base_collection.impl;

import ln.base_collection.IMDBOption;
import ln.base_collection.ReadableCollection;

@IMDBOption(createdManually = true)
public abstract class AbstractReadableCollection<E> extends AbstractReadableIterable<E> implements ReadableCollection<E>
{

}
