/*
 * Holds mutable app-wide providers that a caller fills in; every field starts null and nothing
 * here checks that it was set.
 */
package unnamed;

/** The app-wide providers of a component graph. */
public final class AppGraph {
  public ContextSource contextSource;
  public SingletonProvider executorProvider;
  public ValueProvider appInfoProvider, cacheProvider, configSource, consentProvider, deviceInfoProvider,
      flagsProvider, mediaProvider, networkProvider, omidProvider, packageProvider, requestSource,
      schedulerProvider, sessionProvider, settingsSource, storageProvider, trackerProvider, uiExecutorProvider,
      versionProvider, webViewSettings;
}
