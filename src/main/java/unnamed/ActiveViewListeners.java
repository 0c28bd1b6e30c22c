/*
 * Wraps one untyped listeners value, set once at construction and never changed.
 */
package unnamed;

/** A render's active view listeners. */
public final class ActiveViewListeners {
  public final Object listeners;

  public ActiveViewListeners(Object listeners) {
    this.listeners = listeners;
  }
}
