// Stand-in for the generated-message runtime that the shipped code was built against.
package unnamed;

/** A message's schema. */
public final class d84 {
  public final z64 defaultInstance;
  public final String info;
  public final Object[] objects;

  public d84(z64 defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;
  }
}
