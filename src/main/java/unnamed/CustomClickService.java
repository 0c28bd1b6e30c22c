/*
 * Holds one native click listener, set at construction and never replaced.
 */
package unnamed;

/** A session's custom click service, holding its native click listener. */
public final class CustomClickService {
  public final NativeClickListener listener;

  public CustomClickService(NativeClickListener listener) {
    this.listener = listener;
  }
}
