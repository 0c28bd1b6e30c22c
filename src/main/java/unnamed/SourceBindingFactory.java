/*
 * Fills only the first two QuadFactory slots, keeping the given index.
 */
package unnamed;

/** Binds the values of two sources together. */
public final class SourceBindingFactory extends QuadFactory {
  public SourceBindingFactory(ValueProvider first, ValueProvider second, int index) {
    super(first, second, null, null, index);
  }
}
