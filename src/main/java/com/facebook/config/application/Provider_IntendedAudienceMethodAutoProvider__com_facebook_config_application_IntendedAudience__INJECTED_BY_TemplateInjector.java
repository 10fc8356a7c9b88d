/*
 * Provider of IntendedAudience that defers to IntendedAudienceMethodAutoProvider, keeping only the
 * injector it was built with.
 */
package com.facebook.config.application;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

public class Provider_IntendedAudienceMethodAutoProvider__com_facebook_config_application_IntendedAudience__INJECTED_BY_TemplateInjector
    implements Provider<IntendedAudience> {
  private final InjectorLike injector;

  Provider_IntendedAudienceMethodAutoProvider__com_facebook_config_application_IntendedAudience__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final IntendedAudience get() {
    // Nothing is cached here: each call resolves the audience again with the stored injector.
    return IntendedAudienceMethodAutoProvider.getInstance(injector);
  }
}
