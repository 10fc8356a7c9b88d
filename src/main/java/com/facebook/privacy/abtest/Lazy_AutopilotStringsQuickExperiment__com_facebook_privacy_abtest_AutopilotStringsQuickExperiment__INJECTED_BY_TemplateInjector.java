/*
 * Wraps an injector so that the autopilot strings experiment is built on the first get and the
 * same object is returned afterwards. The state captured at construction (injector, scope-aware
 * injector, current scope id) lets load recreate the original scope on whichever thread calls
 * first. It uses double-checked locking on the volatile scopeInjector field.
 */
package com.facebook.privacy.abtest;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeSet;

import javax.annotation.Nullable;

public class Lazy_AutopilotStringsQuickExperiment__com_facebook_privacy_abtest_AutopilotStringsQuickExperiment__INJECTED_BY_TemplateInjector implements Lazy<AutopilotStringsQuickExperiment> {
  private AutopilotStringsQuickExperiment instance;

  @Override
  public final AutopilotStringsQuickExperiment get() {
    return load();
  }

  public Lazy_AutopilotStringsQuickExperiment__com_facebook_privacy_abtest_AutopilotStringsQuickExperiment__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
    scopeInjector = injector.getInjector().getScopeAwareInjector();
    scopeId = ScopeSet.get().getCurrentScope();
  }

  // Creates the instance once, inside the scope captured at construction time.
  private AutopilotStringsQuickExperiment load() {

    // Fast path without the lock: once scopeInjector is null, instance is already set, so later
    // calls just return it.
    if (scopeInjector != null) {
      synchronized (this) {
        if (scopeInjector != null) {

          this.injector.getInjector().checkState();
          ScopeAwareInjector scopeToRestore = scopeInjector;
          ScopeSet scopeSet = ScopeSet.get();
          // switchScope returns the thread's previous scope. The finally block restores it, so the
          // caller's scope is unchanged even if construction throws.
          byte originalScopeValue = scopeSet.switchScope(scopeId);
          Object context = scopeToRestore.enterScope();

          try {
            instance = AutopilotStringsQuickExperiment.getInstance();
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

  @Nullable
  private volatile ScopeAwareInjector scopeInjector;

  private final byte scopeId;
}
