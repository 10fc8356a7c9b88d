/*
 * Defers building a CrossFbAppBroadcastManager until get() is first called, then returns that same
 * instance on every later call. The constructor records the scope-aware injector and the current
 * scope handle. resolve re-enters both around CrossFbAppBroadcastManager.getInstance, so the
 * lookup sees the scope that was active when the wrapper was made.
 */
package com.facebook.base.broadcast;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;

public class Lazy_CrossFbAppBroadcastManager__com_facebook_base_broadcast_CrossFbAppBroadcastManager__com_facebook_base_broadcast_CrossFbAppBroadcast__INJECTED_BY_TemplateInjector implements Lazy {

  private final InjectorLike mInjector;
  private CrossFbAppBroadcastManager mInstance;
  /**
   * Non-null until resolution succeeds, so it doubles as the not-yet-resolved flag; it is volatile
   * for the unlocked first check.
   */
  @Nullable private volatile ScopeAwareInjector mScopeAwareInjector;
  private final byte mScopeHandle;

  public Lazy_CrossFbAppBroadcastManager__com_facebook_base_broadcast_CrossFbAppBroadcastManager__com_facebook_base_broadcast_CrossFbAppBroadcast__INJECTED_BY_TemplateInjector(final InjectorLike injector) {
    mInjector = injector;
    mScopeAwareInjector = injector.getInjector().getScopeAwareInjector();
    mScopeHandle = ScopeSet.get().current();
  }

  @Override
  public final Object get() {
    return resolve();
  }

  private CrossFbAppBroadcastManager resolve() {
    if (mScopeAwareInjector != null) {
      synchronized (this) {
        if (mScopeAwareInjector != null) {
          ScopeUnawareInjector injector = mInjector.getInjector().getScopeUnawareInjector();
          ScopeAwareInjector scopeAwareInjector = mScopeAwareInjector;
          final ScopeSet scopeSet = ScopeSet.get();
          byte $curScopeMask = scopeSet.enter(mScopeHandle);
          Object $rawOldScope = scopeAwareInjector.enterScope();
          try {
            mInstance = CrossFbAppBroadcastManager.getInstance(injector);
            // If getInstance throws, this field is never cleared and the next get() retries.
            // mInstance is written before this volatile write, so any thread that reads null here
            // also sees the instance.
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
