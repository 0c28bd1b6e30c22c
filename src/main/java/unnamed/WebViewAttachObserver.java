/*
 * Keeps the view it was built with; webView stays null until it is assigned.
 */
package unnamed;

/** Observes the web view that a view is attached to. */
public final class WebViewAttachObserver {
  public final Object view;
  public AdWebView webView;

  public WebViewAttachObserver(Object view) {
    this.view = view;
  }
}
