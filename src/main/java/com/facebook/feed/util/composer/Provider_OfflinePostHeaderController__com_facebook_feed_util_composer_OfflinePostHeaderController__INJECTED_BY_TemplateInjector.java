/*
 * Hands out an OfflinePostHeaderController to Provider and Lazy callers alike. get delegates to
 * create, which first tries getInstance with no injector. Only when that returns null does create
 * resolve the controller through the scope-unaware injector.
 */
package com.facebook.feed.util.composer;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_OfflinePostHeaderController__com_facebook_feed_util_composer_OfflinePostHeaderController__INJECTED_BY_TemplateInjector  implements Lazy<OfflinePostHeaderController>, Provider<OfflinePostHeaderController> {
  @Nullable
  private final ScopeAwareInjector scopeAwareInjector;
  private final InjectorLike injector;

  @Override
  public final OfflinePostHeaderController get() {
    return this.create();
  }

  Provider_OfflinePostHeaderController__com_facebook_feed_util_composer_OfflinePostHeaderController__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
    scopeAwareInjector = injector.getInjector().getScopeAwareInjector();
  }

  private OfflinePostHeaderController create() {
    // The null argument asks only for an instance that already exists, so the injector is left
    // untouched on this path.
    OfflinePostHeaderController instance = OfflinePostHeaderController.getInstance((InjectorLike) null);
    if (instance == null) {
      ScopeUnawareInjector scopeUnawareInjector = injector.getInjector().getScopeUnawareInjector();
      // When a scope-aware injector exists, its scope wraps the getInstance call.
      if (scopeAwareInjector != null) {
        Object previousScope = scopeAwareInjector.enterScope();
        try {
                instance = OfflinePostHeaderController.getInstance(scopeUnawareInjector);
        } finally {
          // Runs in finally, so the previous scope is restored even when getInstance throws.
          scopeAwareInjector.exitScope(previousScope);
        }
      }
      else {
        instance = OfflinePostHeaderController.getInstance(scopeUnawareInjector);
      }
    }
    return instance;
  }
}
