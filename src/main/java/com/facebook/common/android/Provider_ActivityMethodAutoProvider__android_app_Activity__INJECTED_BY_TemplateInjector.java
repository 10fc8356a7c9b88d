/*
 * Provider that looks up the Activity through ActivityMethodAutoProvider.getActivity each time
 * get() is called. The scope-aware injector is captured once at construction; the scope-unaware
 * injector is read from the thread stack at call time. When a scope-aware injector exists, the
 * lookup runs inside its scope and the previous scope is restored in finally.
 */
package com.facebook.common.android;

import android.app.Activity;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_ActivityMethodAutoProvider__android_app_Activity__INJECTED_BY_TemplateInjector implements Provider<Activity> {
    private final InjectorLike injectorLike;
    @Nullable private final ScopeAwareInjector scopeAwareInjector;

    @Override
    public final Activity get() {
      return resolveActivity();
    }

    Provider_ActivityMethodAutoProvider__android_app_Activity__INJECTED_BY_TemplateInjector(
        InjectorLike injectorLike) {
      this.injectorLike = injectorLike;
      // Captured here, so every get() enters the scope that was current when this provider was
      // constructed, not the one current at call time.
      this.scopeAwareInjector = injectorLike.getInjectorThreadStack().getScopeAwareInjector();
    }

    private Activity resolveActivity() {
      // Read fresh on each call, unlike scopeAwareInjector.
      ScopeUnawareInjector scopeUnawareInjector = injectorLike.getInjectorThreadStack().getScopeUnawareInjector();
      Activity LITERAL_INSTANCE;
      if (scopeAwareInjector != null) {
        Object previousScope = scopeAwareInjector.enterScope();
        try {
          LITERAL_INSTANCE = ActivityMethodAutoProvider.getActivity(scopeUnawareInjector);
        } finally {
          // Runs even if getActivity throws, so the thread never stays in the entered scope.
          scopeAwareInjector.exitScope(previousScope);
        }
      } else {
        LITERAL_INSTANCE = ActivityMethodAutoProvider.getActivity(scopeUnawareInjector);
      }

      return LITERAL_INSTANCE;
    }
  }
