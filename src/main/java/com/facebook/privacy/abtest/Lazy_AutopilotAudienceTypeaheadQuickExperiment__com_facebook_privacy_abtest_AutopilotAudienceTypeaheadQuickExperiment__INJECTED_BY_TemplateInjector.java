/*
 * Builds the autopilot typeahead experiment on the first get and returns that same object on later
 * calls. The constructor records the injector, its scope-aware injector and the scope active at
 * that moment. load recreates that scope around construction and uses the scope-aware injector
 * field as a "not yet built" flag, which it clears only after success.
 */
package com.facebook.privacy.abtest;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeSet;

import javax.annotation.Nullable;

public class Lazy_AutopilotAudienceTypeaheadQuickExperiment__com_facebook_privacy_abtest_AutopilotAudienceTypeaheadQuickExperiment__INJECTED_BY_TemplateInjector implements Lazy<AutopilotAudienceTypeaheadQuickExperiment> {
  /**
   * Written before scopeInjector is cleared. The volatile write and read of scopeInjector
   * therefore make this value visible to other threads, even though this field is not volatile
   * itself.
   */
  private AutopilotAudienceTypeaheadQuickExperiment instance;

  @Override
  public final AutopilotAudienceTypeaheadQuickExperiment get() {
    return load();
  }

  public Lazy_AutopilotAudienceTypeaheadQuickExperiment__com_facebook_privacy_abtest_AutopilotAudienceTypeaheadQuickExperiment__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
    scopeInjector = injector.getInjector().getScopeAwareInjector();
    scopeId = ScopeSet.get().getCurrentScope();
  }

  // Creates the instance once, inside the scope captured at construction time.
  private AutopilotAudienceTypeaheadQuickExperiment load() {

    if (scopeInjector != null) {
      synchronized (this) {
        if (scopeInjector != null) {

          this.injector.getInjector().checkState();
          ScopeAwareInjector scopeToRestore = scopeInjector;
          ScopeSet scopeSet = ScopeSet.get();
          byte originalScopeValue = scopeSet.switchScope(scopeId);
          Object context = scopeToRestore.enterScope();

          try {
            instance = AutopilotAudienceTypeaheadQuickExperiment.getInstance();
            // Cleared only after getInstance returns. If it throws, the field stays set and the
            // next get tries again.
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

  private final InjectorLike injector;

  @Nullable
  private volatile ScopeAwareInjector scopeInjector;

  private final byte scopeId;
}
