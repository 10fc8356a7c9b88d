/*
 * Supplies ReactionHscrollHandler instances on demand by resolving one through the scope-unaware
 * injector taken from the given injector. When a scope-aware injector is set, the build happens
 * between entering and exiting its scope.
 */
package com.facebook.reaction.attachment.handler;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_ReactionHscrollHandler__com_facebook_reaction_attachment_handler_ReactionHscrollHandler__INJECTED_BY_TemplateInjector implements Provider<ReactionHscrollHandler> {
  /**
   * Injector from which the scope-unaware injector is obtained on every build.
   */
  private final InjectorLike injectorLike;

  @Nullable
  private final ScopeAwareInjector scopeAwareInjector;

  @Override
  public final ReactionHscrollHandler get() {
    return createHandler();
  }

  Provider_ReactionHscrollHandler__com_facebook_reaction_attachment_handler_ReactionHscrollHandler__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    injectorLike = injector;
    // Left null here, so handlers built through this constructor are resolved without entering a
    // scope.
    scopeAwareInjector = null;
  }

  private ReactionHscrollHandler createHandler() {
    final ScopeUnawareInjector injector = injectorLike.getScopeAwareInjector().getScopeUnawareInjector();
    if (scopeAwareInjector != null) {
      final Object scope = scopeAwareInjector.enterScope();
      try {
        return ReactionHscrollHandler.getInstance(injector);
      } finally {
        // Runs in finally so the scope is exited even when building the handler throws.
        scopeAwareInjector.exitScope(scope);
      }
    }
    return ReactionHscrollHandler.getInstance(injector);
  }
}
