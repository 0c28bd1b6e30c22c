/*
 * Holds a web view and an index, both fixed at construction; it does no observing by itself.
 */
package unnamed;

/** Observes a web view for the monitor; the index tells the two kinds apart. */
public final class WebViewObserver {
  public final AdWebView webView;
  public final int index;

  public WebViewObserver(AdWebView webView, int index) {
    this.webView = webView;
    this.index = index;
  }
}
