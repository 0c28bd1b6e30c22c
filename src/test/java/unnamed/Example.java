/*
 * Builds a render's inputs by hand and runs one render the way a caller would. config() fills an
 * app graph and a session graph with constant providers and joins them in an AdConfig, which
 * AdWebViewRendererTest also uses, so the counts asserted there are checked against these very
 * providers. main sets all three flags, completes the holder and bridge futures, calls the
 * renderer and only then completes the bridge's pending result, so the printout shows the state
 * after the hand-over. Last, it parses a short wire-format message with ProtoMessage and shows
 * that a cut-off copy is rejected.
 */
package unnamed;

import static java.util.Collections.singleton;

import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.Executor;
import org.json.JSONObject;

/** Plays the caller: builds a render's inputs, runs one render and prints what it wired. */
public final class Example {
  /**
   * One shared instance, so tests can compare the custom-click handler's listener with it by
   * identity.
   */
  public static final NativeClickListener nativeClickListener = new NativeClickListener() {};

  /** Builds an AdConfig whose providers supply the example's own values. */
  public static AdConfig config() {
    // Every provider below hands back a fixed string or a one-element set, so a printed or
    // asserted value can be traced to the field that supplied it; for example, "clickListeners"
    // comes from session.clickListeners.
    AppGraph app = new AppGraph();
    app.contextSource = new ContextSource("context");
    // Wrapping in SingletonProvider also makes this provider a LazyValue; the executor itself,
    // Runnable::run, runs each task on the calling thread.
    app.executorProvider = SingletonProvider.of(provide((Executor) Runnable::run));
    app.appInfoProvider = provide("appInfo");
    app.cacheProvider = provide("cache");
    app.configSource = provide("config");
    app.consentProvider = provide("consent");
    app.deviceInfoProvider = provide("deviceInfo");
    app.flagsProvider = provide("flags");
    app.mediaProvider = provide("media");
    app.networkProvider = provide("network");
    app.omidProvider = provide("omid");
    app.packageProvider = provide("package");
    app.requestSource = provide("request");
    app.schedulerProvider = provide("scheduler");
    app.sessionProvider = provide("session");
    app.settingsSource = provide("settings");
    app.storageProvider = provide("storage");
    app.trackerProvider = provide("tracker");
    app.uiExecutorProvider = provide("uiExecutor");
    app.versionProvider = provide("version");
    app.webViewSettings = provide("webViewSettings");
    ComponentGraph session = new ComponentGraph();
    // This module's CustomClickService carries nativeClickListener; one test swaps in a module
    // whose service holds null to check the no-listener path.
    session.module = new RenderModule(null, null, new CustomClickService(nativeClickListener));
    // viewProvider and overlayProvider are SingletonProvider-wrapped, so they are LazyValue
    // instances as well.
    session.viewProvider = SingletonProvider.of(provide("view"));
    session.overlayProvider = SingletonProvider.of(provide("overlay"));
    session.viewSource = new ViewSource("view");
    session.adEventListener = provide("adEventListener");
    // Listener-set providers return Collections.singleton sets, which are immutable and hold one
    // element, so a set that is merged into a group adds exactly its one string.
    session.adEventListeners = provide(singleton("adEventListeners"));
    session.adUnitProvider = provide("adUnit");
    session.appEventListeners = provide(singleton("appEventListeners"));
    session.backgroundSource = provide("background");
    session.clickListener = provide("clickListener");
    session.clickListeners = provide(singleton("clickListeners"));
    session.clickSource = provide("click");
    session.contextProvider = provide("sessionContext");
    session.customClickListener = provide("customClickListener");
    session.customClickListeners = provide(singleton("customClickListeners"));
    session.densityProvider = provide("density");
    session.exposureListener = provide("exposureListener");
    session.exposureListeners = provide(singleton("exposureListeners"));
    session.extraListeners = provide(singleton("extraListeners"));
    session.formatProvider = provide("format");
    session.impressionListener = provide("impressionListener");
    session.impressionListeners = provide(singleton("impressionListeners"));
    session.layoutProvider = provide("layout");
    session.loadListeners = provide(singleton("loadListeners"));
    session.mediaSource = provide("mediaSource");
    session.nativeAssetsProvider = provide("nativeAssets");
    session.omidSessionProvider = provide("omidSession");
    session.positionListener = provide("positionListener");
    session.positionListeners = provide(singleton("positionListeners"));
    session.renderListeners = provide(singleton("renderListeners"));
    session.rewardListeners = provide(singleton("rewardListeners"));
    session.scrollListener = provide("scrollListener");
    session.secondaryAdEventListener = provide("secondaryAdEventListener");
    session.secondaryImpressionListener = provide("secondaryImpressionListener");
    session.sharedAdEventListeners = provide(singleton("sharedAdEventListeners"));
    session.sharedClickListeners = provide(singleton("sharedClickListeners"));
    session.sharedImpressionListeners = provide(singleton("sharedImpressionListeners"));
    session.sharedLoadListeners = provide(singleton("sharedLoadListeners"));
    session.sizeProvider = provide("size");
    session.videoEventListeners = provide(singleton("videoEventListeners"));
    session.videoListeners = provide(singleton("videoListeners"));
    session.viewabilityListener = provide("viewabilityListener");
    session.viewabilityListeners = provide(singleton("viewabilityListeners"));
    session.visibilityListener = provide("visibilityListener");
    session.visibilityListeners = provide(singleton("visibilityListeners"));
    ComponentGraph component = new ComponentGraph();
    component.appGraph = app;
    component.sessionGraph = session;
    // A new TimingLogger and InterstitialBridge on each call, so marks and wiring from one render
    // never carry into the next config().
    return new AdConfig(component, new TimingLogger(), new InterstitialBridge());
  }

