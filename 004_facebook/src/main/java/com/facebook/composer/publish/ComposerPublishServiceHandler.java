package com.facebook.composer.publish;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.LazyAndNormalFilterAdapter;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;

import javax.inject.Inject;

/**
 * The composer publishing link of the news feed queues' chain. No publish operation type has an
 * API method in the app, so this link owns none yet and passes every operation on.
 */
public class ComposerPublishServiceHandler extends LazyAndNormalFilterAdapter {
  @Inject
  public ComposerPublishServiceHandler() {
  }

  public static ComposerPublishServiceHandler getInstance(InjectorLike injector) {
    return new ComposerPublishServiceHandler();
  }

  public static Lazy<ComposerPublishServiceHandler> getLazy(final InjectorLike injector) {
    return ProviderLazy.create(() -> getInstance(injector), injector.getScopeAwareInjector());
  }

  @Override
  public final OperationResult runOperation(OperationParams params, BlueServiceHandler next) {
    return next.handleOperation(params);
  }

  @Override
  public final OperationResult runOperation(
      OperationParams params, Lazy<? extends BlueServiceHandler> next) {
    return next.get().handleOperation(params);
  }
}
