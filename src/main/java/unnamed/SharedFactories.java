/*
 * The timer provider returns the current wall-clock time in milliseconds, boxed, on every get.
 */
package unnamed;

/** Providers shared across renders. */
public final class SharedFactories {
  public static final ValueProvider timerFactory = System::currentTimeMillis;
}
