/*
 * A mutable set of providers filled in by the caller; the same class serves both as the top-level
 * graph and as the session graph nested inside it.
 */
package unnamed;

/** The caller's providers: the app graph and session graph at top level, the providers in a session. */
public final class ComponentGraph {
  public AppGraph appGraph;
  /**
   * A nested graph of the same type, null until the caller assigns it, so code that reaches
   * through it must have it set first.
   */
  public ComponentGraph sessionGraph;
  /**
   * RenderModuleFactory hands out the parts of this module by index.
   */
  public RenderModule module;
  public SingletonProvider viewProvider;
  public SingletonProvider overlayProvider;
  public ViewSource viewSource;
  /**
   * All of these start null; reading one before the caller sets it yields null rather than an
   * empty provider.
   */
  public ValueProvider adEventListener, adEventListeners, adUnitProvider, appEventListeners, backgroundSource,
      clickListener, clickListeners, clickSource, contextProvider, customClickListener, customClickListeners,
      densityProvider, exposureListener, exposureListeners, extraListeners,
      formatProvider, impressionListener, impressionListeners, layoutProvider, loadListeners, mediaSource,
      nativeAssetsProvider, omidSessionProvider, positionListener, positionListeners,
      renderListeners, rewardListeners, scrollListener, secondaryAdEventListener, secondaryImpressionListener,
      sharedAdEventListeners, sharedClickListeners, sharedImpressionListeners, sharedLoadListeners, sizeProvider,
      videoEventListeners, videoListeners, viewabilityListener, viewabilityListeners, visibilityListener,
      visibilityListeners;
}
