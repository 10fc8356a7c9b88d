/*
 * Supplies DefaultLaunchAuthActivityUtil objects through two paths. get asks the factory for an
 * object on every call, using this provider as the injector for DefaultSecureContextHelper.
 * getInstance instead keeps one process-wide object, built once inside the singleton scope from
 * the first non-null injector and cached in a volatile field. Both paths pass the helper to the
 * same GroupsAppLibraryModule factory method.
 */
package com.facebook.groups.treehouse.app;

import com.facebook.auth.login.DefaultLaunchAuthActivityUtil;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;

public final class DefaultLaunchAuthActivityUtilMethodAutoProvider extends AbstractProvider<DefaultLaunchAuthActivityUtil> {
  /**
   * Used only by getInstance; get and provide neither read nor write it.
   */
  private static volatile DefaultLaunchAuthActivityUtil instance;

  @Override
  public final DefaultLaunchAuthActivityUtil get() {
    return provide();
  }

  private static DefaultLaunchAuthActivityUtil createInstance(InjectorLike injectorLike) {
    return GroupsAppLibraryModule.provideDefaultLaunchAuthActivityUtil(DefaultSecureContextHelper.getInstance(injectorLike));
  }

  private DefaultLaunchAuthActivityUtil provide() {
    // Passes this provider as the InjectorLike, unlike createInstance, which receives the
    // scope-aware injector that getInstance hands it.
    return GroupsAppLibraryModule.provideDefaultLaunchAuthActivityUtil(DefaultSecureContextHelper.getInstance(this));
  }

  public static DefaultLaunchAuthActivityUtil getInstance(@Nullable InjectorLike injectorLike) {
    if (instance == null) {
      synchronized (DefaultLaunchAuthActivityUtilMethodAutoProvider.class) {
        if (instance == null && injectorLike != null) {
          // Build the singleton inside the singleton scope and restore the scope state afterwards.
          ScopeSet scopeSet = ScopeSet.getCurrent();
          byte savedState = scopeSet.saveState();
          try {
            InjectorThreadStack stack = injectorLike.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injectorLike.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreState(savedState);
          }
        }
      }
    }
    return instance;
  }
}
