/*
 * Holds three values fixed for a render or session; RenderModuleFactory hands them out one at a
 * time by index.
 */
package unnamed;

/** The signals, ad listener and custom click service of a render or a session. */
public final class RenderModule {
  public final AdSignals signals;
  public final AdEventListener adListener;
  public final Object customClickService;

  public RenderModule(AdSignals signals, AdEventListener adListener, Object customClickService) {
    this.signals = signals;
    this.adListener = adListener;
    this.customClickService = customClickService;
  }
}
