/*
 * Builds, on demand, the set of INeedInit objects for initialization on a background thread after
 * the UI has loaded. createLazy wraps a provider around the caller's provider-scoped injector. The
 * returned Lazy calls get(), get() calls getSet, and getSet calls createSet, which resolves each
 * member through that injector and adds it. The only state is the injector captured at
 * construction. Nothing is cached in this class, so every get() resolves every member again.
 */
package com.facebook.common.init;

import com.facebook.abtest.qe.cache.QuickExperimentMemoryCacheObserverManager;
import com.facebook.abtest.qe.log.QuickExperimentReportDataSupplier;
import com.facebook.analytics.FbSharedPreferencesLogger;
import com.facebook.analytics.NetworkDataCategorizer;
import com.facebook.analytics.service.AnalyticsEventUploader;
import com.facebook.backgroundtasks.BackgroundTaskManager;
import com.facebook.common.network.FbDataConnectionManager;
import com.facebook.conditionalworker.ConditionalWorkerManager;
import com.facebook.config.background.impl.ConfigBackgroundFetcher;
import com.facebook.device.DeviceConditionHelper;
import com.facebook.device.resourcemonitor.BatteryUsageReporter;
import com.facebook.feed.util.MegaSoundEventsSubscriber;
import com.facebook.graphql.executor.OfflineMutationsManager;
import com.facebook.imagepipeline.concurrent.DynamicThreadsCapManager;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.MultiBinderSet;
import com.facebook.inject.ProviderLazy;
import com.facebook.notifications.zero.ZeroPersistentNotification;
import com.facebook.offlinemode.executor.OfflineObliviousOperationsExecutor;
import com.facebook.powermanagement.RadioPowerManagerInstaller;
import com.facebook.push.PushInitializerAfterUi;
import com.facebook.resources.impl.loading.SimpleDownloadManager;
import com.facebook.rtc.fbwebrtc.WebrtcLoggingHandler;
import com.facebook.rtc.fbwebrtc.WebrtcManager;
import com.facebook.sync.SyncInitializer;
import com.facebook.vault.service.VaultManager;
import com.facebook.video.server.VideoServerMethodAutoProvider;
import com.facebook.videoads.scheduler.VideoAdsInitiator;

import java.util.Set;

import javax.inject.Provider;

/**
 * Supplies the INeedInit set that runs on a background thread after the UI has loaded. It is the
 * largest group, with 24 members, and a new set is built on each get().
 */
public class STATICDI_MULTIBIND_PROVIDER$INeedInit__com_facebook_common_noncriticalinit_NeedsAfterUILoadedInitOnBackgroundThread implements Provider {
  /**
   * Set once by the private constructor. It holds the provider-scoped injector that createProvider
   * passes in, not the injector the caller handed to createLazy.
   */
  private final InjectorLike injector;

  /**
   * Declared to return Object because the raw Provider interface is implemented, so callers must
   * cast the result to Set<INeedInit>.
   */
  @Override
  public final Object get() {
    return getSet();
  }

  /**
   * Private, so instances are made only by createProvider, which supplies the right injector.
   */
  private STATICDI_MULTIBIND_PROVIDER$INeedInit__com_facebook_common_noncriticalinit_NeedsAfterUILoadedInitOnBackgroundThread(final InjectorLike injector) {
    this.injector = injector;
  }

  /**
   * Delegates to the static createSet with the stored injector, so the same builder works for
   * whatever injector the instance holds.
   */
  private Set<INeedInit> getSet() {
    return createSet(injector);
  }

  private static Provider<Set<INeedInit>> createProvider(final InjectorLike injector) {
    // Resolution goes through the provider-scoped injector, so all 24 members are looked up
    // whenever get() runs.
    return new STATICDI_MULTIBIND_PROVIDER$INeedInit__com_facebook_common_noncriticalinit_NeedsAfterUILoadedInitOnBackgroundThread(injector.getInjector().getProviderInjector());
  }

  /**
   * Both the provider's injector and the lazy injector come from the same root obtained through
   * getInjector() on the caller's injector.
   */
  public static Lazy<Set<INeedInit>> createLazy(final InjectorLike injector) {
    // The returned Lazy defers building the set until its value is first asked for.
    return ProviderLazy.create(createProvider(injector), injector.getInjector().getLazyInjector());
  }

  private static Set<INeedInit> createSet(final InjectorLike injector) {
      // The capacity of 25 equals the number of adds below. Adding or removing an entry should
      // update this count.
      MultiBinderSet set = new MultiBinderSet<>(25);
      // Most members come from each class's static getInstance(injector). How those instances are
      // scoped is decided by those classes, not by this set.
      set.add(DeviceConditionHelper.getInstance(injector));
      set.add(BatteryUsageReporter.getInstance(injector));
      set.add(FbDataConnectionManager.getInstance(injector));
      set.add(FbSharedPreferencesLogger.getInstance(injector));
      set.add(NetworkDataCategorizer.getInstance(injector));
      set.add(RadioPowerManagerInstaller.getInstance(injector));
      set.add(QuickExperimentReportDataSupplier.getInstance(injector));
      set.add(QuickExperimentMemoryCacheObserverManager.getInstance(injector));
      set.add(BackgroundTaskManager.getInstance(injector));
      set.add(AnalyticsEventUploader.getInstance(injector));
      set.add(DynamicThreadsCapManager.getInstance(injector));
      set.add(OfflineMutationsManager.getInstance(injector));
      set.add(OfflineObliviousOperationsExecutor.getInstance(injector));
      set.add(ConditionalWorkerManager.getInstance(injector));
      set.add(SyncInitializer.getInstance(injector));
      set.add(ConfigBackgroundFetcher.getInstance(injector));
      set.add(SimpleDownloadManager.getInstance(injector));
      // The value returned by this auto-provider's getInstance is added like any other member. It
      // is resolved from the same injector.
      set.add(VideoServerMethodAutoProvider.getInstance(injector));
      set.add(ZeroPersistentNotification.getInstance(injector));
      set.add(VideoAdsInitiator.getInstance(injector));
      set.add(MegaSoundEventsSubscriber.getInstance(injector));
      set.add(VaultManager.getInstance(injector));
      set.add(WebrtcManager.getInstance(injector));
      set.add(WebrtcLoggingHandler.getInstance(injector));
      // If any getInstance call here or above throws, the exception leaves createSet and no partly
      // filled set is returned.
      set.add(PushInitializerAfterUi.getInstance(injector));
      return set;
  }
}
