/*
 * Builds an UpdateCollectionServiceHandler through NewsFeedModule, gathering its four inputs from
 * an injector in create. get builds one straight away. lazyOf defers the build until the returned
 * Lazy is read, tying it to the injector's scope-aware injector.
 */
package com.facebook.feed.module;

import com.facebook.feed.protocol.UpdateTimelineAppCollectionMethod;
import com.facebook.feed.server.UpdateCollectionServiceHandler;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.saved.common.sync.SavedBookmarkSynchronizer;

import javax.inject.Provider;

/**
 * Builds the news feed's collection update filter, the first link of the ForNewsfeed chain.
 */
public final class UpdateCollectionServiceHandler_ForNewsfeedMethodAutoProvider
    extends AbstractProvider<UpdateCollectionServiceHandler> {

  /**
   * Each call yields a separate Lazy around a provider that calls create. How often and when that
   * provider is invoked is left to ProviderLazy.
   */
  public static Lazy<UpdateCollectionServiceHandler> lazyOf(final InjectorLike injector) {
    return ProviderLazy.create(new Provider<UpdateCollectionServiceHandler>() {
      @Override
      public UpdateCollectionServiceHandler get() {
        return create(injector);
      }
    }, injector.getScopeAwareInjector());
  }

  /**
   * Uses this provider as the injector for every lookup in create, and builds a new handler on
   * each call.
   */
  @Override
  public final UpdateCollectionServiceHandler get() {
    return create(this);
  }

  private static UpdateCollectionServiceHandler create(final InjectorLike injector) {
    // Wrapping the method lookup in a Provider means UpdateTimelineAppCollectionMethod is fetched
    // only when the handler asks for it, not while the handler is being built.
    Provider<UpdateTimelineAppCollectionMethod> methodProvider = new Provider<UpdateTimelineAppCollectionMethod>() {
      @Override
      public UpdateTimelineAppCollectionMethod get() {
        return UpdateTimelineAppCollectionMethod.getInstance(injector);
      }
    };
    // The synchronizer and preferences are resolved now. The method runner and the method are
    // handed over as providers, so they are resolved later.
    return NewsFeedModule.provideUpdateCollectionServiceHandler(
        SavedBookmarkSynchronizer.getInstance(injector),
        FbSharedPreferencesImpl.getInstance(injector),
        SingleMethodRunnerImpl.getProvider(injector),
        methodProvider);
  }
}
