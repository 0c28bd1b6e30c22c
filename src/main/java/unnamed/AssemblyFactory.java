/*
 * Resolves each source in order and returns a new ArrayList of their values; subclasses read that
 * list by position.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Supplies the list of its sources' values. */
public class AssemblyFactory implements ValueProvider {
  public final ValueProvider[] sources;

  public AssemblyFactory(ValueProvider... sources) {
    this.sources = sources;
  }

  @Override
  public Object get() {
    List values = new ArrayList();
    for (ValueProvider source : sources) {
      // Each source is asked again on every get, and a null source throws NullPointerException
      // here.
      values.add(source.get());
    }
    return values;
  }
}
