/*
 * Builds a per-render graph of providers from the shared app and session graphs and this task's
 * inputs, then wires an ad web view and its bridge, and returns the rendered ad. call() waits for
 * a web view holder and an ad bridge, then chains dozens of factories, most wrapped by
 * SingletonProvider.of, into listener sets, trackers and a render task that refers back to itself
 * through a DelegateProvider. Once the graph exists, it installs listener groups into the bridge's
 * registry and the interstitial bridge's registry under their locks. It then hooks active-view
 * observers and gmsg handlers onto the primary web view, and flag-gated click interceptors onto
 * both web views. Timing marks are logged at stage boundaries while the timing flag is on.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * A single-use rendering task: all work happens in call(), and the fields are only read there, so
 * an instance holds nothing beyond its constructor arguments. The raw Callable returns Object, and
 * callers get a RenderedAd.
 */
public final class AdWebViewRenderer implements Callable {
  /**
   * Supplies the component graph, the timing logger and the interstitial bridge that call() reads.
   */
  public final AdConfig adConfig;
  /**
   * Must complete with a WebViewHolder, since call() casts its result to that type.
   */
  public final TrackedFuture webViewHolderFuture;
  /**
   * Must complete with an AdBridge, whose registry, pending result and executor call() uses.
   */
  public final ResultFuture adBridgeFuture;
  /**
   * Passed into the RenderModule, which several RenderModuleFactory views share.
   */
  public final AdSignals signals;
  public final AdEventListener adListener;
  /**
   * Stored first in the IndexedArgs bundle that the render-args providers read from.
   */
  public final JSONObject renderParams;
  public final AdMetadata metadata;
  /**
   * Stored last in the IndexedArgs bundle and read back through listenerHolderProvider.
   */
  public final ListenerHolder listenerHolder;

  /**
   * Only stores references and checks nothing. The holder and bridge results are null-checked
   * later, in call(), after the graph is built.
   */
  public AdWebViewRenderer(
      AdConfig adConfig,
      TrackedFuture webViewHolderFuture,
      ResultFuture adBridgeFuture,
      AdSignals signals,
      AdEventListener adListener,
      JSONObject renderParams,
      AdMetadata metadata,
      ListenerHolder listenerHolder) {
    this.adConfig = adConfig;
    this.webViewHolderFuture = webViewHolderFuture;
    this.adBridgeFuture = adBridgeFuture;
    this.signals = signals;
    this.adListener = adListener;
    this.renderParams = renderParams;
    this.metadata = metadata;
    this.listenerHolder = listenerHolder;
  }

