/*
 * Describes a value type through its category, an instance test and a factory.
 */
package ln.base_collection;

public interface ValueType<T> {

	enum TypeCategory {
		DATA, STRUCT, LIST
	}

	TypeCategory getCategory();

	boolean isInstance(Object value);

	T newInstance() throws IllegalAccessException, InstantiationException;

}
