/*
 * Wraps whatever set its provider returns on every get, so later changes to that set show through
 * the read-only view.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/** Supplies an unmodifiable view of a listener set. */
public final class ListenerSetFactory implements ValueProvider {
  public final SetProvider listeners;
  public final int index;

  public ListenerSetFactory(SetProvider listeners, int index) {
    this.listeners = listeners;
    this.index = index;
  }

  @Override
  public Object get() {
    // A value that is not a Set throws ClassCastException; the index plays no part in get.
    return Collections.unmodifiableSet((Set) listeners.get());
  }
}
