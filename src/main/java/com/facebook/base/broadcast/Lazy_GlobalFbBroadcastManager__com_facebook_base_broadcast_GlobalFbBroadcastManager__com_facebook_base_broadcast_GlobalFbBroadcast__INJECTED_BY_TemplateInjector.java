/*
 * Postpones looking up a GlobalFbBroadcastManager until get() is first called and caches the
 * result for later calls. The constructor saves the scope-aware injector and the ScopeSet handle
 * current at creation. resolve restores both around GlobalFbBroadcastManager.getInstance and exits
 * them in reverse order afterwards.
 */
package com.facebook.base.broadcast;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;

public class Lazy_GlobalFbBroadcastManager__com_facebook_base_broadcast_GlobalFbBroadcastManager__com_facebook_base_broadcast_GlobalFbBroadcast__INJECTED_BY_TemplateInjector implements Lazy {

  private final InjectorLike mInjector;
  private GlobalFbBroadcastManager mInstance;
  /**
   * Serves as the pending flag: non-null until a successful resolve clears it, volatile so the
   * first check can run without the lock.
   */
  @Nullable private volatile ScopeAwareInjector mScopeAwareInjector;
  private final byte mScopeHandle;

  public Lazy_GlobalFbBroadcastManager__com_facebook_base_broadcast_GlobalFbBroadcastManager__com_facebook_base_broadcast_GlobalFbBroadcast__INJECTED_BY_TemplateInjector(final InjectorLike injector) {
    mInjector = injector;
    mScopeAwareInjector = injector.getInjector().getScopeAwareInjector();
    mScopeHandle = ScopeSet.get().current();
  }

  @Override
  public final Object get() {
    return resolve();
  }

  private GlobalFbBroadcastManager resolve() {
    if (mScopeAwareInjector != null) {
      synchronized (this) {
        if (mScopeAwareInjector != null) {
          ScopeUnawareInjector injector = mInjector.getInjector().getScopeUnawareInjector();
          ScopeAwareInjector scopeAwareInjector = mScopeAwareInjector;
          final ScopeSet scopeSet = ScopeSet.get();
          byte $curScopeMask = scopeSet.enter(mScopeHandle);
          Object $rawOldScope = scopeAwareInjector.enterScope();
          try {
            mInstance = GlobalFbBroadcastManager.getInstance(injector);
            // Left uncleared when getInstance throws, so a later call retries. The earlier write
            // to mInstance is visible to any thread that observes this volatile null.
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
