/*
 * Builds the default privacy transition strings experiment on the first get and then keeps
 * returning it. The injector, scope-aware injector and current scope id are captured when the
 * wrapper is created. load enters that scope, constructs the experiment, clears the scope-aware
 * injector to mark completion, and always restores the caller's scope afterwards.
 */
package com.facebook.privacy.abtest;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeSet;

import javax.annotation.Nullable;

public class Lazy_DefaultPrivacyTransitionStringsQuickExperiment__com_facebook_privacy_abtest_DefaultPrivacyTransitionStringsQuickExperiment__INJECTED_BY_TemplateInjector implements Lazy<DefaultPrivacyTransitionStringsQuickExperiment> {
  private DefaultPrivacyTransitionStringsQuickExperiment instance;

  @Override
  public final DefaultPrivacyTransitionStringsQuickExperiment get() {
    return load();
  }

  public Lazy_DefaultPrivacyTransitionStringsQuickExperiment__com_facebook_privacy_abtest_DefaultPrivacyTransitionStringsQuickExperiment__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
    scopeInjector = injector.getInjector().getScopeAwareInjector();
    scopeId = ScopeSet.get().getCurrentScope();
  }

  // Creates the instance once, inside the scope captured at construction time.
  private DefaultPrivacyTransitionStringsQuickExperiment load() {

    if (scopeInjector != null) {
      synchronized (this) {
        // Checked again under the lock because another thread may have finished loading while this
        // one waited. Without this check the instance would be built twice.
        if (scopeInjector != null) {

          this.injector.getInjector().checkState();
          ScopeAwareInjector scopeToRestore = scopeInjector;
          ScopeSet scopeSet = ScopeSet.get();
          byte originalScopeValue = scopeSet.switchScope(scopeId);
          Object context = scopeToRestore.enterScope();

          try {
            instance = DefaultPrivacyTransitionStringsQuickExperiment.getInstance();
            scopeInjector = null;

          } finally {
            scopeToRestore.exitScope(context);
            scopeSet.restoreScope(originalScopeValue);
          }
        }
      }
    }

    return instance;
  }

  private final com.facebook.inject.InjectorLike injector;

  /**
   * Null means the instance is loaded. It is volatile so that the unlocked check in load sees a
   * clearing done by another thread.
   */
  @Nullable
  private volatile ScopeAwareInjector scopeInjector;

  private final byte scopeId;
}
