/*
 * Defers building a Toaster until the first get() call, then returns the same cached instance on
 * every later call. The constructor snapshots the scope-aware injector and the current scope set
 * state, so creation later runs under the scopes that were active when this holder was made. A
 * non-null scopeAwareInjector means the instance is not built yet. Double-checked locking on that
 * volatile field lets only one thread build it.
 */
package com.facebook.ui.toaster;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;

public class Lazy_Toaster__com_facebook_ui_toaster_Toaster__INJECTED_BY_TemplateInjector implements Lazy<Toaster> {
  @Override
  public final Toaster get() {
    return getToaster();
  }

  private final InjectorLike injectorLike;

  public Lazy_Toaster__com_facebook_ui_toaster_Toaster__INJECTED_BY_TemplateInjector(InjectorLike injectorLike) {
    this.injectorLike = injectorLike;
    scopeAwareInjector = injectorLike.getInjector().getScopeAwareInjector();
    scopeSetState = ScopeSet.get().getCurrentState();
  }

  private Toaster toaster;
  // Cleared once the instance has been created.
  private @Nullable volatile ScopeAwareInjector scopeAwareInjector;
  private final byte scopeSetState;

  private Toaster getToaster() {
    ScopeAwareInjector localScopeAwareInjector = scopeAwareInjector;
    if (localScopeAwareInjector != null) {
      synchronized (this) {
        // Read again under the lock, since another thread may have built the instance in the
        // meantime.
        localScopeAwareInjector = scopeAwareInjector;
          if (localScopeAwareInjector != null) {
            ScopeUnawareInjector localScopeUnawareInjector = injectorLike.getInjector().getScopeUnawareInjector();
            ScopeSet scopeSet = ScopeSet.get();
            byte oldScopeSetState = scopeSet.enterState(scopeSetState);
            Object scopeAwareInjectorContext = localScopeAwareInjector.enterContext();
            try {
              {
                Toaster instance;

                instance = Toaster.getInstance(localScopeUnawareInjector);
                this.toaster = instance;
                // The volatile is cleared after the toaster field is written, so any thread that
                // later reads null here also sees the cached instance.
                scopeAwareInjector = null;
              }
            } finally {
              localScopeAwareInjector.exitContext(scopeAwareInjectorContext);
              scopeSet.restoreState(oldScopeSetState);
            }
          }
      }
    }
    return toaster;
  }
}
