/*
 * Defers building the executor until the first get, then reuses it. The constructor records the
 * injector and the scope flags active at that moment. The first get re-enters those scopes, and
 * the scope-aware injector's scope, around the single creation, then restores both. Clearing
 * scopeAwareInjector marks the executor as resolved, which lets later calls skip the lock.
 */
package com.facebook.http.executors.qebased;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeSet;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * Lazy provider of the QE-chosen http executor: resolved on the first get, in the scopes that
 * were active when this was built, then kept.
 */
public class Provider_QeHttpRequestExecutor__com_facebook_http_executors_qebased_QeHttpRequestExecutor__com_facebook_http_executors_qebased_QeBasedHttpExecutor__INJECTED_BY_TemplateInjector
    implements Lazy<QeHttpRequestExecutor>, Provider<QeHttpRequestExecutor> {
  private final InjectorLike injector;
  private final byte scopeFlags;
  // Non-null until the executor has been resolved.
  @Nullable private volatile ScopeAwareInjector scopeAwareInjector;
  private QeHttpRequestExecutor executor;

  public Provider_QeHttpRequestExecutor__com_facebook_http_executors_qebased_QeHttpRequestExecutor__com_facebook_http_executors_qebased_QeBasedHttpExecutor__INJECTED_BY_TemplateInjector(
      InjectorLike injector) {
    this.injector = injector;
    this.scopeAwareInjector = injector.getInjector().getScopeAwareInjector();
    this.scopeFlags = ScopeSet.get().getScopes();
  }

  @Override
  public final QeHttpRequestExecutor get() {
    // The volatile read guards the non-volatile executor field. The executor is written before
    // scopeAwareInjector is nulled, so a thread that sees null also sees the executor.
    if (scopeAwareInjector != null) {
      synchronized (this) {
        if (scopeAwareInjector != null) {
          ScopeAwareInjector localInjector = scopeAwareInjector;
          ScopeSet scopes = ScopeSet.get();
          byte oldState = scopes.enterScopes(scopeFlags);
          Object value = localInjector.enterScope();
          try {
            executor = QeHttpRequestExecutor.getInstance(
                injector.getInjector().getScopeUnawareInjector());
            // Cleared only after getInstance returns. If getInstance throws, the field stays set
            // and the next get tries again.
            scopeAwareInjector = null;
          } finally {
            // Exited in the reverse order of entry, so the thread's scope state is left as it was
            // found.
            localInjector.exitScope(value);
            scopes.restore(oldState);
          }
        }
      }
    }
    return executor;
  }
}
