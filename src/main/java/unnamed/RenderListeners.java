/*
 * Wraps five raw listener values in their groups and derives what a bridge receives: the ad
 * listener, the click tracker, and a new interceptor built from the tracking value.
 */
package unnamed;

/** The listener groups of a render and what is handed to its bridge. */
public class RenderListeners {
  public final ImpressionListeners impressionListeners;
  public final ClickListeners clickListeners;
  public final ActiveViewListeners activeViewListeners;
  public final AdStateListeners eventListeners;
  public final AppEventListeners appEventListeners;
  public final AdEventListener adEventListener;
  public final AdClickTracker clickTracker;
  public final ClickInterceptor clickInterceptor;

  public RenderListeners(
      Object impressions,
      Object clicks,
      Object activeViews,
      Object events,
      Object appEvents,
      Object signals,
      Object options,
      Object tracking) {
    // The order matters, since the assignments below reuse the group objects created here.
    impressionListeners = new ImpressionListeners(impressions);
    clickListeners = new ClickListeners(clicks);
    activeViewListeners = new ActiveViewListeners(activeViews);
    eventListeners = new AdStateListeners(events);
    appEventListeners = new AppEventListeners(appEvents);
    // The ad listener and click tracker reuse the groups already made, so each pair is one and the
    // same instance.
    adEventListener = eventListeners;
    clickTracker = clickListeners;
    clickInterceptor = new ClickInterceptor(tracking);
  }
}
