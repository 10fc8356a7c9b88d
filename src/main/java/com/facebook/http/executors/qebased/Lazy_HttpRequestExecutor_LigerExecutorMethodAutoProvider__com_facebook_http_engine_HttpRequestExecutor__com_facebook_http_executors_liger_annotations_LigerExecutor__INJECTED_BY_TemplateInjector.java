/*
 * Resolves the @LigerExecutor HttpRequestExecutor on the first get and caches the result. The
 * constructor records the scope that is current at creation and the root's scope-aware injector.
 * resolve later re-enters both, asks the provider for the executor, stores it and clears
 * scopeInjector. A non-null scopeInjector therefore means the executor has not been resolved yet.
 */
package com.facebook.http.executors.qebased;

import com.facebook.http.engine.HttpRequestExecutor;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeSet;

import javax.annotation.Nullable;

public class Lazy_HttpRequestExecutor_LigerExecutorMethodAutoProvider__com_facebook_http_engine_HttpRequestExecutor__com_facebook_http_executors_liger_annotations_LigerExecutor__INJECTED_BY_TemplateInjector implements Lazy<HttpRequestExecutor>  {
  private final InjectorLike injector;
  private final byte scopeId;
  /**
   * Doubles as the "not yet resolved" flag; clearing it ends resolution.
   */
  @Nullable private volatile ScopeAwareInjector scopeInjector;
  /**
   * Not volatile; it becomes visible to readers through the later volatile write that clears
   * scopeInjector.
   */
  private HttpRequestExecutor executor;

  @Override
  public final HttpRequestExecutor get() {
    return resolve();
  }

  public Lazy_HttpRequestExecutor_LigerExecutorMethodAutoProvider__com_facebook_http_engine_HttpRequestExecutor__com_facebook_http_executors_liger_annotations_LigerExecutor__INJECTED_BY_TemplateInjector(final InjectorLike injector) {
    this.injector = injector;
    this.scopeInjector = injector.getRootInjector().getScopeAwareInjector();

    this.scopeId = ScopeSet.get().getCurrentScope();
  }
  /** @return an instance of {@link com.facebook.http.engine.HttpRequestExecutor}. */
  private HttpRequestExecutor resolve() {
    // Double-checked so only one thread resolves, and later calls skip the lock.
    if (scopeInjector != null) {
      synchronized (this) {
        if (scopeInjector != null) {
          final InjectorLike injector = this.injector;
          injector.getRootInjector().ensureReady();
          final ScopeAwareInjector localScopeAwareInjector = scopeInjector;
          final ScopeSet scopeSet = ScopeSet.get();
          final byte previousScope = scopeSet.enterScope(scopeId);
          Object previousScopeInstance = localScopeAwareInjector.enterInjectorScope();
          try {
            final HttpRequestExecutor localExecutor;
            // This provider ends up in provideDisabledLigerExecutor, which throws. scopeInjector
            // then stays set, so each get tries again and throws again.
            localExecutor = HttpRequestExecutor_LigerExecutorMethodAutoProvider.getLigerRequestExecutor();
            executor = localExecutor;
            scopeInjector = null;
          } finally {
            // Scopes are left in reverse order of entry, even when resolution throws.
            localScopeAwareInjector.exitInjectorScope(previousScopeInstance);
            scopeSet.restoreScope(previousScope);
          }
        }
      }
    }
    return executor;
  }
}
