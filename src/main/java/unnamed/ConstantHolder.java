/*
 * Adds an index to a constant provider; get still returns the held value unchanged.
 */
package unnamed;

/** Supplies a value that was resolved before the graph was built. */
public final class ConstantHolder extends ConstantFactory {
  public final int index;

  public ConstantHolder(int index, Object value) {
    super(value);
    this.index = index;
  }
}
