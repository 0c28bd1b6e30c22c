/*
 * Fixes both web views at construction; neither can be replaced afterwards, and the getters return
 * them without any checks.
 */
package unnamed;

/** Holds the primary and secondary web views of a render; either may be null. */
public final class WebViewHolder {
  private final AdWebView primary;
  private final AdWebView secondary;

  public WebViewHolder(AdWebView primary, AdWebView secondary) {
    this.primary = primary;
    this.secondary = secondary;
  }

  public AdWebView getPrimaryWebView() {
    return primary;
  }

  public AdWebView getSecondaryWebView() {
    return secondary;
  }
}
