// Stand-in for the provider-graph runtime that the shipped code was built against.
package unnamed;

/** Supplies one value on each call. */
public interface ValueProvider {
  Object get();
}
