/*
 * Supplies the ReactionExternalShareQuickExperiment singleton lazily. get() first calls
 * getInstance(null), which only returns an instance that was already built. If there is none, it
 * asks again with the scope-unaware injector so getInstance can build it. That second call runs
 * inside the scope-aware injector's scope when there is one, and the previous scope is restored in
 * a finally block.
 */
package com.facebook.reaction.abtest;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_ReactionExternalShareQuickExperiment__com_facebook_reaction_abtest_ReactionExternalShareQuickExperiment__INJECTED_BY_TemplateInjector
    implements Lazy<ReactionExternalShareQuickExperiment>, Provider<ReactionExternalShareQuickExperiment> {
  private final InjectorLike injector;

  @Nullable
  private final ScopeAwareInjector scopeAwareInjector;

  @Override
  public final ReactionExternalShareQuickExperiment get() {
    return createInstance();
  }

  Provider_ReactionExternalShareQuickExperiment__com_facebook_reaction_abtest_ReactionExternalShareQuickExperiment__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector=injector;
    // Cached at construction; may be null, in which case createInstance skips entering a scope.
    scopeAwareInjector=this.injector.getInjector().getScopeAwareInjector();
  }

  private ReactionExternalShareQuickExperiment createInstance() {
    ReactionExternalShareQuickExperiment instance=ReactionExternalShareQuickExperiment.getInstance(null);
    if (instance == null) {
      ScopeUnawareInjector scopeUnawareInjector = this.injector.getInjector().getScopeUnawareInjector();
      if (scopeAwareInjector != null) {
        Object previousScope = this.scopeAwareInjector.enterScope();
        try {
          instance=ReactionExternalShareQuickExperiment.getInstance(scopeUnawareInjector);
        }  finally {
          // Runs even when getInstance throws, so the scope held before enterScope is always put
          // back.
          scopeAwareInjector.exitScope(previousScope);
        }
      }
      else {
        instance=ReactionExternalShareQuickExperiment.getInstance(scopeUnawareInjector);
      }
    }
    return instance;
  }
}
