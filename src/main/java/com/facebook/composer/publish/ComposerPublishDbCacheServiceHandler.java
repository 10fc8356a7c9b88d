/*
 * Passes every operation unchanged to the next handler in the chain and returns that handler's
 * result; it reads nothing from the params and holds no state. Both runOperation overloads behave
 * the same, one taking the next handler directly and one taking it lazily.
 */
package com.facebook.composer.publish;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.LazyAndNormalFilterAdapter;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Keeps pending composer posts in the feed's database cache as they pass through the news feed
 * queues. The composer's own operations are answered before this link, by
 * ComposerPublishServiceHandler, so it passes every operation on.
 */
public class ComposerPublishDbCacheServiceHandler extends LazyAndNormalFilterAdapter {
  @Inject
  public ComposerPublishDbCacheServiceHandler() {
  }

  /**
   * Builds a new handler on each call; the injector is not used.
   */
  public static ComposerPublishDbCacheServiceHandler getInstance(InjectorLike injector) {
    return new ComposerPublishDbCacheServiceHandler();
  }

  /**
   * Wraps getInstance in a Provider and hands it to ProviderLazy together with the injector's
   * scope-aware injector.
   */
  public static Lazy<ComposerPublishDbCacheServiceHandler> getLazy(final InjectorLike injector) {
    return ProviderLazy.create(new Provider<ComposerPublishDbCacheServiceHandler>() {
      @Override
      public ComposerPublishDbCacheServiceHandler get() {
        return getInstance(injector);
      }
    }, injector.getScopeAwareInjector());
  }

  @Override
  public final OperationResult runOperation(OperationParams params, BlueServiceHandler next) {
    return next.handleOperation(params);
  }

  @Override
  public final OperationResult runOperation(
      OperationParams params, Lazy<? extends BlueServiceHandler> next) {
    // Resolves the lazy next handler at this call, then forwards the params untouched.
    return next.get().handleOperation(params);
  }
}
