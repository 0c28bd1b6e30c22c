/*
 * Pairs an index with active view listeners and only stores both; it registers nothing by itself.
 */
package unnamed;

/** Adapts active view listeners to a registry; index 0 is the primary, 1 the interstitial. */
public final class ListenerAdapter {
  public final int index;
  public final ActiveViewListeners listeners;

  public ListenerAdapter(int index, ActiveViewListeners listeners) {
    this.index = index;
    this.listeners = listeners;
  }
}
