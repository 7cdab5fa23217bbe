/*
 * Empty abstract base for CollectionService implementations, adding no members of its own.
 */
package ln.base_collection;

@IMDBOption(ignore = true)
public abstract class AbstractCollectionService implements CollectionService {
}
