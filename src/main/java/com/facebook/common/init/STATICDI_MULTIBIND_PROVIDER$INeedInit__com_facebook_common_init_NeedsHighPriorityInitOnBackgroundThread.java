/*
 * Collects the twelve INeedInit objects for the high-priority background-thread group into one
 * set. Ten entries come from static getInstance(injector) calls, and two are fetched from the
 * injector by class. The first three are the register objects for the broadcast-receiver,
 * event-bus and shared-prefs listener groups. As in the sibling providers, createLazy wraps a
 * provider over the provider injector, and every get builds a new set.
 */
package com.facebook.common.init;

import com.facebook.abtest.qe.QuickExperimentMemoryCacheInitializerMethodAutoProvider;
import com.facebook.api.feedcache.db.FeedUnitPartialCacheInitializerMethodAutoProvider;
import com.facebook.common.init.impl.INeedInitForBroadcastReceiverRegister;
import com.facebook.common.init.impl.INeedInitForEventBusRegister;
import com.facebook.common.init.impl.INeedInitForSharedPrefsListenerRegister;
import com.facebook.composer.draft.ComposerDraftStore$ComposerDraftStoreInitializer;
import com.facebook.composer.publish.PendingStoryStore$PendingStoryStoreInitializer;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.MultiBinderSet;
import com.facebook.inject.ProviderLazy;
import com.facebook.photos.upload.manager.UploadCrashMonitor;
import com.facebook.resources.impl.StringResourcesDelegate;
import com.facebook.uberbar.module.UberbarServicesInitializer;
import com.facebook.zero.service.ZeroHeaderRequestManager;
import com.facebook.zero.service.ZeroInterstitialEligibilityManager;

import java.util.Set;

import javax.inject.Provider;

public class STATICDI_MULTIBIND_PROVIDER$INeedInit__com_facebook_common_init_NeedsHighPriorityInitOnBackgroundThread implements Provider {
  private final InjectorLike injector;

  @Override
  public final Object get() {
    return getSet();
  }

  private STATICDI_MULTIBIND_PROVIDER$INeedInit__com_facebook_common_init_NeedsHighPriorityInitOnBackgroundThread(final InjectorLike injector) {
    this.injector = injector;
  }

  private Set<INeedInit> getSet() {
    return createSet(injector);
  }

  private static Provider<Set<INeedInit>> createProvider(final InjectorLike injector) {
    return new STATICDI_MULTIBIND_PROVIDER$INeedInit__com_facebook_common_init_NeedsHighPriorityInitOnBackgroundThread(injector.getInjector().getProviderInjector());
  }

  public static Lazy<Set<INeedInit>> createLazy(final InjectorLike injector) {
    return ProviderLazy.create(createProvider(injector), injector.getInjector().getLazyInjector());
  }

  private static Set<INeedInit> createSet(final InjectorLike injector) {
      // The argument 12 matches the add calls below. Adjust it whenever an entry is added or
      // dropped.
      MultiBinderSet set = new MultiBinderSet<>(12);
      // Objects are requested in this listed order, so whatever work each getInstance call does
      // also runs in this order, with the three register objects first.
      set.add(INeedInitForBroadcastReceiverRegister.getInstance(injector));
      set.add(INeedInitForEventBusRegister.getInstance(injector));
      set.add(INeedInitForSharedPrefsListenerRegister.getInstance(injector));
      set.add(QuickExperimentMemoryCacheInitializerMethodAutoProvider.getInstance(injector));
      set.add(FeedUnitPartialCacheInitializerMethodAutoProvider.getInstance(injector));
      // This entry and the ComposerDraftStore one below are looked up by class through the
      // injector rather than through a static getInstance.
      set.add(injector.getInstance(PendingStoryStore$PendingStoryStoreInitializer.class));
      set.add(ZeroHeaderRequestManager.getInstance(injector));
      set.add(ZeroInterstitialEligibilityManager.getInstance(injector));
      set.add(UberbarServicesInitializer.getInstance(injector));
      set.add(StringResourcesDelegate.getInstance(injector));
      set.add(UploadCrashMonitor.getInstance(injector));
      set.add(injector.getInstance(ComposerDraftStore$ComposerDraftStoreInitializer.class));
      return set;
  }
}
