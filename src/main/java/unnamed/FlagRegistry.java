/*
 * One shared, thread-safe map from each flag to its value; null keys and null values are rejected.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The current value of each flag. */
public final class FlagRegistry {
  public static final FlagRegistry instance = new FlagRegistry();
  public final Map values = new ConcurrentHashMap();
}
