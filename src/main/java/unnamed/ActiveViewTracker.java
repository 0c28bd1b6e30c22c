/*
 * Builds a tracker's parts from five untyped values. The executor is cast and kept, while the view
 * loader, the view and the tracking value each seed a new impression monitor, attach observer or
 * click interceptor. The last value is stored as given.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Tracks the active view of a web view: its executor, monitor, attach observer and interceptor. */
public final class ActiveViewTracker {
  public final Executor executor;
  public final ImpressionMonitor impressionMonitor;
  public final WebViewAttachObserver viewObserver;
  public final ClickInterceptor clickInterceptor;
  public final Object activeViewListener;

  public ActiveViewTracker(
      Object executor, Object viewLoader, Object view, Object tracking, Object activeViewListener) {
    // The cast runs first, so a first value that is not an Executor throws ClassCastException
    // before any part is built.
    this.executor = (Executor) executor;
    this.impressionMonitor = new ImpressionMonitor(viewLoader);
    this.viewObserver = new WebViewAttachObserver(view);
    this.clickInterceptor = new ClickInterceptor(tracking);
    this.activeViewListener = activeViewListener;
  }
}
