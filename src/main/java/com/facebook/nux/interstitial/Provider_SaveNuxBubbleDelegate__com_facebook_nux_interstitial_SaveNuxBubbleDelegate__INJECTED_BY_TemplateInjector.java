/*
 * Provider that puts off building a SaveNuxBubbleDelegate until get is called and resolves its
 * dependencies from the injector it was given.
 */
package com.facebook.nux.interstitial;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * Builds a new SaveNuxBubbleDelegate on each get, as getInstance does.
 */
public class Provider_SaveNuxBubbleDelegate__com_facebook_nux_interstitial_SaveNuxBubbleDelegate__INJECTED_BY_TemplateInjector
    implements Provider<SaveNuxBubbleDelegate> {
  private final InjectorLike injector;

  Provider_SaveNuxBubbleDelegate__com_facebook_nux_interstitial_SaveNuxBubbleDelegate__INJECTED_BY_TemplateInjector(
      InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final SaveNuxBubbleDelegate get() {
    // Dependencies are resolved from the injector on each call, not when the provider is made.
    return SaveNuxBubbleDelegate.getInstance(injector);
  }
}
