/*
 * Supplies DefaultFeedUnitRenderer instances: each get() enters a scope, obtains the instance from
 * DefaultFeedUnitRenderer.getInstance using the scope-unaware injector, then exits the scope.
 */
package com.facebook.feed.renderer;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.inject.Provider;

public class Provider_DefaultFeedUnitRenderer__com_facebook_feed_renderer_DefaultFeedUnitRenderer__INJECTED_BY_TemplateInjector implements Provider<DefaultFeedUnitRenderer> {
  private final InjectorLike injector;
  private final ScopeAwareInjector scopeAwareInjector;

  @Override
  public final DefaultFeedUnitRenderer get() {
    return provideDefaultFeedUnitRenderer(injector);
  }

  Provider_DefaultFeedUnitRenderer__com_facebook_feed_renderer_DefaultFeedUnitRenderer__INJECTED_BY_TemplateInjector(InjectorLike injector) {

    this.injector = injector;

    // Captured once here and shared by every get(), unlike the scope-unaware injector, which is
    // looked up on each call.
    this.scopeAwareInjector = injector.getInjector().getScopeAwareInjector();
  }

  private DefaultFeedUnitRenderer provideDefaultFeedUnitRenderer(InjectorLike injector) {
    final ScopeUnawareInjector scopeUnawareInjector = injector.getInjector().getScopeUnawareInjector();
    // The returned state token must be passed back to exitScope.
    final Object __scopeState = scopeAwareInjector.enterScope();
    try {

      return com.facebook.feed.renderer.DefaultFeedUnitRenderer.getInstance(scopeUnawareInjector);
    }
    finally {
      // Running in finally exits the scope even when getInstance throws.
      scopeAwareInjector.exitScope(__scopeState);
    }
  }
}
