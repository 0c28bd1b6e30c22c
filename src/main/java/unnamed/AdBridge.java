/*
 * Collects what a render hands to an ad: a new listener registry per bridge, message handlers by
 * path, and the ad listener, click tracker and interceptor that are assigned later.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/** The bridge to a rendered ad: its listener registry, handlers and what a render hands over. */
public final class AdBridge {
  public final ListenerRegistry registry = new ListenerRegistry();
  /**
   * Insertion ordered; registering a path again replaces its earlier handler but keeps the path's
   * first position.
   */
  public final Map handlers = new LinkedHashMap();
  public final Executor executor;
  public ObservableFuture pendingResult;
  /**
   * ListenerCallback sets this and the next two fields together while holding the bridge's lock.
   */
  public AdEventListener adListener;
  public AdClickTracker clickTracker;
  public ClickInterceptor clickInterceptor;

  public AdBridge(Executor executor) {
    this.executor = executor;
  }

  public void registerHandler(String path, Object handler) {
    handlers.put(path, handler);
  }
}
