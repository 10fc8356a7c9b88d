/*
 * Holds off creating a CrossProcessFbBroadcastManager until the first get(), then hands back the
 * cached instance from then on. Construction captures the injector's scope-aware view and the
 * ScopeSet handle in effect at that moment. resolve re-enters both, calls
 * CrossProcessFbBroadcastManager.getInstance, and exits them again in reverse order.
 */
package com.facebook.base.broadcast;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;

public class Lazy_CrossProcessFbBroadcastManager__com_facebook_base_broadcast_CrossProcessFbBroadcastManager__com_facebook_base_broadcast_CrossFbProcessBroadcast__INJECTED_BY_TemplateInjector implements Lazy {

  private final InjectorLike mInjector;
  private CrossProcessFbBroadcastManager mInstance;
  /**
   * Cleared only after the instance is stored; while it is non-null it marks the wrapper as
   * unresolved and is checked again under the lock.
   */
  @Nullable private volatile ScopeAwareInjector mScopeAwareInjector;
  private final byte mScopeHandle;

  public Lazy_CrossProcessFbBroadcastManager__com_facebook_base_broadcast_CrossProcessFbBroadcastManager__com_facebook_base_broadcast_CrossFbProcessBroadcast__INJECTED_BY_TemplateInjector(final InjectorLike injector) {
    mInjector = injector;
    mScopeAwareInjector = injector.getInjector().getScopeAwareInjector();
    mScopeHandle = ScopeSet.get().current();
  }

  @Override
  public final Object get() {
    return resolve();
  }

  private CrossProcessFbBroadcastManager resolve() {
    if (mScopeAwareInjector != null) {
      synchronized (this) {
        if (mScopeAwareInjector != null) {
          ScopeUnawareInjector injector = mInjector.getInjector().getScopeUnawareInjector();
          ScopeAwareInjector scopeAwareInjector = mScopeAwareInjector;
          final ScopeSet scopeSet = ScopeSet.get();
          byte $curScopeMask = scopeSet.enter(mScopeHandle);
          Object $rawOldScope = scopeAwareInjector.enterScope();
          try {
            mInstance = CrossProcessFbBroadcastManager.getInstance(injector);
            // A throw from getInstance skips this line, leaving the wrapper unresolved so a later
            // get() tries again. Because mInstance is assigned first, a reader that sees this
            // volatile null also sees mInstance.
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
