/*
 * getInstance passes ExecutorsModule the BaseBackgroundWorkLogger from the given injector, cast to
 * BackgroundWorkLogger. get passes this provider itself as that injector.
 */
package com.facebook.common.executors;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Supplies a new one-thread scheduled executor on each call, as the module's method is not a
 * singleton.
 */
public class ScheduledExecutorService_SingleThreadedExecutorServiceMethodAutoProvider
    extends AbstractProvider<ScheduledExecutorService> {
  public static ScheduledExecutorService getInstance(InjectorLike injector) {
    return ExecutorsModule.provideSingleThreadedExecutorService(
        (BackgroundWorkLogger) BaseBackgroundWorkLogger.getInstance(injector));
  }

  @Override
  public final ScheduledExecutorService get() {
    return getInstance(this);
  }
}
