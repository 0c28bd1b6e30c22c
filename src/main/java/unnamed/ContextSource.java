/*
 * A constant provider; get returns the context passed at construction.
 */
package unnamed;

/** Supplies the app's context. */
public final class ContextSource extends ConstantFactory {
  public ContextSource(Object context) {
    super(context);
  }
}
