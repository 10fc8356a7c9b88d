/*
 * keepValue is always true for this class. The synchronized get fetches the
 * GraphQLNetworkRequestExecutor executor from its provider on first use, then returns the stored
 * reference without asking that provider again.
 */
package com.facebook.common.executors;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

import com.google.common.util.concurrent.ListeningExecutorService;

import javax.inject.Provider;

/**
 * Gives ListeningExecutorService_GraphQLNetworkRequestExecutorMethodAutoProvider's value as a Lazy: asked on the first get, then kept.
 */
class Provider_ListeningExecutorService_GraphQLNetworkRequestExecutorMethodAutoProvider__com_google_common_util_concurrent_ListeningExecutorService__com_facebook_common_executors_GraphQLNetworkRequestExecutor__INJECTED_BY_TemplateInjector implements Provider<ListeningExecutorService>, Lazy<ListeningExecutorService> {
  private final InjectorLike injector;
  private final boolean keepValue;
  private ListeningExecutorService value;

  Provider_ListeningExecutorService_GraphQLNetworkRequestExecutorMethodAutoProvider__com_google_common_util_concurrent_ListeningExecutorService__com_facebook_common_executors_GraphQLNetworkRequestExecutor__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
    this.keepValue = true;
  }

  @Override
  public synchronized ListeningExecutorService get() {
    if (!keepValue) {
      return ListeningExecutorService_GraphQLNetworkRequestExecutorMethodAutoProvider.getInstance(injector);
    }
    // Stores the first non-null answer. Because get is synchronized, a caller that waits on the
    // lock sees the stored value rather than fetching again.
    if (value == null) {
      value = ListeningExecutorService_GraphQLNetworkRequestExecutorMethodAutoProvider.getInstance(injector);
    }
    return value;
  }
}
