/*
 * Bundles the three objects a render takes from its caller: the component graph, a timing logger
 * and the interstitial bridge, each fixed at construction.
 */
package unnamed;

/** What a render needs from its caller: the component graph, timing logger and interstitial bridge. */
public final class AdConfig {
  public final ComponentGraph component;
  public final TimingLogger timingLogger;
  public final InterstitialBridge interstitialBridge;

  public AdConfig(ComponentGraph component, TimingLogger timingLogger, InterstitialBridge interstitialBridge) {
    this.component = component;
    this.timingLogger = timingLogger;
    this.interstitialBridge = interstitialBridge;
  }
}
