/*
 * Delays obtaining a LocalFbBroadcastManager until the first get() and returns the stored instance
 * after that. The scope-aware injector and ScopeSet handle captured at construction are re-entered
 * by resolve around LocalFbBroadcastManager.getInstance, then exited in reverse order.
 */
package com.facebook.base.broadcast;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;

public class Lazy_LocalFbBroadcastManager__com_facebook_base_broadcast_LocalFbBroadcastManager__com_facebook_base_broadcast_LocalBroadcast__INJECTED_BY_TemplateInjector implements Lazy {

  private final InjectorLike mInjector;
  private LocalFbBroadcastManager mInstance;
  /**
   * Stays non-null until resolution succeeds, marking the wrapper as unresolved; it is volatile so
   * the outer check works without locking.
   */
  @Nullable private volatile ScopeAwareInjector mScopeAwareInjector;
  private final byte mScopeHandle;

  public Lazy_LocalFbBroadcastManager__com_facebook_base_broadcast_LocalFbBroadcastManager__com_facebook_base_broadcast_LocalBroadcast__INJECTED_BY_TemplateInjector(final InjectorLike injector) {
    mInjector = injector;
    mScopeAwareInjector = injector.getInjector().getScopeAwareInjector();
    mScopeHandle = ScopeSet.get().current();
  }

  @Override
  public final Object get() {
    return resolve();
  }

  private LocalFbBroadcastManager resolve() {
    if (mScopeAwareInjector != null) {
      synchronized (this) {
        if (mScopeAwareInjector != null) {
          ScopeUnawareInjector injector = mInjector.getInjector().getScopeUnawareInjector();
          ScopeAwareInjector scopeAwareInjector = mScopeAwareInjector;
          final ScopeSet scopeSet = ScopeSet.get();
          byte $curScopeMask = scopeSet.enter(mScopeHandle);
          Object $rawOldScope = scopeAwareInjector.enterScope();
          try {
            mInstance = LocalFbBroadcastManager.getInstance(injector);
            // Not reached when getInstance throws, so the next get() retries. mInstance is set
            // before this volatile write, which makes it visible to threads that read null here.
            mScopeAwareInjector = null;
          } finally {
            scopeAwareInjector.exitScope($rawOldScope);
            scopeSet.exit($curScopeMask);
          }
        }
      }
    }
    return mInstance;
  }
}
