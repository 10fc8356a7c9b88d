/*
 * Supplies Android Resources built by AndroidModule.provideResources from an injector's Context.
 * The static getResources keeps one process-wide instance, created on the first call that passes a
 * non-null injector and returned to later callers. get() bypasses that cache and rebuilds on each
 * call. getResourcesProvider and getResourcesLazy both return a new instance of the same wrapper
 * class, which consults this cache before touching any injector.
 */
package com.facebook.common.android;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Provider;

public final class ResourcesMethodAutoProvider extends AbstractProvider<Resources> {

  /**
   * Volatile so the unlocked null check in getResources reads a fully constructed Resources;
   * writes happen only under the class lock.
   */
  private static volatile Resources cachedResources;

  @Override
  public final Resources get() {
    return createResources();
  }

  private Resources createResources() {
    // Context.class is a Class, not an InjectorLike, so this resolves to the inherited instance
    // getInstance rather than the static getInstance overload below.
    return AndroidModule.provideResources(
    getInstance(Context.class));
  }

  private static Resources createResourcesFromInjector(InjectorLike injector) {
    return AndroidModule.provideResources(
    injector.getInstance(Context.class));
  }

  /**
   * With a null injector nothing is created: the cached value, or null, is returned, which is the
   * fast path the wrapper provider relies on.
   */
  public static Resources getResources(@Nullable InjectorLike injector) {
    if (cachedResources == null) {
      synchronized (ResourcesMethodAutoProvider.class) {
        if (cachedResources == null && injector != null) {
        ScopeSet singletonOldScopeSet;
        byte singletonOldScopeState;
        // ScopeSet state is saved first and restored in the outer finally, after singleton scope
        // has been exited, so the caller's scopes survive an exception.
        singletonOldScopeSet = ScopeSet.get();
        singletonOldScopeState = singletonOldScopeSet.saveState();
        InjectorThreadStack singletonOldInjectorStack;
        try {
          singletonOldInjectorStack = injector.getInstance(SingletonScope.class).enterScope();
          try {
            // Uses the application injector, so the shared Resources is built from
            // application-level bindings regardless of which injector called.
            cachedResources = createResourcesFromInjector(injector.getApplicationInjector());
          } finally {
            SingletonScope.exitScope(singletonOldInjectorStack);
          }
        } finally {
          singletonOldScopeSet.restoreState(singletonOldScopeState);
        }
        }
      }
    }
    return cachedResources;
  }

  /**
   * Same as getResources, under the name the other method auto providers use.
   */
  public static Resources getInstance(InjectorLike injector) {
    return getResources(injector);
  }

  public static Provider<Resources> getResourcesProvider(InjectorLike injector) {
    return new Provider_ResourcesMethodAutoProvider__android_content_res_Resources__INJECTED_BY_TemplateInjector(injector);
  }

  public static Lazy<Resources> getResourcesLazy(InjectorLike injector) {
    return new Provider_ResourcesMethodAutoProvider__android_content_res_Resources__INJECTED_BY_TemplateInjector(injector);
  }
}
