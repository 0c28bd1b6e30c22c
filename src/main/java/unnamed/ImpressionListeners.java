/*
 * Wraps one untyped listeners value, set once and never changed.
 */
package unnamed;

/** A render's impression listeners. */
public final class ImpressionListeners {
  public final Object listeners;

  public ImpressionListeners(Object listeners) {
    this.listeners = listeners;
  }
}
