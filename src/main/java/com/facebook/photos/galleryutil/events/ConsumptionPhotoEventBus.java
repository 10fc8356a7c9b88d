/*
 * Keeps one lazily built bus per process in a volatile static field, created under double-checked
 * locking. getInstance enters the singleton scope around construction and restores the scope set
 * afterwards, so the calling thread's scope state is the same after the call. getLazy defers that
 * call until the bus is first used.
 */
package com.facebook.photos.galleryutil.events;

import com.facebook.content.event.FbEventBus;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * The photo gallery's event bus, one for the app, so that feed views hear of changes made in the
 * gallery (e.g. a deleted photo).
 */
@Singleton
public class ConsumptionPhotoEventBus
    extends FbEventBus<ConsumptionPhotoEventSubscriber, ConsumptionPhotoEvent> {
  private static volatile ConsumptionPhotoEventBus instance;

  @Inject
  public ConsumptionPhotoEventBus() {
  }

  public static ConsumptionPhotoEventBus getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      // The second null check inside the lock stops two threads that both saw null from building
      // two buses.
      synchronized (ConsumptionPhotoEventBus.class) {
        // A null injector leaves the instance unset, so that call returns null until some later
        // call passes an injector.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // Saved before entering the scope and restored in the outer finally, even when
          // construction throws.
          byte previousState = scopeSet.saveState();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new ConsumptionPhotoEventBus();
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.restoreState(previousState);
          }
        }
      }
    }
    return instance;
  }

  public static Lazy<ConsumptionPhotoEventBus> getLazy(final InjectorLike injector) {
    return ProviderLazy.create(new Provider<ConsumptionPhotoEventBus>() {
      @Override
      public ConsumptionPhotoEventBus get() {
        return getInstance(injector);
      }
    }, injector.getScopeAwareInjector());
  }
}
