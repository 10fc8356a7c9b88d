/*
 * Derives the IntendedAudience from the app's FbAppType through
 * FbAppTypeModule.provideIntendedAudience(). Nothing is cached, so each call recomputes the value.
 * get() resolves FbAppType through this provider's own injector, while the static getInstance()
 * resolves it from the injector passed in.
 */
package com.facebook.config.application;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

public final class IntendedAudienceMethodAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return provideValue();
  }

  private static IntendedAudience createInstance(InjectorLike injector) {
    return FbAppTypeModule.provideIntendedAudience(injector.getInstance(FbAppType.class));
  }

  private IntendedAudience provideValue() {
    return FbAppTypeModule.provideIntendedAudience((FbAppType) getInstance(FbAppType.class));
  }

  public static IntendedAudience getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  public static Provider<IntendedAudience> getProvider(InjectorLike injector) {
    return new Provider_IntendedAudienceMethodAutoProvider__com_facebook_config_application_IntendedAudience__INJECTED_BY_TemplateInjector(injector);
  }
}
