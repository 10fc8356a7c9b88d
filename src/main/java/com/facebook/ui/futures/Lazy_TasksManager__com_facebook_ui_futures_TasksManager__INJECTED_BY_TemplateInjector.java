/*
 * Builds TasksManager on the first get() and caches it for every later call. The scope key and
 * scope-aware injector captured at construction are re-entered during that one build. A non-null
 * scopeAwareInjector means "not yet built", checked once without a lock and again inside
 * synchronized.
 */
package com.facebook.ui.futures;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;

public class Lazy_TasksManager__com_facebook_ui_futures_TasksManager__INJECTED_BY_TemplateInjector implements Lazy {

  private final InjectorLike injector;
  @Nullable
  private volatile ScopeAwareInjector scopeAwareInjector;
  private final byte scopeKey;
  /**
   * Becomes visible to other threads through the later volatile write that clears
   * scopeAwareInjector.
   */
  private TasksManager instance;

  @Override
  public final Object get() {
    return getInstance();
  }

  public Lazy_TasksManager__com_facebook_ui_futures_TasksManager__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
    scopeAwareInjector = injector.getInjector().getScopeAwareInjector();
    scopeKey = ScopeSet.get().getScope();
  }

  private TasksManager getInstance() {
    if (scopeAwareInjector != null) {
      synchronized (this) {
        if (scopeAwareInjector != null) {
          ScopeUnawareInjector unscoped = injector.getInjector().getScopeUnawareInjector();
          ScopeAwareInjector sai = scopeAwareInjector;
          ScopeSet ss = ScopeSet.get();
          byte oldScope = ss.enterScope(scopeKey);
          Object savedScopeState = sai.enterScope();
          try {
            instance = TasksManager.getInstance(unscoped);
            // Clearing the field marks creation as done, so later calls skip the lock and return
            // instance.
            scopeAwareInjector = null;
          } finally {
            // Scopes are left in reverse order of entry, restoring the caller's scope even if
            // getInstance throws.
            sai.exitScope(savedScopeState);
            ss.restoreScope(oldScope);
          }
        }
      }
    }
    return instance;
  }

}
