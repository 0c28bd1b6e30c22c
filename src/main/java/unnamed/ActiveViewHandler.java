/*
 * Pairs an active view tracker with an index and keeps both fields unchanged after construction,
 * acting on neither.
 */
package unnamed;

/** Handles the track (0) and untrack (1) active view messages for a tracker. */
public final class ActiveViewHandler {
  public final ActiveViewTracker tracker;
  public final int index;

  public ActiveViewHandler(ActiveViewTracker tracker, int index) {
    this.tracker = tracker;
    this.index = index;
  }
}
