/*
 * Holds DeltaContactHasMessengerHandler lazily: nothing is resolved until get is first called, and
 * afterwards the same handler is returned each time. The scope id and scope-aware injector taken
 * at construction are re-entered during resolve, so the lookup uses the scope in effect when the
 * holder was built. Both scopes are exited in finally even if the lookup throws.
 */
package com.facebook.contacts.protocol.sync.delta.handler;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;

public class Lazy_DeltaContactHasMessengerHandler__com_facebook_contacts_protocol_sync_delta_handler_DeltaContactHasMessengerHandler__INJECTED_BY_TemplateInjector implements Lazy<DeltaContactHasMessengerHandler> {
  private final byte scopeId;
  private final InjectorLike injector;
  @Nullable private volatile ScopeAwareInjector scopeAwareInjector;
  private DeltaContactHasMessengerHandler instance;

  @Override
  public final DeltaContactHasMessengerHandler get() {
    return resolve();
  }

  public Lazy_DeltaContactHasMessengerHandler__com_facebook_contacts_protocol_sync_delta_handler_DeltaContactHasMessengerHandler__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
    this.scopeAwareInjector = injector.getApplicationInjector().getScopeAwareInjector();
    this.scopeId = ScopeSet.get().getCurrentScope();
  }

  private DeltaContactHasMessengerHandler resolve() {
    if (scopeAwareInjector != null) {
      synchronized (this) {
        if (scopeAwareInjector != null) {
          ScopeUnawareInjector scopeUnawareInjector = this.injector.getApplicationInjector().getScopeUnawareInjector();
          ScopeAwareInjector scopeAwareLazyScopeAwareInjector = scopeAwareInjector;
          ScopeSet scopeSet = ScopeSet.get();
          byte oldScopeSet = scopeSet.enterScope(scopeId);
          Object oldScopeAwareInjector = scopeAwareLazyScopeAwareInjector.enterScope();
          try {
            instance = DeltaContactHasMessengerHandler.getInstance(scopeUnawareInjector);
            // Clearing the field serves as the resolved flag. It is set only after getInstance
            // returns, so a throw leaves it non-null and a later get retries. The volatile write
            // also makes instance visible to readers that skip the lock.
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
