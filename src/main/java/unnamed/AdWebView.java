/*
 * Pairs a container view with its client and forwards handler registration to that client.
 */
package unnamed;

/** A web view: its container view and its client. */
public final class AdWebView {
  private final Object containerView;
  private final WebViewClientHost webViewClient;

  public AdWebView(Object containerView, WebViewClientHost webViewClient) {
    this.containerView = containerView;
    this.webViewClient = webViewClient;
  }

  public Object getContainerView() {
    return containerView;
  }

  public WebViewClientHost getWebViewClient() {
    return webViewClient;
  }

  /**
   * With a null client this does nothing, so a handler added to a view without a client is dropped
   * without an error.
   */
  public void addGmsgHandler(String path, Object handler) {
    if (webViewClient != null) {
      webViewClient.addHandler(path, handler);
    }
  }
}
