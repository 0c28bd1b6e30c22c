/*
 * Records in first-insertion order; a repeated label overwrites its time but keeps its place.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Records labelled times in the order they come. */
public final class TimingLogger {
  public final Map records = new LinkedHashMap();

  public synchronized void record(String label, long timeMillis) {
    records.put(label, timeMillis);
  }
}
