/*
 * Fills QuadFactory's first two slots; the two-argument constructor uses index 0.
 */
package unnamed;

/** Pairs the values of two sources. */
public final class PairedSourceFactory extends QuadFactory {
  public PairedSourceFactory(ValueProvider first, ValueProvider second) {
    this(first, second, 0);
  }

  public PairedSourceFactory(ValueProvider first, ValueProvider second, int index) {
    super(first, second, null, null, index);
  }
}
