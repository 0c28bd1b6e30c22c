/*
 * Registers itself with its default value in the shared registry when constructed.
 */
package unnamed;

/** A feature flag; its value lives in the flag registry and starts at its default. */
public final class Flag {
  public Flag(Object defaultValue) {
    // A null default throws, since ConcurrentHashMap rejects null values.
    FlagRegistry.instance.values.put(this, defaultValue);
  }
}
