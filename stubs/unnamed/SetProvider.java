// Stand-in for the provider-graph runtime that the shipped code was built against.
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Supplies the set of each individual provider's value and every member of each group's value. */
public final class SetProvider implements ValueProvider {
  private final List individuals;
  private final List groups;

  public SetProvider(List individuals, List groups) {
    this.individuals = individuals;
    this.groups = groups;
  }

  @Override
  public Object get() {
    Set result = new LinkedHashSet();
    for (Object individual : individuals) {
      result.add(((ValueProvider) individual).get());
    }
    for (Object group : groups) {
      Object members = ((ValueProvider) group).get();
      if (members instanceof Collection) {
        result.addAll((Collection) members);
      } else {
        // Non-collection group values are added whole; the library requires collections and
        // rejects nulls.
        result.add(members);
      }
    }
    return result;
  }
}
