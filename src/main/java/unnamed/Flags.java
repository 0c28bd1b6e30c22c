/*
 * Loading this class registers three flags, each with false as its default, once.
 */
package unnamed;

/** The flags that a render reads. */
public final class Flags {
  public static final Flag RENDERING_TIMING = new Flag(false);
  public static final Flag WEBVIEW_CLICK_INTERCEPTION = new Flag(false);
  public static final Flag INTERSTITIAL_CLICK_INTERCEPTION = new Flag(false);
}