  /**
   * Returns a constant provider: every get() yields the very object passed in, with no copy made.
   */
  static ValueProvider provide(Object value) {
    return () -> value;
  }

  public static void main(String[] args) throws Exception {
    // The flags sit in a process-wide registry, so they are set before the render that reads them.
    FlagRegistry.instance.values.put(Flags.RENDERING_TIMING, true);
    FlagRegistry.instance.values.put(Flags.WEBVIEW_CLICK_INTERCEPTION, true);
    FlagRegistry.instance.values.put(Flags.INTERSTITIAL_CLICK_INTERCEPTION, true);
    AdConfig config = config();
    WebViewClientHost primaryClient = new WebViewClientHost(null);
    // A placeholder "/click" handler, so the printout shows whether click interception replaced
    // it.
    primaryClient.addHandler("/click", "old click handler");
    WebViewClientHost secondaryClient = new WebViewClientHost(null);
    TrackedFuture holderFuture = new TrackedFuture();
    holderFuture.complete(
        new WebViewHolder(new AdWebView("container", primaryClient), new AdWebView("overlay", secondaryClient)));
    AdBridge bridge = new AdBridge(Runnable::run);
    ResultFuture bridgeFuture = new ResultFuture();
    bridgeFuture.complete(bridge);
    ObservableFuture pendingResult = new ObservableFuture();
    // The pending result is set before call() and completed only after it, so the hand-over runs
    // after the render and is seen in the final printout.
    bridge.pendingResult = pendingResult;
    JSONObject params = new JSONObject("{\"format\":\"banner\"}");
    RenderedAd ad =
        (RenderedAd) new AdWebViewRenderer(config, holderFuture, bridgeFuture, null, null, params, null, null).call();
    pendingResult.complete("loaded");
    System.out.println("rendered ad parts: " + ad.parts.size());
    ListenerRegistry registry = bridge.registry;
    print("click", registry.clickListeners.listeners, "clickListeners");
    print("impression", registry.impressionListeners.listeners, "impressionListeners");
    print("event", registry.eventListeners.listeners, "rewardListeners");
    System.out.println("app event group: " + registry.appEventListeners.listeners);
    System.out.println("primary client handlers: " + primaryClient.handlers);
    System.out.println("secondary client handlers: " + secondaryClient.handlers);
    System.out.println(
        "secondary client tap and click interceptors: "
            + secondaryClient.tapInterceptor + ", " + secondaryClient.clickInterceptor);
    System.out.println("bridge handlers: " + bridge.handlers);
    System.out.println("timing records: " + config.timingLogger.records.keySet());
    System.out.println(
        "interstitial video group size: "
            + ((Set) config.interstitialBridge.registry.videoListeners.listeners).size());
    System.out.println(
        "bridge after hand-over: " + bridge.adListener + ", " + bridge.clickTracker + ", " + bridge.clickInterceptor);
    // Field 1 varint 150, field 2 fixed64, field 3 two bytes, field 4 fixed32.
    byte[] bytes = {8, (byte) 150, 1, 17, 1, 2, 3, 4, 5, 6, 7, 8, 26, 2, 'h', 'i', 37, 1, 2, 3, 4};
    // Reads all 21 bytes: tags 8, 17, 26 and 37 carry wire types 0, 1, 2 and 5, one of each kind
    // that l64.skipField handles.
    System.out.println("parsed: " + ProtoMessage.parseFrom(new l64(bytes), new s64()));
    try {
      // The first 15 bytes end after 'h', inside field 3's two-byte value, so skipping that value
      // runs past the end and throws IllegalArgumentException.
      ProtoMessage.parseFrom(new l64(Arrays.copyOf(bytes, 15)), new s64());
    } catch (IllegalArgumentException e) {
      System.out.println("truncated: " + e);
    }
  }

  /**
   * Casts the group to Set, so it would throw ClassCastException on the app-event group, which
   * holds a plain string; main prints that group directly for this reason.
   */
  static void print(String name, Object group, String sessionListener) {
    Set members = (Set) group;
    System.out.println(
        name + " group: " + members.size() + " members, holds " + sessionListener + ": "
            + members.contains(sessionListener));
  }
}
