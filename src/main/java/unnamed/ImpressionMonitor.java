/*
 * Stores a view loader, a view that is set later through setView, and observers, each paired with
 * the executor it is reported on.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/** Watches a view for impressions and reports to its observers, each on its executor. */
public final class ImpressionMonitor {
  public final Object viewLoader;
  public final Map observers = new LinkedHashMap();
  public Object view;

  public ImpressionMonitor(Object viewLoader) {
    this.viewLoader = viewLoader;
  }

  public void setView(Object view) {
    this.view = view;
  }

  public void addObserver(Object observer, Executor executor) {
    // Adding the same observer again replaces its executor but keeps its first position.
    observers.put(observer, executor);
  }
}
