/*
 * Wraps one untyped listeners value, set once and never changed.
 */
package unnamed;

/** A render's app event listeners. */
public final class AppEventListeners {
  public final Object listeners;

  public AppEventListeners(Object listeners) {
    this.listeners = listeners;
  }
}
