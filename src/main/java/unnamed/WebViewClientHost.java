/*
 * Keeps per-path lists of message handlers, together with the click and tap wiring that callers
 * attach. Adding a handler appends it to its path's list, removing a path drops the whole list,
 * and each attach call replaces all three fields of its kind at once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A web view's client: its message handlers by path and what the click wiring hands it. */
public final class WebViewClientHost {
  /**
   * Maps each path to a list; paths keep their order of first registration.
   */
  public final Map handlers = new LinkedHashMap();
  public ClickSignals clickSignals;
  public Object activeViewListener;
  public ClickInterceptor clickInterceptor;
  public ClickDelegate clickDelegate;
  public Object clickObserver;
  public ClickInterceptor tapInterceptor;
  public ClickDelegate tapDelegate;
  public Object tapObserver;

  public WebViewClientHost(ClickSignals clickSignals) {
    this.clickSignals = clickSignals;
  }

  /**
   * Duplicates are kept, so adding the same handler twice to a path stores it twice.
   */
  public void addHandler(String path, Object handler) {
    ((List) handlers.computeIfAbsent(path, key -> new ArrayList())).add(handler);
  }

  /**
   * Drops every handler of the path at once; an unknown path changes nothing.
   */
  public void removeHandler(String path) {
    handlers.remove(path);
  }

  /**
   * Nulls are stored as given and clear any earlier wiring.
   */
  public void attachClickInterceptor(ClickInterceptor interceptor, ClickDelegate delegate, Object observer) {
    clickInterceptor = interceptor;
    clickDelegate = delegate;
    clickObserver = observer;
  }

  public void attachTapHandlers(ClickInterceptor interceptor, ClickDelegate delegate, Object observer) {
    tapInterceptor = interceptor;
    tapDelegate = delegate;
    tapObserver = observer;
  }
}
