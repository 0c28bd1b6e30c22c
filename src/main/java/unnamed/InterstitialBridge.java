/*
 * Each bridge gets its own new registry, which also carries video listeners.
 */
package unnamed;

/** The bridge to an interstitial ad. */
public final class InterstitialBridge {
  public final InterstitialListenerRegistry registry = new InterstitialListenerRegistry();
}
