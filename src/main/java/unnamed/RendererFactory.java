/*
 * Returns AssemblyFactory's plain list of source values unchanged.
 */
package unnamed;

/** Supplies what a renderer needs from its sources. */
public final class RendererFactory extends AssemblyFactory {
  public RendererFactory(ValueProvider... sources) {
    super(sources);
  }
}
