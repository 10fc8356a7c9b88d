/*
 * Holds off creating the UnderwoodLogger until the first get(), then creates it inside the scopes
 * recorded when this wrapper was built. The constructor saves the scope-aware injector and the
 * ScopeSet's current scopes. The private getter uses a double-checked lock on this object,
 * re-enters the saved scopes, asks UnderwoodLogger.getInstance for the logger and stores it.
 * Nulling scopeInjector then acts as the completion marker, so every later call takes the fast
 * path.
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
public class Lazy_UnderwoodLogger__com_facebook_composer_ui_underwood_UnderwoodLogger__INJECTED_BY_TemplateInjector  implements com.facebook.inject.Lazy<com.facebook.composer.ui.underwood.UnderwoodLogger> {

  private UnderwoodLogger __instance__;
  private final InjectorLike injector;

  @Nullable
  private volatile ScopeAwareInjector scopeInjector;
  /**
   * Scope byte recorded at construction time; creation re-enters it so the logger is resolved in
   * the caller's original scope context.
   */
  private final byte scopeHandle;

  @Override
  public final UnderwoodLogger get() {
    return _UL__ULSEP_get();
  }

  public Lazy_UnderwoodLogger__com_facebook_composer_ui_underwood_UnderwoodLogger__INJECTED_BY_TemplateInjector(final InjectorLike injector) {
    this.injector = injector;
    this.scopeInjector = this.injector.getInjector().getScopeAwareInjector();
    this.scopeHandle = ScopeSet.get().getCurrentScopes();
  }

  private UnderwoodLogger _UL__ULSEP_get() {
    if (scopeInjector != null) {
      synchronized (Lazy_UnderwoodLogger__com_facebook_composer_ui_underwood_UnderwoodLogger__INJECTED_BY_TemplateInjector.this) {
        // Rechecked under the lock because another thread may have finished creation while this
        // one waited.
        if (scopeInjector != null) {
          final ScopeUnawareInjector currentScopeUnawareInjector = this.injector.getInjector().getScopeUnawareInjector();
          final ScopeAwareInjector currentScopeAwareInjector = scopeInjector;
          final ScopeSet scopeSet = ScopeSet.get();
          // Scopes are entered before the scope injector, and the finally block undoes them in the
          // opposite order.
          final byte oldScopesTemplate = scopeSet.enterScopes(scopeHandle);
          final Object oldScope = currentScopeAwareInjector.enterScope();
          try {
            this.__instance__ = com.facebook.composer.ui.underwood.UnderwoodLogger.getInstance(currentScopeUnawareInjector);
            // Set only on success, so a failed getInstance leaves this wrapper ready to retry on
            // the next call.
            scopeInjector = null;
          } finally {
            currentScopeAwareInjector.exitScope(oldScope);
            scopeSet.restoreScopes(oldScopesTemplate);
          }
        }
      }
    }
    return __instance__;
  }
}
