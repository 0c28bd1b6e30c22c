/*
 * Returns the same held value on every get, null included, without copying it.
 */
package unnamed;

/** Supplies the value it holds. */
public class ConstantFactory implements ValueProvider {
  public final Object value;

  public ConstantFactory(Object value) {
    this.value = value;
  }

  @Override
  public Object get() {
    return value;
  }
}
