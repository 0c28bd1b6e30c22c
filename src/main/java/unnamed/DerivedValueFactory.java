/*
 * Fills only the first QuadFactory slot, so get returns three nulls after its value.
 */
package unnamed;

/** Derives a value from one source. */
public final class DerivedValueFactory extends QuadFactory {
  public DerivedValueFactory(ValueProvider source, int index) {
    super(source, null, null, null, index);
  }
}
