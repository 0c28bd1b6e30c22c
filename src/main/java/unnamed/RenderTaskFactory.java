/*
 * Builds a RenderedAd from a list in source order, in which sources 7 to 11 are stored as lazy
 * wrappers rather than resolved values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Supplies the RenderedAd made of its sources' values, sources 7 to 11 kept lazy. */
public final class RenderTaskFactory extends AssemblyFactory {
  public RenderTaskFactory(ValueProvider... sources) {
    super(sources);
  }

  @Override
  public Object get() {
    List parts = new ArrayList();
    // With fewer than twelve sources only the positions that exist are wrapped; with nine sources,
    // that is positions 7 and 8.
    for (int i = 0; i < sources.length; i++) {
      // Sources 7 to 11 reach back to the render task: resolving them here would build it again.
      parts.add(i >= 7 && i <= 11 ? SingletonProvider.lazy(sources[i]) : sources[i].get());
    }
    return new RenderedAd(parts);
  }
}
