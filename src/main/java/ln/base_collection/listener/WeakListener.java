/*
 * Declares a listener that can report whether it was garbage collected.
 */
package ln.base_collection.listener;

public interface WeakListener {

  boolean wasGarbageCollected();
}
