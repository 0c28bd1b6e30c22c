/*
 * Stamps a label with the given clock's current milliseconds in the logger.
 */
package unnamed;

import java.time.Clock;

/** Records timing marks. */
public final class TimingMarks {
  public static void mark(Clock clock, TimingLogger logger, String label) {
    logger.record(label, clock.millis());
  }
}
