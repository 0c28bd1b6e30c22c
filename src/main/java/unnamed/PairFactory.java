/*
 * Fills only the first two QuadFactory slots, keeping the given index.
 */
package unnamed;

/** Pairs the values of two sources. */
public final class PairFactory extends QuadFactory {
  public PairFactory(ValueProvider first, ValueProvider second, int index) {
    super(first, second, null, null, index);
  }
}
