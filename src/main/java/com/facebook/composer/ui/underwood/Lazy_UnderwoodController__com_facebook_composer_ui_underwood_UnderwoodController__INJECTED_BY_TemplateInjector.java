/*
 * Defers building an UnderwoodController until get() is first called, then builds it under the
 * scopes that were current when this wrapper was constructed. The constructor captures the
 * scope-aware injector and the current scope byte. get() runs a double-checked, locked step that
 * re-enters those scopes, calls UnderwoodController.getInstance and caches the result. It then
 * clears scopeInjector to mark creation as done, so later calls return the cached object without
 * locking.
 */
package com.facebook.composer.ui.underwood;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;

/**
 * Lazy binding that creates the instance on first access, within the scopes that
 * were active when this object was constructed.
 */
@SuppressWarnings("unchecked")
public class Lazy_UnderwoodController__com_facebook_composer_ui_underwood_UnderwoodController__INJECTED_BY_TemplateInjector  implements com.facebook.inject.Lazy<com.facebook.composer.ui.underwood.UnderwoodController> {

  /**
   * Written only under the lock, before scopeInjector is cleared; the volatile write to
   * scopeInjector makes this value visible to threads that later read null.
   */
  private UnderwoodController __instance__;
  private final InjectorLike injector;

  @Nullable
  private volatile ScopeAwareInjector scopeInjector;
  private final byte scopeHandle;

  @Override
  public final UnderwoodController get() {
    return _UL__ULSEP_get();
  }

  public Lazy_UnderwoodController__com_facebook_composer_ui_underwood_UnderwoodController__INJECTED_BY_TemplateInjector(final InjectorLike injector) {
    this.injector = injector;
    this.scopeInjector = this.injector.getInjector().getScopeAwareInjector();
    this.scopeHandle = ScopeSet.get().getCurrentScopes();
  }

  private UnderwoodController _UL__ULSEP_get() {
    if (scopeInjector != null) {
      // The second null check inside the lock stops two threads that both passed the first check
      // from creating two instances.
      synchronized (Lazy_UnderwoodController__com_facebook_composer_ui_underwood_UnderwoodController__INJECTED_BY_TemplateInjector.this) {
        if (scopeInjector != null) {
          final ScopeUnawareInjector currentScopeUnawareInjector = this.injector.getInjector().getScopeUnawareInjector();
          final ScopeAwareInjector currentScopeAwareInjector = scopeInjector;
          final ScopeSet scopeSet = ScopeSet.get();
          final byte oldScopesTemplate = scopeSet.enterScopes(scopeHandle);
          final Object oldScope = currentScopeAwareInjector.enterScope();
          try {
            this.__instance__ = com.facebook.composer.ui.underwood.UnderwoodController.getInstance(currentScopeUnawareInjector);
            // Cleared only after getInstance returns normally; if it throws, the flag stays set
            // and the next get() tries again.
            scopeInjector = null;
          } finally {
            // Exits happen in reverse order of entry, so the thread's scopes are back to their
            // prior state even on failure.
            currentScopeAwareInjector.exitScope(oldScope);
            scopeSet.restoreScopes(oldScopesTemplate);
          }
        }
      }
    }
    return __instance__;
  }
}
