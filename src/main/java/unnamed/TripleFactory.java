/*
 * Fills the first three QuadFactory slots; get always returns null for the fourth.
 */
package unnamed;

/** Supplies the values of three sources. */
public final class TripleFactory extends QuadFactory {
  public TripleFactory(ValueProvider first, ValueProvider second, ValueProvider third, int index) {
    super(first, second, third, null, index);
  }
}
