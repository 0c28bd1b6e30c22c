/*
 * Wraps one listeners value; a single instance serves as both a render's click tracker and its
 * click delegate.
 */
package unnamed;

/** A render's click listeners, which also track and handle its clicks. */
public final class ClickListeners implements AdClickTracker, ClickDelegate {
  public final Object listeners;

  public ClickListeners(Object listeners) {
    this.listeners = listeners;
  }
}
