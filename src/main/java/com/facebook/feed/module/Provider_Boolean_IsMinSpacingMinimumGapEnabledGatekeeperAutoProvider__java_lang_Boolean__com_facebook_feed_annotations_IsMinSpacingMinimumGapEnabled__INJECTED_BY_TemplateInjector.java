/*
 * Adapts the min spacing minimum gap gatekeeper check to a javax.inject Provider, holding the
 * injector that the check needs.
 */
package com.facebook.feed.module;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * Reads the value again on each get, through Boolean_IsMinSpacingMinimumGapEnabledGatekeeperAutoProvider.
 */
public class Provider_Boolean_IsMinSpacingMinimumGapEnabledGatekeeperAutoProvider__java_lang_Boolean__com_facebook_feed_annotations_IsMinSpacingMinimumGapEnabled__INJECTED_BY_TemplateInjector implements Provider<Boolean> {
  private final InjectorLike injector;

  /**
   * Package-private. The injector passed here is used for every later check.
   */
  Provider_Boolean_IsMinSpacingMinimumGapEnabledGatekeeperAutoProvider__java_lang_Boolean__com_facebook_feed_annotations_IsMinSpacingMinimumGapEnabled__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  /**
   * Hands the stored injector to isFeatureEnabled on each call, so every check runs against the
   * same injector.
   */
  @Override
  public final Boolean get() {
    return Boolean_IsMinSpacingMinimumGapEnabledGatekeeperAutoProvider.isFeatureEnabled(injector);
  }
}
