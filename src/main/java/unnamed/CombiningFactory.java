/*
 * Fills only the first two QuadFactory slots, keeping the given index.
 */
package unnamed;

/** Combines the values of two sources. */
public final class CombiningFactory extends QuadFactory {
  public CombiningFactory(ValueProvider first, ValueProvider second, int index) {
    super(first, second, null, null, index);
  }
}
