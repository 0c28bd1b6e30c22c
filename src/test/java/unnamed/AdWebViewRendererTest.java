/*
 * Drives AdWebViewRenderer end to end and checks what it wires into the bridge, both web-view
 * clients, the interstitial bridge and the timing logger. Every test goes through render, which
 * completes the web-view-holder and bridge futures before call() runs, so each assertion can
 * follow call() directly. The three flags live in the process-wide FlagRegistry.instance and so
 * outlive a test, which is why render writes all of them on every call. Tests that check the
 * hand-over give the bridge a pending result, set before the render and completed or failed only
 * after it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutionException;
import org.json.JSONObject;
import org.junit.Test;

public class AdWebViewRendererTest {
  /**
   * JUnit 4 builds a new test instance for every test method, so this config, both clients and the
   * bridge start fresh each time; only the flag registry is shared between tests.
   */
  private final AdConfig config = Example.config();
  private final WebViewClientHost primaryClient = new WebViewClientHost(null);
  private final WebViewClientHost secondaryClient = new WebViewClientHost(null);
  private final AdWebView primary = new AdWebView("container", primaryClient);
  private final AdBridge bridge = new AdBridge(Runnable::run);

  /**
   * A null primaryWebView is allowed, as one test passes it; any exception from call() reaches the
   * caller unchanged.
   */
  private RenderedAd render(AdWebView primaryWebView, boolean flagsOn) throws Exception {
    // Writes the flags as false too, so a true value left by an earlier test can never reach this
    // render.
    for (Flag flag : Arrays.asList(
        Flags.RENDERING_TIMING, Flags.WEBVIEW_CLICK_INTERCEPTION, Flags.INTERSTITIAL_CLICK_INTERCEPTION)) {
      FlagRegistry.instance.values.put(flag, flagsOn);
    }
    // Gives later checks a marker: a "/click" list of exactly ["old"] means click interception
    // left the handler alone, and a single ClickHandler means it replaced it.
    primaryClient.addHandler("/click", "old");
    TrackedFuture holder = new TrackedFuture();
    holder.complete(new WebViewHolder(primaryWebView, new AdWebView("overlay", secondaryClient)));
    ResultFuture bridgeFuture = new ResultFuture();
    bridgeFuture.complete(bridge);
    return (RenderedAd)
        new AdWebViewRenderer(config, holder, bridgeFuture, null, null, new JSONObject(), null, null).call();
  }

  @Test
  public void renderHandsSessionListenersToTheBridgeRegistry() throws Exception {
    RenderedAd ad = render(primary, true);
    // Nineteen parts for the providers of Example.config(), of which exactly five are LazyValue
    // instances.
    assertEquals(19, ad.parts.size());
    long lazy = ad.parts.stream().filter(part -> part instanceof LazyValue).count();
    assertEquals(5, lazy);
    ListenerRegistry registry = bridge.registry;
    // The click group must hold the three named session values among exactly six members; the
    // other three members are not pinned by name.
    Collection clicks = (Collection) registry.clickListeners.listeners;
    assertTrue(clicks.containsAll(Arrays.asList("clickListener", "clickListeners", "sharedClickListeners")));
    assertEquals(6, clicks.size());
    Collection impressions = (Collection) registry.impressionListeners.listeners;
    assertTrue(impressions.containsAll(Arrays.asList("impressionListener", "impressionListeners")));
    assertEquals(8, impressions.size());
    assertTrue(((Collection) registry.eventListeners.listeners).contains("rewardListeners"));
    // The app-event group is compared as a plain value, not as a collection: it equals the
    // nativeAssets string.
    assertEquals("nativeAssets", registry.appEventListeners.listeners);
    // Index 0 for the bridge registry's active-view adapter, while the interstitial registry's
    // adapter gets index 1.
    assertEquals(0, registry.activeViewAdapter.index);
  }

  @Test
  public void activeViewIsTrackedOnThePrimaryWebView() throws Exception {
    render(primary, true);
    List tracks = (List) primaryClient.handlers.get("/trackActiveViewUnit");
    List untracks = (List) primaryClient.handlers.get("/untrackActiveViewUnit");
    // The track and untrack handlers share one ActiveViewTracker and differ only by index, 0 and
    // 1.
    ActiveViewHandler track = (ActiveViewHandler) tracks.get(0);
    ActiveViewHandler untrack = (ActiveViewHandler) untracks.get(0);
    assertEquals(0, track.index);
    assertEquals(1, untrack.index);
    ActiveViewTracker tracker = track.tracker;
    assertSame(tracker, untrack.tracker);
    // The monitor watches the container view and holds three observers, and every one of them is
    // the tracker's own executor.
    assertEquals("container", tracker.impressionMonitor.view);
    assertEquals(3, tracker.impressionMonitor.observers.size());
    for (Object executor : tracker.impressionMonitor.observers.values()) {
      assertSame(tracker.executor, executor);
    }
    // The view observer holds the primary web view itself, and the client's active-view listener
    // is the tracker's.
    assertSame(primary, tracker.viewObserver.webView);
    assertSame(tracker.activeViewListener, primaryClient.activeViewListener);
    // A web view with a null client still gives the same 19 parts, so that count does not depend
    // on a client being present.
    assertEquals(19, render(new AdWebView("bare", null), true).parts.size());
  }

  @Test
  public void clickInterceptionReplacesTheClickHandler() throws Exception {
    render(primary, true);
    List clickHandlers = (List) primaryClient.handlers.get("/click");
    // One entry, not two, shows that the "old" handler was replaced rather than joined.
    assertEquals(1, clickHandlers.size());
    ClickHandler handler = (ClickHandler) clickHandlers.get(0);
    assertSame(handler.clickInterceptor, primaryClient.clickInterceptor);
  }

  @Test
  public void interstitialRegistryAndSecondaryClientAreWired() throws Exception {
    render(primary, true);
    // config.interstitialBridge is the InterstitialBridge that Example.config() makes new on each
    // call, so this registry too is fresh per test.
    InterstitialListenerRegistry registry = config.interstitialBridge.registry;
    assertEquals(1, registry.activeViewAdapter.index);
    assertTrue(((Collection) registry.clickListeners.listeners).contains("clickListeners"));
    assertTrue(((Collection) registry.videoListeners.listeners).contains("videoEventListeners"));
    // The overlay's client is tied to the interstitial registry: its click delegate is the click
    // group, its tap observer is the impression group, and one object serves as both its tap and
    // its click interceptor.
    assertSame(registry.clickListeners, secondaryClient.clickDelegate);
    assertSame(registry.impressionListeners, secondaryClient.tapObserver);
    assertSame(secondaryClient.tapInterceptor, secondaryClient.clickInterceptor);
  }

  @Test
  public void customClickHandlerResolvesTheRenderAfterCall() throws Exception {
    RenderedAd ad = render(primary, true);
    // The handler carries the very listener that Example.config() gave to CustomClickService,
    // checked by identity.
    CustomClickHandler handler = (CustomClickHandler) bridge.handlers.get("/nativeAdCustomClick");
    assertSame(Example.nativeClickListener, handler.listener);
    // The context is read only after call() has returned, and slot 3 of its IndexedArgs then holds
    // the same RenderedAd that call() gave back.
    IndexedArgs context = (IndexedArgs) handler.renderTaskContext.get();
    assertSame(ad, context.values[3]);
  }

  @Test
  public void handOverRunsWhenThePendingResultSucceeds() throws Exception {
    ObservableFuture pending = new ObservableFuture();
    // With a pending result set, adListener is still null right after the render and holds the
    // registry's event group only once complete("loaded") has run.
    bridge.pendingResult = pending;
    render(primary, true);
    assertNull(bridge.adListener);
    pending.complete("loaded");
    assertSame(bridge.registry.eventListeners, bridge.adListener);
    assertSame(bridge.registry.clickListeners, bridge.clickTracker);
    assertNotNull(bridge.clickInterceptor);
  }

  @Test
  public void timingRecordsFourMarksInOrder() throws Exception {
    render(primary, true);
    assertEquals(
        Arrays.asList(
            "rendering-webview-creation-end",
            "rendering-ad-component-creation-end",
            "rendering-configure-webview-start",
            "rendering-configure-webview-end"),
        new ArrayList(config.timingLogger.records.keySet()));
  }

  @Test
  public void failedFuturesStopTheRenderBeforeAnything() throws Exception {
    // Each pass fails one of the two futures before both are completed, so the holder failure and
    // the bridge failure are each checked once.
    for (boolean holderFails : new boolean[] {true, false}) {
      TrackedFuture holder = new TrackedFuture();
      ResultFuture bridgeFuture = new ResultFuture();
      (holderFails ? holder : bridgeFuture).completeExceptionally(new IllegalStateException());
      holder.complete(new WebViewHolder(primary, null));
      bridgeFuture.complete(bridge);
      try {
        new AdWebViewRenderer(config, holder, bridgeFuture, null, null, null, null, null).call();
        fail();
      } catch (ExecutionException expected) {
        // No click group and no bridge handler: the failure stops the render before any wiring is
        // done.
        assertNull(bridge.registry.clickListeners);
        assertTrue(bridge.handlers.isEmpty());
      }
    }
  }

  @Test
  public void flagsOffLeaveClickAndTimingWiringOut() throws Exception {
    // With every flag off, the old click handler survives, no interceptor is set on either client
    // and no timing mark is recorded.
    render(primary, false);
    assertEquals(Arrays.asList("old"), primaryClient.handlers.get("/click"));
    assertNull(primaryClient.clickInterceptor);
    assertNull(secondaryClient.tapInterceptor);
    assertNull(secondaryClient.clickInterceptor);
    assertTrue(config.timingLogger.records.isEmpty());
  }

  @Test
  public void noPrimaryWebViewOrNativeListenerSkipsOnlyTheirWiring() throws Exception {
    // A CustomClickService with a null listener and a null primary web view together remove the
    // custom-click handler and the active-view wiring, while the registry and the overlay's tap
    // interceptor are still set up.
    config.component.sessionGraph.module = new RenderModule(null, null, new CustomClickService(null));
    render(null, true);
    // primaryClient belongs to no web view in this render, so it keeps only the "old" handler that
    // render itself added.
    assertEquals(Arrays.asList("old"), primaryClient.handlers.get("/click"));
    assertNull(primaryClient.activeViewListener);
    assertTrue(bridge.handlers.isEmpty());
    assertNotNull(bridge.registry.clickListeners);
    assertNotNull(secondaryClient.tapInterceptor);
  }

  @Test
  public void failedPendingResultLeavesTheBridgeAsItWas() throws Exception {
    ObservableFuture pending = new ObservableFuture();
    bridge.pendingResult = pending;
    render(primary, true);
    // A failed pending result hands nothing over: all three bridge fields stay null.
    pending.completeExceptionally(new IllegalStateException());
    assertNull(bridge.adListener);
    assertNull(bridge.clickTracker);
    assertNull(bridge.clickInterceptor);
  }
}
