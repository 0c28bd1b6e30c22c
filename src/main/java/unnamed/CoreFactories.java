/*
 * Each get of the state provider returns a new, empty ConcurrentHashMap.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Providers of a render's core objects. */
public final class CoreFactories {
  public static final ValueProvider stateFactory = ConcurrentHashMap::new;
}
