/*
 * Defers resolving DeltaContactFetchHandler until the first get, then returns the same instance on
 * every later call. The constructor records the current scope and the scope-aware injector.
 * resolve re-enters both around getInstance, so the handler is found in the scope that was active
 * when the holder was made, not the one active when get runs. Clearing scopeAwareInjector marks
 * the handler as resolved.
 */
package com.facebook.contacts.protocol.sync.delta.handler;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;

public class Lazy_DeltaContactFetchHandler__com_facebook_contacts_protocol_sync_delta_handler_DeltaContactFetchHandler__INJECTED_BY_TemplateInjector implements Lazy<DeltaContactFetchHandler> {
  private final byte scopeId;
  private final InjectorLike injector;
  @Nullable private volatile ScopeAwareInjector scopeAwareInjector;
  private DeltaContactFetchHandler instance;

  @Override
  public final DeltaContactFetchHandler get() {
    return resolve();
  }

  public Lazy_DeltaContactFetchHandler__com_facebook_contacts_protocol_sync_delta_handler_DeltaContactFetchHandler__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
    this.scopeAwareInjector = injector.getApplicationInjector().getScopeAwareInjector();
    this.scopeId = ScopeSet.get().getCurrentScope();
  }

  private DeltaContactFetchHandler resolve() {
    // The volatile field is checked twice. After resolution, callers skip the lock. instance is
    // written before the field is cleared, so a reader that sees null also sees the handler. If
    // getInstance throws, the field stays set and the next get tries again.
    if (scopeAwareInjector != null) {
      synchronized (this) {
        if (scopeAwareInjector != null) {
          ScopeUnawareInjector scopeUnawareInjector = this.injector.getApplicationInjector().getScopeUnawareInjector();
          ScopeAwareInjector scopeAwareLazyScopeAwareInjector = scopeAwareInjector;
          ScopeSet scopeSet = ScopeSet.get();
          byte oldScopeSet = scopeSet.enterScope(scopeId);
          Object oldScopeAwareInjector = scopeAwareLazyScopeAwareInjector.enterScope();
          try {
            instance = DeltaContactFetchHandler.getInstance(scopeUnawareInjector);
            scopeAwareInjector = null;
          } finally {
            scopeAwareLazyScopeAwareInjector.exitScope(oldScopeAwareInjector);
            scopeSet.exitScope(oldScopeSet);
          }
        }
      }
    }
    return instance;
  }

}
