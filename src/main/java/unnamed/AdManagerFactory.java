/*
 * Inherits AssemblyFactory's get, so it supplies the plain list of its sources' values.
 */
package unnamed;

/** Supplies what an ad manager needs from its sources. */
public final class AdManagerFactory extends AssemblyFactory {
  public AdManagerFactory(ValueProvider... sources) {
    super(sources);
  }
}
