/*
 * Builds the base listener groups first, then adds video listeners and points the click delegate,
 * click observer and tap observer at groups that already exist.
 */
package unnamed;

/** The listener groups of an interstitial render, its video listeners and its click wiring. */
public final class InterstitialListeners extends RenderListeners {
  public final VideoListeners videoListeners;
  public final ClickDelegate clickDelegate;
  public final Object clickObserver;
  public final Object tapObserver;

  public InterstitialListeners(
      Object impressions,
      Object clicks,
      Object activeViews,
      Object events,
      Object appEvents,
      Object videoEvents,
      Object flags,
      Object session,
      Object consent,
      Object tracking) {
    // The super call must run first, because the lines below read clickListeners and
    // impressionListeners, which it creates.
    super(impressions, clicks, activeViews, events, appEvents, null, null, tracking);
    videoListeners = new VideoListeners(videoEvents);
    // The delegate and the click observer are the same ClickListeners instance; the tap observer
    // is the impression listeners group.
    clickDelegate = clickListeners;
    clickObserver = clickListeners;
    tapObserver = impressionListeners;
  }
}
