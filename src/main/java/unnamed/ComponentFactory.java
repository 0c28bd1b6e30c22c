/*
 * Resolves its sources and passes the first eight values, in order, to RenderListeners.
 */
package unnamed;

import java.util.List;

/** Supplies the RenderListeners built from its eight sources. */
public final class ComponentFactory extends AssemblyFactory {
  public ComponentFactory(ValueProvider... sources) {
    super(sources);
  }

  @Override
  public Object get() {
    List values = (List) super.get();
    // Fewer than eight sources makes get throw IndexOutOfBoundsException; any extra sources are
    // resolved but not passed on.
    return new RenderListeners(
        values.get(0), values.get(1), values.get(2), values.get(3),
        values.get(4), values.get(5), values.get(6), values.get(7));
  }
}
