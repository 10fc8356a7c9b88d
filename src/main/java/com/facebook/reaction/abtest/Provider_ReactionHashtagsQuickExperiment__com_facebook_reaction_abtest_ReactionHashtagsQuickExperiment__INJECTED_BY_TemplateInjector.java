/*
 * Supplies the ReactionHashtagsQuickExperiment singleton lazily. get() first calls
 * getInstance(null), which returns only an existing instance. If that is null, it asks again with
 * the scope-unaware injector so the instance is built. The build runs inside the scope-aware
 * injector's scope when one is available, and that scope is exited in a finally block.
 */
package com.facebook.reaction.abtest;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_ReactionHashtagsQuickExperiment__com_facebook_reaction_abtest_ReactionHashtagsQuickExperiment__INJECTED_BY_TemplateInjector
    implements Lazy<ReactionHashtagsQuickExperiment>, Provider<ReactionHashtagsQuickExperiment> {
  private final InjectorLike injector;

  @Nullable
  private final ScopeAwareInjector scopeAwareInjector;

  @Override
  public final ReactionHashtagsQuickExperiment get() {
    return createInstance();
  }

  Provider_ReactionHashtagsQuickExperiment__com_facebook_reaction_abtest_ReactionHashtagsQuickExperiment__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector=injector;
    // Fetched once here; a null value makes createInstance call getInstance directly without any
    // scope.
    scopeAwareInjector=this.injector.getInjector().getScopeAwareInjector();
  }

  private ReactionHashtagsQuickExperiment createInstance() {
    ReactionHashtagsQuickExperiment instance=ReactionHashtagsQuickExperiment.getInstance(null);
    if (instance == null) {
      ScopeUnawareInjector scopeUnawareInjector = this.injector.getInjector().getScopeUnawareInjector();
      if (scopeAwareInjector != null) {
        // The returned prior scope must be handed back to exitScope, which the finally block does
        // even on failure.
        Object previousScope = this.scopeAwareInjector.enterScope();
        try {
          instance=ReactionHashtagsQuickExperiment.getInstance(scopeUnawareInjector);
        }  finally {
          scopeAwareInjector.exitScope(previousScope);
        }
      }
      else {
        instance=ReactionHashtagsQuickExperiment.getInstance(scopeUnawareInjector);
      }
    }
    return instance;
  }
}
