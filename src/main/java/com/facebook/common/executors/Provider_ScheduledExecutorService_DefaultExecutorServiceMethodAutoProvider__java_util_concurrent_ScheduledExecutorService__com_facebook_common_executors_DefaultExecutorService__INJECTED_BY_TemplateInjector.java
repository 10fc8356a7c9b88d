/*
 * Its sole constructor fixes keepValue to true. On the first synchronized get it obtains the
 * DefaultExecutorService scheduled executor from its provider, and later gets return that kept
 * reference.
 */
package com.facebook.common.executors;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

/**
 * Gives ScheduledExecutorService_DefaultExecutorServiceMethodAutoProvider's value as a Lazy: asked on the first get, then kept.
 */
class Provider_ScheduledExecutorService_DefaultExecutorServiceMethodAutoProvider__java_util_concurrent_ScheduledExecutorService__com_facebook_common_executors_DefaultExecutorService__INJECTED_BY_TemplateInjector implements Provider<ScheduledExecutorService>, Lazy<ScheduledExecutorService> {
  private final InjectorLike injector;
  private final boolean keepValue;
  private ScheduledExecutorService value;

  Provider_ScheduledExecutorService_DefaultExecutorServiceMethodAutoProvider__java_util_concurrent_ScheduledExecutorService__com_facebook_common_executors_DefaultExecutorService__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
    this.keepValue = true;
  }

  @Override
  public synchronized ScheduledExecutorService get() {
    if (!keepValue) {
      return ScheduledExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector);
    }
    // Runs once per object unless getInstance returns null. The lock on get keeps concurrent first
    // callers from each fetching.
    if (value == null) {
      value = ScheduledExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector);
    }
    return value;
  }
}
