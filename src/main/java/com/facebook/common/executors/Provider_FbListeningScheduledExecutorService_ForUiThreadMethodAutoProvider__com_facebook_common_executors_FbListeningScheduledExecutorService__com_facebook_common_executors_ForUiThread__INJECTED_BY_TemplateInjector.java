/*
 * keepValue, fixed at construction, picks the mode for the object's whole life. get is
 * synchronized, so in kept mode two threads asking at once still receive one shared value, and the
 * underlying provider is asked once.
 */
package com.facebook.common.executors;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

import javax.inject.Provider;

/**
 * Gives FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider's value as a Provider that asks again on each get, or, made lazy, as a Lazy
 * that asks once and keeps the answer.
 */
class Provider_FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider__com_facebook_common_executors_FbListeningScheduledExecutorService__com_facebook_common_executors_ForUiThread__INJECTED_BY_TemplateInjector implements Provider<FbListeningScheduledExecutorService>, Lazy<FbListeningScheduledExecutorService> {
  private final InjectorLike injector;
  private final boolean keepValue;
  private FbListeningScheduledExecutorService value;

  Provider_FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider__com_facebook_common_executors_FbListeningScheduledExecutorService__com_facebook_common_executors_ForUiThread__INJECTED_BY_TemplateInjector(InjectorLike injector, boolean keepValue) {
    this.injector = injector;
    this.keepValue = keepValue;
  }

  @Override
  public synchronized FbListeningScheduledExecutorService get() {
    // In the non-kept mode nothing is stored, and each get calls getInstance again.
    if (!keepValue) {
      return FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider.getInstance(injector);
    }
    // A null from getInstance is not kept, so the next get asks again.
    if (value == null) {
      value = FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider.getInstance(injector);
    }
    return value;
  }
}
