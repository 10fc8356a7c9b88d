/*
 * The executor is built lazily, once per process, by ExecutorsModule from the application
 * injector's ThreadPoolFactory and BaseBackgroundWorkLogger. get on any provider instance returns
 * that same object.
 */
package com.facebook.common.executors;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

/**
 * Supplies the app's one executor for image cache requests.
 */
public class ListeningPrioritizedExecutorService_ImageCacheRequestExecutorMethodAutoProvider
    extends AbstractProvider<ListeningPrioritizedExecutorService> {
  private static volatile ListeningPrioritizedExecutorService instance;

  public static ListeningPrioritizedExecutorService getInstance(InjectorLike injector) {
    // Double-checked locking. The volatile read lets later callers skip the lock, and the second
    // check stops two racing first callers from building two executors.
    if (instance == null) {
      synchronized (ListeningPrioritizedExecutorService_ImageCacheRequestExecutorMethodAutoProvider.class) {
        if (instance == null) {
          instance = ExecutorsModule.provideImageCacheRequestExecutor(
              ThreadPoolFactory.getInstance(injector.getApplicationInjector()),
              BaseBackgroundWorkLogger.getInstance(injector.getApplicationInjector()));
        }
      }
    }
    return instance;
  }

  @Override
  public final ListeningPrioritizedExecutorService get() {
    return getInstance(this);
  }
}
