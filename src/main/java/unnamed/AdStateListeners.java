/*
 * Wraps one untyped listeners value; as an AdEventListener it can be passed wherever an ad
 * listener is expected.
 */
package unnamed;

/** A render's ad event listeners, which together act as its ad listener. */
public final class AdStateListeners implements AdEventListener {
  public final Object listeners;

  public AdStateListeners(Object listeners) {
    this.listeners = listeners;
  }
}
