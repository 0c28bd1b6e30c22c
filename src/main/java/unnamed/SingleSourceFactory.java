/*
 * Fills only the first QuadFactory slot and keeps the given index.
 */
package unnamed;

/** Supplies the value of one source. */
public final class SingleSourceFactory extends QuadFactory {
  public SingleSourceFactory(ValueProvider source, int index) {
    super(source, null, null, null, index);
  }
}
