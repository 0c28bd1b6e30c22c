/*
 * Selects one of a module's parts on each get, reading the module's fields at that moment.
 */
package unnamed;

/** Supplies one part of a render module: 0 signals, 1 ad listener, 2 custom click service, 3 the module. */
public final class RenderModuleFactory implements ValueProvider {
  public final RenderModule module;
  public final int index;

  public RenderModuleFactory(RenderModule module, int index) {
    this.module = module;
    this.index = index;
  }

  @Override
  public Object get() {
    switch (index) {
      case 0:
        return module.signals;
      case 1:
        return module.adListener;
      case 2:
        return module.customClickService;
      // Any index other than 0, 1 or 2 returns the module itself, so 3, 7 and -1 all give the
      // module.
      default:
        return module;
    }
  }
}
