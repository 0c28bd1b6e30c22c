/*
 * Returns AssemblyFactory's plain list of source values unchanged.
 */
package unnamed;

/** Supplies what tracking needs from its sources. */
public final class TrackingFactory extends AssemblyFactory {
  public TrackingFactory(ValueProvider... sources) {
    super(sources);
  }
}
