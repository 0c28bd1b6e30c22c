/*
 * Keeps the given parts list as is, without copying it.
 */
package unnamed;

import java.util.List;

/** The result of a render: the parts of its render task. */
public final class RenderedAd {
  public final List parts;

  public RenderedAd(List parts) {
    this.parts = parts;
  }
}
