/*
 * Wraps one untyped listeners value, set once and never changed.
 */
package unnamed;

/** A render's video listeners. */
public final class VideoListeners {
  public final Object listeners;

  public VideoListeners(Object listeners) {
    this.listeners = listeners;
  }
}
