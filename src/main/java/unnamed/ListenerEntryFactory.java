/*
 * Fills only the first QuadFactory slot and keeps the given index.
 */
package unnamed;

/** Makes a listener entry from one source. */
public final class ListenerEntryFactory extends QuadFactory {
  public ListenerEntryFactory(ValueProvider source, int index) {
    super(source, null, null, null, index);
  }
}
