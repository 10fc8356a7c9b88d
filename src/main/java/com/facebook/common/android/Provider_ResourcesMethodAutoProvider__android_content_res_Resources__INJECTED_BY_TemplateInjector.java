/*
 * Provider and Lazy for Resources, returned by ResourcesMethodAutoProvider's getResourcesProvider
 * and getResourcesLazy. get() first tries the process-wide cached Resources. Only while that is
 * still null does it fetch the thread's scope-unaware injector and call getResources with it,
 * inside the scope captured at construction if there is one. Once the cache holds a value, later
 * get() calls take the fast path and touch no injector.
 */
package com.facebook.common.android;

import android.content.res.Resources;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_ResourcesMethodAutoProvider__android_content_res_Resources__INJECTED_BY_TemplateInjector implements Lazy<Resources>, Provider<Resources> {
    private final InjectorLike injectorLike;
    @Nullable private final ScopeAwareInjector scopeAwareInjector;

    @Override
    public final Resources get() {
      return resolveResources();
    }

    Provider_ResourcesMethodAutoProvider__android_content_res_Resources__INJECTED_BY_TemplateInjector(
        InjectorLike injectorLike) {
      this.injectorLike = injectorLike;
      // Captured at construction; every slow-path get() enters this same scope.
      this.scopeAwareInjector = injectorLike.getInjectorThreadStack().getScopeAwareInjector();
    }

    private Resources resolveResources() {
      // A null injector only returns the already cached singleton, if any.
      Resources LITERAL_INSTANCE = ResourcesMethodAutoProvider.getResources((InjectorLike) null);
      // Null means no call has filled the shared cache yet, so a real lookup with an injector is
      // needed.
      if (LITERAL_INSTANCE == null) {
        ScopeUnawareInjector scopeUnawareInjector = injectorLike.getInjectorThreadStack().getScopeUnawareInjector();
        if (scopeAwareInjector != null) {
          Object previousScope = scopeAwareInjector.enterScope();
          try {
            // getResources fills the static cache itself, so this lookup also serves every later
            // caller.
            LITERAL_INSTANCE = ResourcesMethodAutoProvider.getResources(scopeUnawareInjector);
          } finally {
            scopeAwareInjector.exitScope(previousScope);
          }
        } else {
          LITERAL_INSTANCE = ResourcesMethodAutoProvider.getResources(scopeUnawareInjector);
        }
      }

      return LITERAL_INSTANCE;
    }
  }
