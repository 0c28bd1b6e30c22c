/*
 * Fills only the first QuadFactory slot and keeps the given index.
 */
package unnamed;

/** Nests the value of one source. */
public final class NestedFactory extends QuadFactory {
  public NestedFactory(ValueProvider source, int index) {
    super(source, null, null, null, index);
  }
}
