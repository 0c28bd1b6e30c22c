/*
 * Keeps the service's listener, the web view holder, the bridge and a lazy render context, storing
 * them without acting on clicks itself.
 */
package unnamed;

/** Handles custom clicks on a native ad for the session's native click listener. */
public final class CustomClickHandler {
  public final NativeClickListener listener;
  public final WebViewHolder webViewHolder;
  public final AdBridge bridge;
  public final LazyValue renderTaskContext;

  public CustomClickHandler(
      CustomClickService service, WebViewHolder webViewHolder, AdBridge bridge, LazyValue renderTaskContext) {
    // Only the listener is taken from the service, and a null service throws NullPointerException
    // here.
    this.listener = service.listener;
    this.webViewHolder = webViewHolder;
    this.bridge = bridge;
    this.renderTaskContext = renderTaskContext;
  }
}
