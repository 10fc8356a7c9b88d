/*
 * A provider that supplies the SponsoredFeedUnitValidator on demand. It first calls getInstance
 * with a null injector. Only if that returns null does it call again with the scope-unaware
 * injector, inside the scope-aware injector's context when one exists. Each get() repeats this
 * lookup rather than caching a result in the provider.
 */
package com.facebook.feed.sponsored;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_SponsoredFeedUnitValidator__com_facebook_feed_sponsored_SponsoredFeedUnitValidator__INJECTED_BY_TemplateInjector implements Lazy<SponsoredFeedUnitValidator>, Provider<SponsoredFeedUnitValidator> {
  private final InjectorLike injector;
  @Nullable
  private final ScopeAwareInjector scopeAwareInjector;

  @Override
  public final SponsoredFeedUnitValidator get() {
    return createValidator();
  }

  Provider_SponsoredFeedUnitValidator__com_facebook_feed_sponsored_SponsoredFeedUnitValidator__INJECTED_BY_TemplateInjector(InjectorLike injector_) {
    this.injector = injector_;
    // The scope-aware injector may be null; createValidator then calls getInstance without
    // entering any context.
    this.scopeAwareInjector = injector_.getInjector().getScopeAwareInjector();
  }

  private SponsoredFeedUnitValidator createValidator() {
    // A non-null result here is returned at once, with no injector context entered.
    SponsoredFeedUnitValidator result = SponsoredFeedUnitValidator.getInstance(null);
    if (result == null) {
      ScopeUnawareInjector scopeUnawareInjector = this.injector.getInjector().getScopeUnawareInjector();
      if (this.scopeAwareInjector != null) {
        // The previous context is restored in the finally block, so the caller's context comes
        // back even if getInstance throws.
        Object previousScopeAwareInjectorContext = this.scopeAwareInjector.enterContext();
        try {
          result = SponsoredFeedUnitValidator.getInstance(scopeUnawareInjector);
        } finally {
          this.scopeAwareInjector.exitContext(previousScopeAwareInjectorContext);
        }
      } else {
        result = SponsoredFeedUnitValidator.getInstance(scopeUnawareInjector);
      }
    }
    return result;
  }
}
