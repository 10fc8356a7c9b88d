/*
 * Hands out the ReactionComposerQuickExperiment singleton on demand. get() calls createInstance(),
 * which first tries getInstance(null) and only on null repeats the lookup with the injector's
 * scope-unaware injector. When a scope-aware injector exists, that second call runs inside its
 * scope, and the scope is left in a finally block.
 */
package com.facebook.reaction.abtest;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_ReactionComposerQuickExperiment__com_facebook_reaction_abtest_ReactionComposerQuickExperiment__INJECTED_BY_TemplateInjector
    implements Lazy<ReactionComposerQuickExperiment>, Provider<ReactionComposerQuickExperiment> {
  private final InjectorLike injector;

  /**
   * Read once in the constructor; when null, createInstance makes its lookup without entering a
   * scope.
   */
  @Nullable
  private final ScopeAwareInjector scopeAwareInjector;

  @Override
  public final ReactionComposerQuickExperiment get() {
    return createInstance();
  }

  Provider_ReactionComposerQuickExperiment__com_facebook_reaction_abtest_ReactionComposerQuickExperiment__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector=injector;
    scopeAwareInjector=this.injector.getInjector().getScopeAwareInjector();
  }

  private ReactionComposerQuickExperiment createInstance() {
    ReactionComposerQuickExperiment instance=ReactionComposerQuickExperiment.getInstance(null);
    if (instance == null) {
      ScopeUnawareInjector scopeUnawareInjector = this.injector.getInjector().getScopeUnawareInjector();
      if (scopeAwareInjector != null) {
        // enterScope returns the prior scope, which exitScope puts back below even if getInstance
        // throws.
        Object previousScope = this.scopeAwareInjector.enterScope();
        try {
          instance=ReactionComposerQuickExperiment.getInstance(scopeUnawareInjector);
        }  finally {
          scopeAwareInjector.exitScope(previousScope);
        }
      }
      else {
        instance=ReactionComposerQuickExperiment.getInstance(scopeUnawareInjector);
      }
    }
    return instance;
  }
}
