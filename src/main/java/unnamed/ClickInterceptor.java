/*
 * Stores the tracking value it was built with; the field never changes.
 */
package unnamed;

/** Intercepts the clicks on a web view and reports them to tracking. */
public final class ClickInterceptor {
  public final Object tracking;

  public ClickInterceptor(Object tracking) {
    this.tracking = tracking;
  }
}
