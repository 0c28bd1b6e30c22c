/*
 * Fills only the first QuadFactory slot and keeps the given index.
 */
package unnamed;

/** Binds a listener to the value of one source. */
public final class ListenerBindingFactory extends QuadFactory {
  public ListenerBindingFactory(ValueProvider source, int index) {
    super(source, null, null, null, index);
  }
}