  @Override
  public final Object call() throws InterruptedException, ExecutionException {
    // Blocks on the web view holder future first, then on the ad bridge future. An interruption,
    // or a failure in either, leaves call() as declared before any graph is built.
    WebViewHolder webViewHolder = (WebViewHolder) webViewHolderFuture.get();
    AdBridge adBridge = (AdBridge) adBridgeFuture.get();
    Flag timingFlag = Flags.RENDERING_TIMING;
    FlagRegistry flagRegistry = FlagRegistry.instance;
    // The flag value is cast to Boolean and unboxed, so a null entry would throw
    // NullPointerException here. The flag is read again at each later checkpoint rather than
    // cached.
    if ((Boolean) flagRegistry.values.get(timingFlag)) {
      // Reached only after both futures have completed, so this mark closes the wait for web view
      // creation.
      TimingMarks.mark(AdServices.instance.clock, adConfig.timingLogger, "rendering-webview-creation-end");
    }

    // Wire up the per-render dependency graph.
    ComponentGraph graph = adConfig.component;
    // Four RenderModuleFactory views over this one module are built below, with indices 0 to 3:
    // signalsProvider, listenerProvider, optionsProvider and renderContextProvider. All of them
    // therefore share this signals and listener pair.
    RenderModule renderModule = new RenderModule(signals, adListener, null);
    // Holds the web view holder from the future. It reaches the graph through
    // webViewHolderWrapper, which many render-task factories take.
    ConstantHolder webViewHolderConstant = new ConstantHolder(22, webViewHolder);
    // Packs renderParams, adBridge, metadata and listenerHolder into one argument bundle. The
    // IndexedArgsFactory instances for renderParamsProvider, bridgeProvider, metadataProvider and
    // listenerHolderProvider read it with indices 0 to 3.
    IndexedArgs renderArgs = new IndexedArgs(renderParams, adBridge, metadata, listenerHolder, 17);
    AppGraph appGraph = graph.appGraph;
    ComponentGraph sessionGraph = graph.sessionGraph;
    // Shared by configPair and webViewSetup, so both see the same web view settings value.
    SingletonProvider settingsSingleton =
        SingletonProvider.of(new SingleSourceFactory(appGraph.webViewSettings, 12));
    RenderModuleFactory signalsProvider = new RenderModuleFactory(renderModule, 0);
    IndexedArgsFactory renderParamsProvider = new IndexedArgsFactory(renderArgs, 0);
    // Joins the signals view and the render params view. derivedProvider and configuredProvider
    // are built on top of it, and derivedProvider is reused by webViewTriple, componentFactory and
    // renderTaskFactory.
    SingletonProvider combinedProvider =
        SingletonProvider.of(new CombiningFactory(signalsProvider, renderParamsProvider, 14));
    DerivedValueFactory derivedProvider = new DerivedValueFactory(combinedProvider, 1);
    SingletonProvider configuredProvider = SingletonProvider.of(new WrappedValueFactory(12, derivedProvider));
    ConstantFactory emptyFactory = ConstantFactories.emptyFactory;
    // The empty constant factory fills the third slot. The same emptyFactory instance is reused as
    // the last input of cacheAssembly.
    SingletonProvider configSingleton =
        SingletonProvider.of(new TripleFactory(appGraph.configSource, configuredProvider, emptyFactory, 1));
    SingletonProvider contextBound =
        SingletonProvider.of(new ExecutorBoundFactory(appGraph.contextSource, configSingleton, 0));
    SingletonProvider configPair = SingletonProvider.of(new PairFactory(configSingleton, settingsSingleton, 3));
    // webViewSetup is paired with configuredProvider three times: with index 5 for load listeners,
    // 4 for ad event listeners and 6 for render listeners. Each pairing is a separate singleton.
    SingletonProvider webViewSetup =
        SingletonProvider.of(
            new WebViewSetupFactory(
                settingsSingleton, contextBound, appGraph.executorProvider, configPair, appGraph.uiExecutorProvider));
    SingletonProvider webViewSetupPair = SingletonProvider.of(new PairFactory(webViewSetup, configuredProvider, 5));
    ConstantFactory baseConstant = new ConstantFactory(3);
    RenderModuleFactory renderContextProvider = new RenderModuleFactory(renderModule, 3);
    // This assembly is shared through assemblyProvider by the load, ad event and viewability
    // families, via entry factories with indices 9, 8 and 10.
    AssemblyFactory assembly =
        new AssemblyFactory(
            sessionGraph.viewProvider,
            signalsProvider,
            baseConstant,
            renderContextProvider,
            appGraph.uiExecutorProvider,
            appGraph.flagsProvider,
            appGraph.versionProvider);
    SingletonProvider assemblyProvider = SingletonProvider.of(assembly);
    SingletonProvider assemblyListener = SingletonProvider.of(new ListenerEntryFactory(assemblyProvider, 9));
    // Each family collects single providers in one list and set providers in another, and
    // SetProvider takes both. The ArrayList capacities match the number of adds, but they are only
    // size hints, so adding more still works.
    List loadListeners = new ArrayList<>(1);
    List loadListenerSets = new ArrayList<>(3);
    loadListenerSets.add(sessionGraph.loadListeners);
    loadListenerSets.add(sessionGraph.sharedLoadListeners);
    loadListenerSets.add(webViewSetupPair);
    loadListeners.add(assemblyListener);
    // Load listeners: one single entry from the assembly, plus the session graph's two sets and
    // the web view setup pair.
    SetProvider loadListenerProviders = new SetProvider(loadListeners, loadListenerSets);
    SingletonProvider loadListenerSet = SingletonProvider.of(new ListenerSetFactory(loadListenerProviders, 3));
    // The one no-op listener provider behind every executor-bound entry below. It is also passed
    // directly to RendererFactory.
    SingletonProvider noOpListener = SingletonProvider.of(ListenerFactories.noOpListener);
    // A no-op listener bound to the general executor. The same pairing is built for the video,
    // impression, ad event, video event and reward families, each with its own trailing index.
    SingletonProvider noOpClickEntry =
        SingletonProvider.of(
            new ExecutorBoundFactory(noOpListener, appGraph.executorProvider, 4));
    RenderModuleFactory optionsProvider = new RenderModuleFactory(renderModule, 2);
    ContextSource contextSource = appGraph.contextSource;
    // trackingProvider is shared by sessionTracking, renderListenersProvider,
    // activeViewTrackerProvider and interstitialListenersProvider.
    SingletonProvider contextDerived = SingletonProvider.of(new SingleSourceFactory(contextSource, 24));
    SingletonProvider stateProvider = SingletonProvider.of(CoreFactories.stateFactory);
    SingletonProvider trackingProvider =
        SingletonProvider.of(
            new TrackingFactory(
                contextSource,
                appGraph.requestSource,
                contextDerived,
                stateProvider,
                appGraph.appInfoProvider,
                appGraph.packageProvider));
    // Reuses the TrackingFactory type with session-level inputs, including the shared
    // trackingProvider. It is wrapped as a singleton on the next step and feeds only
    // adManagerFactory.
    TrackingFactory sessionTrackingFactory =
        new TrackingFactory(
            appGraph.sessionProvider,
            appGraph.deviceInfoProvider,
            signalsProvider,
            optionsProvider,
            trackingProvider,
            sessionGraph.contextProvider);
    SingletonProvider sessionTracking = SingletonProvider.of(sessionTrackingFactory);
    ConstantFactory extraConstant = new ConstantFactory(5);
    SingletonProvider noOpVideoEntry =
        SingletonProvider.of(
            new ExecutorBoundFactory(noOpListener, appGraph.executorProvider, 9));
    // timerProvider feeds both the video listener family, through timerDerived, and
    // renderTaskFactory.
    SingletonProvider timerProvider = SingletonProvider.of(SharedFactories.timerFactory);
    DerivedValueFactory timerDerived = new DerivedValueFactory(timerProvider, 4);
    List videoListeners = new ArrayList<>(2);
    List videoListenerSets = new ArrayList<>(1);
    videoListenerSets.add(sessionGraph.videoListeners);
    videoListeners.add(noOpVideoEntry);
    videoListeners.add(timerDerived);
    SetProvider videoListenerProviders = new SetProvider(videoListeners, videoListenerSets);
    // The video listener set is combined with the signals and render context views. The result is
    // used by adManagerFactory, videoEventBinding and webViewRendererFactory.
    SingletonProvider videoListenerSet =
        SingletonProvider.of(
            new TripleFactory(videoListenerProviders, signalsProvider, renderContextProvider, 5));
    // contextWrapper is reused by adManagerFactory, rendererFactory, webViewRendererFactory and
    // activeViewTrackerProvider.
    SingletonProvider contextWrapper = SingletonProvider.of(new WrappedValueFactory(9, renderContextProvider));
    // Inputs are positional. A swap between two providers compiles without error but wires the
    // wrong values.
    AdManagerFactory adManagerFactory =
        new AdManagerFactory(
            appGraph.contextSource,
            appGraph.executorProvider,
            appGraph.packageProvider,
            renderContextProvider,
            signalsProvider,
            sessionGraph.sizeProvider,
            sessionTracking,
            extraConstant,
            baseConstant,
            appGraph.schedulerProvider,
            sessionGraph.formatProvider,
            sessionGraph.contextProvider,
            sessionGraph.mediaSource,
            videoListenerSet,
            contextWrapper,
            sessionGraph.extraListeners);
    // One adManager singleton is bound into the click, impression, ad event, app event and
    // viewability families, with indices 25, 24, 27, 0 and 28.
    SingletonProvider adManager = SingletonProvider.of(adManagerFactory);
    ListenerBindingFactory adManagerClickBinding = new ListenerBindingFactory(adManager, 25);
    SingletonProvider settingsPair =
        SingletonProvider.of(new PairedSourceFactory(signalsProvider, appGraph.settingsSource, 0));
    ListenerEntryFactory settingsClickEntry = new ListenerEntryFactory(settingsPair, 13);
    // Click listeners: four singles and two session sets. The resulting clickListenerSet is also
    // fed into the reward family and into both the render and interstitial listener bundles.
    List clickListeners = new ArrayList<>(4);
    List clickListenerSets = new ArrayList<>(2);
    clickListeners.add(sessionGraph.clickListener);
    clickListenerSets.add(sessionGraph.clickListeners);
    clickListenerSets.add(sessionGraph.sharedClickListeners);
    clickListeners.add(noOpClickEntry);
    clickListeners.add(adManagerClickBinding);
    clickListeners.add(settingsClickEntry);
    SetProvider clickListenerProviders = new SetProvider(clickListeners, clickListenerSets);
    SingletonProvider clickListenerSet = SingletonProvider.of(new ListenerSetFactory(clickListenerProviders, 4));
    // A second AssemblyFactory with cache and consent inputs, separate from assemblyProvider. It
    // feeds the impression entry with index 6 and the ad event entry with index 7.
    SingletonProvider cacheAssembly =
        SingletonProvider.of(
            new AssemblyFactory(
                appGraph.contextSource,
                appGraph.cacheProvider,
                appGraph.flagsProvider,
                renderContextProvider,
                signalsProvider,
                appGraph.consentProvider,
                emptyFactory));
    SingletonProvider cacheImpressionEntry = SingletonProvider.of(new ListenerEntryFactory(cacheAssembly, 6));
    SingletonProvider noOpImpressionEntry =
        SingletonProvider.of(
            new ExecutorBoundFactory(noOpListener, appGraph.executorProvider, 3));
    SingletonProvider mediaBinding =
        SingletonProvider.of(
            new SourceBindingFactory(appGraph.mediaProvider, sessionGraph.backgroundSource, 1));
    SingletonProvider mediaImpressionEntry = SingletonProvider.of(new ListenerEntryFactory(mediaBinding, 4));
    ListenerBindingFactory adManagerImpressionBinding = new ListenerBindingFactory(adManager, 24);
    // Adds to the two lists are interleaved, but SetProvider only sees the order within each list:
    // five singles and three set providers.
    List impressionListeners = new ArrayList<>(5);
    List impressionListenerSets = new ArrayList<>(3);
    impressionListeners.add(sessionGraph.impressionListener);
    impressionListeners.add(sessionGraph.secondaryImpressionListener);
    impressionListenerSets.add(sessionGraph.impressionListeners);
    impressionListenerSets.add(sessionGraph.sharedImpressionListeners);
    impressionListeners.add(cacheImpressionEntry);
    impressionListeners.add(noOpImpressionEntry);
    impressionListenerSets.add(mediaImpressionEntry);
    impressionListeners.add(adManagerImpressionBinding);
    SetProvider impressionListenerProviders = new SetProvider(impressionListeners, impressionListenerSets);
    SingletonProvider impressionListenerSet =
        SingletonProvider.of(new ListenerSetFactory(impressionListenerProviders, 0));
    SingletonProvider webViewSetupEventPair =
        SingletonProvider.of(new PairFactory(webViewSetup, configuredProvider, 4));
    SingletonProvider cacheEventEntry = SingletonProvider.of(new ListenerEntryFactory(cacheAssembly, 7));
    SingletonProvider assemblyEventEntry = SingletonProvider.of(new ListenerEntryFactory(assemblyProvider, 8));
    SingletonProvider eventExecutor = appGraph.executorProvider;
    SingletonProvider noOpEventEntry =
        SingletonProvider.of(new ExecutorBoundFactory(noOpListener, eventExecutor, 6));
    SingletonProvider adUnitDerived =
        SingletonProvider.of(new SingleSourceFactory(sessionGraph.adUnitProvider, 14));
    ListenerBindingFactory videoEventBinding = new ListenerBindingFactory(videoListenerSet, 13);
    ListenerBindingFactory adManagerEventBinding = new ListenerBindingFactory(adManager, 27);
    // Not wrapped as a singleton. This wrapper around the web view holder constant is handed
    // directly to many factories below, including the render task ones.
    WrappedValueFactory webViewHolderWrapper = new WrappedValueFactory(14, webViewHolderConstant);
    SingletonProvider webViewTriple =
        SingletonProvider.of(new TripleFactory(webViewHolderWrapper, derivedProvider, eventExecutor, 7));
    DerivedValueFactory webViewEventEntry = new DerivedValueFactory(webViewTriple, 3);
    // Ad event listeners: eight singles and three set providers. The web view entry goes last
    // through webViewTriple, which pairs the holder wrapper with derivedProvider and the general
    // executor.
    List adEventListeners = new ArrayList<>(9);
    List adEventListenerSets = new ArrayList<>(3);
    adEventListeners.add(sessionGraph.adEventListener);
    adEventListeners.add(sessionGraph.secondaryAdEventListener);
    adEventListenerSets.add(sessionGraph.adEventListeners);
    adEventListenerSets.add(sessionGraph.sharedAdEventListeners);
    adEventListenerSets.add(webViewSetupEventPair);
    adEventListeners.add(cacheEventEntry);
    adEventListeners.add(assemblyEventEntry);
    adEventListeners.add(noOpEventEntry);
    adEventListeners.add(adUnitDerived);
    adEventListeners.add(videoEventBinding);
    adEventListeners.add(adManagerEventBinding);
    adEventListeners.add(webViewEventEntry);
    SetProvider adEventListenerProviders = new SetProvider(adEventListeners, adEventListenerSets);
    SingletonProvider adEventListenerSet =
        SingletonProvider.of(new ListenerSetFactory(adEventListenerProviders, 2));
    ListenerEntryFactory adManagerAppEventEntry = new ListenerEntryFactory(adManager, 0);
    // App event listeners: only the adManager entry, plus the session graph's set.
    List appEventListeners = new ArrayList<>(1);
    List appEventListenerSets = new ArrayList<>(1);
    appEventListenerSets.add(sessionGraph.appEventListeners);
    appEventListeners.add(adManagerAppEventEntry);
    SetProvider appEventListenerProviders = new SetProvider(appEventListeners, appEventListenerSets);
    SingletonProvider appEventListenerSet =
        SingletonProvider.of(new ListenerSetFactory(appEventListenerProviders, 19));
    SingletonProvider noOpVideoEventEntry =
        SingletonProvider.of(
            new ExecutorBoundFactory(noOpListener, appGraph.executorProvider, 10));
    // Video event listeners: the no-op entry with index 10, plus the session graph's set.
    List videoEventListeners = new ArrayList<>(1);
    List videoEventListenerSets = new ArrayList<>(1);
    videoEventListenerSets.add(sessionGraph.videoEventListeners);
    videoEventListeners.add(noOpVideoEventEntry);
    SetProvider videoEventListenerProviders = new SetProvider(videoEventListeners, videoEventListenerSets);
    SingletonProvider videoEventListenerSet =
        SingletonProvider.of(new ListenerSetFactory(videoEventListenerProviders, 20));
    SingletonProvider assemblyViewabilityEntry =
        SingletonProvider.of(new ListenerEntryFactory(assemblyProvider, 10));
    ListenerBindingFactory adManagerViewabilityBinding = new ListenerBindingFactory(adManager, 28);
    // Viewability listeners: seven singles and four session sets. Five of the singles and all four
    // sets come from the session graph.
    List viewabilityListeners = new ArrayList<>(7);
    List viewabilityListenerSets = new ArrayList<>(4);
    viewabilityListeners.add(sessionGraph.viewabilityListener);
    viewabilityListenerSets.add(sessionGraph.viewabilityListeners);
    viewabilityListeners.add(sessionGraph.exposureListener);
    viewabilityListeners.add(sessionGraph.visibilityListener);
    viewabilityListenerSets.add(sessionGraph.exposureListeners);
    viewabilityListenerSets.add(sessionGraph.visibilityListeners);
    viewabilityListenerSets.add(sessionGraph.positionListeners);
    viewabilityListeners.add(sessionGraph.positionListener);
    viewabilityListeners.add(sessionGraph.scrollListener);
    viewabilityListeners.add(assemblyViewabilityEntry);
    viewabilityListeners.add(adManagerViewabilityBinding);
    SetProvider viewabilityListenerProviders = new SetProvider(viewabilityListeners, viewabilityListenerSets);
    SingletonProvider viewabilityListenerSet =
        SingletonProvider.of(new ListenerSetFactory(viewabilityListenerProviders, 5));
    // Rewards reuse the click listener set, first bound with index 12 and then turned into an
    // entry with index 2, alongside a no-op entry with index 8.
    SingletonProvider clickBinding = SingletonProvider.of(new ListenerBindingFactory(clickListenerSet, 12));
    ListenerEntryFactory clickRewardEntry = new ListenerEntryFactory(clickBinding, 2);
    SingletonProvider noOpRewardEntry =
        SingletonProvider.of(
            new ExecutorBoundFactory(noOpListener, appGraph.executorProvider, 8));
    List rewardListeners = new ArrayList<>(2);
    List rewardListenerSets = new ArrayList<>(1);
    rewardListenerSets.add(sessionGraph.rewardListeners);
    rewardListeners.add(clickRewardEntry);
    rewardListeners.add(noOpRewardEntry);
    SetProvider rewardListenerProviders = new SetProvider(rewardListeners, rewardListenerSets);
    SingletonProvider rewardListenerSet =
        SingletonProvider.of(new ListenerSetFactory(rewardListenerProviders, 9));
    RenderModuleFactory listenerProvider = new RenderModuleFactory(renderModule, 1);
    // The trailing 4 is an index argument like the others. This bundle feeds only rendererFactory.
    BundleFactory layoutBundle =
        new BundleFactory(
            signalsProvider,
            listenerProvider,
            sessionGraph.layoutProvider,
            optionsProvider,
            sessionGraph.densityProvider,
            4);
    List customClickListeners = new ArrayList<>(1);
    List customClickListenerSets = new ArrayList<>(1);
    customClickListenerSets.add(sessionGraph.customClickListeners);
    customClickListeners.add(sessionGraph.customClickListener);
    SetProvider customClickListenerProviders = new SetProvider(customClickListeners, customClickListenerSets);
    // Left without a singleton wrapper and handed directly to rendererFactory.
    ListenerSetFactory customClickListenerSet = new ListenerSetFactory(customClickListenerProviders, 6);
    // Consumed only by renderTaskFactory, which pulls in the load, viewability, custom click and
    // app event sets.
    RendererFactory rendererFactory =
        new RendererFactory(
            renderContextProvider,
            signalsProvider,
            loadListenerSet,
            viewabilityListenerSet,
            sessionGraph.clickSource,
            layoutBundle,
            noOpListener,
            customClickListenerSet,
            appEventListenerSet,
            contextWrapper,
            appGraph.trackerProvider);
    // bridgeProvider reads the ad bridge slot of renderArgs. It is shared by bridgeExecutor,
    // webViewRendererFactory, overlayQuad and overlayExecutor.
    IndexedArgsFactory bridgeProvider = new IndexedArgsFactory(renderArgs, 1);
    SingletonProvider bridgeExecutor =
        SingletonProvider.of(new ArgsExecutorFactory(bridgeProvider, appGraph.uiExecutorProvider));
    SingletonProvider webViewSetupRenderPair =
        SingletonProvider.of(new PairFactory(webViewSetup, configuredProvider, 6));
    // An immutable empty list, so render listeners come only from the two set providers. Any add
    // to this list would throw UnsupportedOperationException.
    List renderListenerProviders = Collections.EMPTY_LIST;
    List renderListenerSets = new ArrayList<>(2);
    renderListenerSets.add(sessionGraph.renderListeners);
    renderListenerSets.add(webViewSetupRenderPair);
    SetProvider renderListenerSetProvider = new SetProvider(renderListenerProviders, renderListenerSets);
    SingletonProvider viewProvider = sessionGraph.viewProvider;
    SingletonProvider viewTriple =
        SingletonProvider.of(new TripleFactory(viewProvider, renderListenerSetProvider, signalsProvider, 6));
    SingletonProvider metadataProvider = SingletonProvider.of(new IndexedArgsFactory(renderArgs, 2));
    SingletonProvider listenerHolderProvider = SingletonProvider.of(new IndexedArgsFactory(renderArgs, 3));
    ViewSource viewSource = sessionGraph.viewSource;
    // Twenty-five positional arguments, many of the same provider type. Keep this order in step
    // with the factory's parameters, since a misordered pair still compiles.
    WebViewRendererFactory webViewRendererFactory =
        new WebViewRendererFactory(
            viewProvider,
            viewSource,
            renderParamsProvider,
            bridgeProvider,
            webViewHolderWrapper,
            appGraph.schedulerProvider,
            adEventListenerSet,
            impressionListenerSet,
            videoEventListenerSet,
            signalsProvider,
            appGraph.configSource,
            sessionGraph.backgroundSource,
            webViewSetup,
            bridgeExecutor,
            appGraph.uiExecutorProvider,
            viewTriple,
            appGraph.sessionProvider,
            sessionGraph.contextProvider,
            appGraph.networkProvider,
            stateProvider,
            appGraph.storageProvider,
            videoListenerSet,
            metadataProvider,
            listenerHolderProvider,
            contextWrapper);
    SingletonProvider webViewRenderer = SingletonProvider.of(webViewRendererFactory);
    // renderedWebView derives from the web view renderer with index 2. It feeds overlayQuad and
    // renderTaskFactory.
    DerivedValueFactory renderedWebView = new DerivedValueFactory(webViewRenderer, 2);
    SingletonProvider configDerived = SingletonProvider.of(new SingleSourceFactory(appGraph.configSource, 18));
    SingletonProvider renderExecutor = appGraph.executorProvider;
    // viewLoader is shared by overlayQuad and activeViewTrackerProvider.
    SingletonProvider viewLoader =
        SingletonProvider.of(
            new ViewLoaderFactory(configDerived, renderExecutor, viewProvider, appGraph.uiExecutorProvider, 0));
    SingletonProvider overlayProvider = sessionGraph.overlayProvider;
    QuadFactory overlayQuad = new QuadFactory(overlayProvider, bridgeProvider, viewLoader, renderedWebView);
    ArgsExecutorFactory overlayExecutor = new ArgsExecutorFactory(overlayProvider, bridgeProvider);
    NestedFactory nestedWrapper = new NestedFactory(webViewHolderWrapper, 0);
    SingletonProvider nestedProvider = SingletonProvider.of(new WrappedValueFactory(13, nestedWrapper));
    // Passed unwrapped to both renderTaskContext and renderTaskFactory.
    ComponentFactory componentFactory =
        new ComponentFactory(
            appGraph.requestSource,
            sessionGraph.backgroundSource,
            derivedProvider,
            webViewHolderWrapper,
            overlayQuad,
            overlayExecutor,
            renderExecutor,
            nestedProvider);
    // Resolved below once the render task factory exists, since it depends on itself.
    DelegateProvider renderTask = new DelegateProvider();
    // This binding, renderTaskFallback, renderTaskQuad, renderTaskCombined and renderTaskContext
    // all capture renderTask before it has a delegate. Every get() in this method comes after
    // setDelegate, so none of them is resolved early.
    SingletonProvider renderTaskBinding =
        SingletonProvider.of(new DelegateBoundFactory(listenerProvider, renderTask, webViewHolderWrapper, 1));
    SingletonProvider renderTaskFallback =
        SingletonProvider.of(new DelegateBoundFactory(listenerProvider, renderTask, webViewHolderWrapper, 0));
    QuadFactory renderTaskQuadFactory =
        new QuadFactory(
            listenerProvider,
            renderTask,
            webViewHolderWrapper,
            appGraph.flagsProvider,
            10);
    SingletonProvider renderTaskQuad = SingletonProvider.of(renderTaskQuadFactory);
    SingletonProvider renderTaskCombined =
        SingletonProvider.of(new CombiningFactory(renderTask, webViewHolderWrapper, 17));
    ContextSource renderContextSource = appGraph.contextSource;
    SingletonProvider renderTaskContext =
        SingletonProvider.of(
            new QuadFactory(renderContextSource, webViewHolderWrapper, componentFactory, renderTask, 9));
    ContextExecutorFactory contextExecutor =
        new ContextExecutorFactory(renderContextSource, sessionGraph.backgroundSource);
    RenderTaskFactory renderTaskFactory =
        new RenderTaskFactory(
            rendererFactory,
            renderExecutor,
            webViewHolderWrapper,
            renderedWebView,
            componentFactory,
            derivedProvider,
            viewSource,
            renderTaskBinding,
            renderTaskFallback,
            renderTaskQuad,
            renderTaskCombined,
            renderTaskContext,
            contextExecutor,
            appGraph.schedulerProvider,
            appGraph.configSource,
            renderContextSource,
            nestedProvider,
            timerProvider,
            appGraph.omidProvider);
    // Closes the cycle: renderTaskFactory reaches renderTask through the providers above, and
    // renderTask now resolves to renderTaskFactory's singleton. Moving any get() that can reach
    // renderTask above this line would ask a provider with no delegate.
    DelegateProvider.setDelegate(renderTask, SingletonProvider.of(renderTaskFactory));
    // Produces the RenderListeners bundle that call() splits into registry groups, the ad
    // listener, the click tracker and the click interceptor.
    SingletonProvider renderListenersProvider =
        SingletonProvider.of(
            new ComponentFactory(
                impressionListenerSet,
                clickListenerSet,
                sessionGraph.omidSessionProvider,
                rewardListenerSet,
                sessionGraph.nativeAssetsProvider,
                signalsProvider,
                optionsProvider,
                trackingProvider));
    SingletonProvider viewPair =
        SingletonProvider.of(new PairedSourceFactory(sessionGraph.viewProvider, signalsProvider));
    SingletonProvider activeViewTrackerProvider =
        SingletonProvider.of(
            new BundleFactory(appGraph.executorProvider, viewLoader, viewPair, trackingProvider, contextWrapper));
    // Like renderListenersProvider, but it adds video events, flags, session and consent inputs
    // for the interstitial registry.
    SingletonProvider interstitialListenersProvider =
        SingletonProvider.of(
            new InterstitialFactory(
                impressionListenerSet,
                clickListenerSet,
                sessionGraph.omidSessionProvider,
                rewardListenerSet,
                sessionGraph.nativeAssetsProvider,
                videoEventListenerSet,
                appGraph.flagsProvider,
                appGraph.sessionProvider,
                appGraph.consentProvider,
                trackingProvider));

    // One timestamp is recorded as both the end of component creation and the start of web view
    // configuration, so no gap is logged between the two stages.
    if ((Boolean) flagRegistry.values.get(timingFlag)) {
      long currentTimeMillis = System.currentTimeMillis();
      TimingLogger timingLogger = adConfig.timingLogger;
      timingLogger.record("rendering-ad-component-creation-end", currentTimeMillis);
      timingLogger.record("rendering-configure-webview-start", currentTimeMillis);
    }

    // The three checks run only after the whole graph has been built, so a null holder or bridge
    // fails here rather than at the casts.
    CustomClickService customClickService = (CustomClickService) sessionGraph.module.customClickService;
    Checks.checkNotNull(customClickService);
    Checks.checkNotNull(webViewHolder);
    Checks.checkNotNull(adBridge);
    // Wrapped lazily so that renderTaskContext, and with it the render task, is resolved only if
    // the custom click handler asks for it.
    LazyValue lazyRenderTaskContext = SingletonProvider.lazy(renderTaskContext);
    CustomClickHandler customClickHandler =
        new CustomClickHandler(customClickService, webViewHolder, adBridge, lazyRenderTaskContext);
    // The handler is registered on the bridge only when its listener is non-null. Otherwise no
    // custom click path is installed.
    if (customClickHandler.listener != null) {
      customClickHandler.bridge.registerHandler("/nativeAdCustomClick", customClickHandler);
    }

    // The first eager get() in this method, which builds the render listener graph.
    RenderListeners renderListeners = (RenderListeners) renderListenersProvider.get();
    ActiveViewListeners activeViewListeners = renderListeners.activeViewListeners;
    ListenerRegistry registry = adBridge.registry;
    Objects.requireNonNull(activeViewListeners);
    ListenerAdapter activeViewAdapter = new ListenerAdapter(0, activeViewListeners);
    ClickListeners clickListenerGroup = renderListeners.clickListeners;
    ImpressionListeners impressionListenerGroup = renderListeners.impressionListeners;
    AdStateListeners eventListenerGroup = renderListeners.eventListeners;
    AppEventListeners appEventListenerGroup = renderListeners.appEventListeners;
    // All five groups are written under the registry's own monitor, so code that synchronizes on
    // the same registry sees them together.
    synchronized (registry) {
      registry.clickListeners = clickListenerGroup;
      registry.impressionListeners = impressionListenerGroup;
      registry.eventListeners = eventListenerGroup;
      registry.appEventListeners = appEventListenerGroup;
      registry.activeViewAdapter = activeViewAdapter;
    }
    AdEventListener renderAdListener = renderListeners.adEventListener;
    AdClickTracker clickTracker = renderListeners.clickTracker;
    ClickInterceptor renderClickInterceptor = renderListeners.clickInterceptor;
    // A callback is attached only if the bridge already holds a pending result. It runs on the
    // bridge's executor with the bridge, the ad listener, the click tracker and the interceptor.
    synchronized (adBridge) {
      ObservableFuture pendingResult = adBridge.pendingResult;
      if (pendingResult != null) {
        IndexedArgs pendingArgs =
            new IndexedArgs(adBridge, renderAdListener, clickTracker, renderClickInterceptor, 18, false);
        Executor bridgeExecutorService = adBridge.executor;
        pendingResult.addListener(new ListenerCallback(0, pendingResult, pendingArgs), bridgeExecutorService);
      }
    }

    ActiveViewTracker activeViewTracker = (ActiveViewTracker) activeViewTrackerProvider.get();
    // With no primary web view, all active-view and click wiring for it is skipped. The
    // interstitial wiring below still runs.
    AdWebView adWebView = webViewHolder.getPrimaryWebView();
    if (adWebView != null) {
      ImpressionMonitor impressionMonitor = activeViewTracker.impressionMonitor;
      impressionMonitor.setView(adWebView.getContainerView());
      // Three observers go onto the impression monitor, all on the tracker's executor: two
      // WebViewObserver instances with indices 1 and 0, then the tracker's view observer.
      WebViewObserver attachedObserver = new WebViewObserver(adWebView, 1);
      Executor trackerExecutor = activeViewTracker.executor;
      impressionMonitor.addObserver(attachedObserver, trackerExecutor);
      impressionMonitor.addObserver(new WebViewObserver(adWebView, 0), trackerExecutor);
      WebViewAttachObserver viewObserver = activeViewTracker.viewObserver;
      impressionMonitor.addObserver(viewObserver, trackerExecutor);
      // Points the view observer at this web view, which is the one whose container view the
      // monitor now watches.
      viewObserver.webView = adWebView;
      WebViewClientHost webViewClient = adWebView.getWebViewClient();
      Flag clickInterceptionFlag = Flags.WEBVIEW_CLICK_INTERCEPTION;
      // Needs both the flag and a client. The existing /click handler is removed first, so the new
      // ClickHandler replaces it rather than sitting beside it.
      if ((Boolean) flagRegistry.values.get(clickInterceptionFlag) && webViewClient != null) {
        ClickInterceptor clickInterceptor = activeViewTracker.clickInterceptor;
        webViewClient.removeHandler("/click");
        ClickSignals clickSignals = webViewClient.clickSignals;
        webViewClient.addHandler("/click", new ClickHandler(0, clickSignals, clickInterceptor));
        webViewClient.attachClickInterceptor(clickInterceptor, null, null);
      }
      // Two handlers share the one tracker and differ only by index: 0 for track and 1 for
      // untrack.
      adWebView.addGmsgHandler("/trackActiveViewUnit", new ActiveViewHandler(activeViewTracker, 0));
      adWebView.addGmsgHandler("/untrackActiveViewUnit", new ActiveViewHandler(activeViewTracker, 1));
      // Set whenever a client exists, independent of the click interception flag.
      if (webViewClient != null) {
        webViewClient.activeViewListener = activeViewTracker.activeViewListener;
      }
    }

    InterstitialListeners interstitialListeners = (InterstitialListeners) interstitialListenersProvider.get();
    InterstitialBridge interstitialBridge = adConfig.interstitialBridge;
    // May be null. It is used only for the flag-gated click interception below.
    AdWebView secondaryWebView = webViewHolder.getSecondaryWebView();
    InterstitialListenerRegistry interstitialRegistry = interstitialBridge.registry;
    ActiveViewListeners interstitialActiveViewListeners = interstitialListeners.activeViewListeners;
    Objects.requireNonNull(interstitialActiveViewListeners);
    ListenerAdapter interstitialAdapter = new ListenerAdapter(1, interstitialActiveViewListeners);
    ClickListeners interstitialClickListeners = interstitialListeners.clickListeners;
    ImpressionListeners interstitialImpressionListeners = interstitialListeners.impressionListeners;
    AdStateListeners interstitialEventListeners = interstitialListeners.eventListeners;
    AppEventListeners interstitialAppEventListeners = interstitialListeners.appEventListeners;
    VideoListeners interstitialVideoListeners = interstitialListeners.videoListeners;
    // Java monitors are reentrant, so the inner block on the same registry takes no second lock.
    // All six fields are written during one hold of the outer monitor.
    synchronized (interstitialRegistry) {
      synchronized (interstitialRegistry) {
        interstitialRegistry.clickListeners = interstitialClickListeners;
        interstitialRegistry.impressionListeners = interstitialImpressionListeners;
        interstitialRegistry.eventListeners = interstitialEventListeners;
        interstitialRegistry.appEventListeners = interstitialAppEventListeners;
        interstitialRegistry.activeViewAdapter = interstitialAdapter;
      }
      interstitialRegistry.videoListeners = interstitialVideoListeners;
    }
    Flag interstitialClickFlag = Flags.INTERSTITIAL_CLICK_INTERCEPTION;
    // Needs the flag, a secondary web view and its client. Tap handlers are attached before the
    // click interceptor, and both use the same interceptor and delegate.
    if ((Boolean) flagRegistry.values.get(interstitialClickFlag)
        && secondaryWebView != null
        && secondaryWebView.getWebViewClient() != null) {
      WebViewClientHost secondaryClient = secondaryWebView.getWebViewClient();
      ClickInterceptor interstitialInterceptor = interstitialListeners.clickInterceptor;
      ClickDelegate clickDelegate = interstitialListeners.clickDelegate;
      secondaryClient.attachTapHandlers(interstitialInterceptor, clickDelegate, interstitialListeners.tapObserver);
      secondaryClient.attachClickInterceptor(
          interstitialInterceptor, clickDelegate, interstitialListeners.clickObserver);
    }
    // Closes web view configuration. The timing flag is read again here, separately from the
    // earlier checks.
    if ((Boolean) flagRegistry.values.get(timingFlag)) {
      TimingMarks.mark(AdServices.instance.clock, adConfig.timingLogger, "rendering-configure-webview-end");
    }
    // Resolves the render task through the delegate set earlier, so the RenderTaskFactory
    // singleton produces the RenderedAd returned to the caller.
    return (RenderedAd) renderTask.get();
  }
}
