/*
 * Adds a video listeners field, null until assigned, to the base registry.
 */
package unnamed;

/** The interstitial bridge's registry, which also holds the video listeners. */
public final class InterstitialListenerRegistry extends ListenerRegistry {
  public VideoListeners videoListeners;
}
