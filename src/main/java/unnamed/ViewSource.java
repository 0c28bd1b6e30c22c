/*
 * A constant provider; get returns the view passed at construction.
 */
package unnamed;

/** Supplies the session's view. */
public final class ViewSource extends ConstantFactory {
  public ViewSource(Object view) {
    super(view);
  }
}
