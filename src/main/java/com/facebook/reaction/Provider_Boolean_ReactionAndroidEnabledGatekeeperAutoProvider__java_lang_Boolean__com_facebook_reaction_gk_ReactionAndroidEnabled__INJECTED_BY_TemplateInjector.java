/*
 * Exposes the Reaction Android gatekeeper as a javax.inject Provider of Boolean, so code can take
 * the flag by injection and read it later instead of at construction.
 */
package com.facebook.reaction;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * Asks Boolean_ReactionAndroidEnabledGatekeeperAutoProvider again on each get.
 */
public class Provider_Boolean_ReactionAndroidEnabledGatekeeperAutoProvider__java_lang_Boolean__com_facebook_reaction_gk_ReactionAndroidEnabled__INJECTED_BY_TemplateInjector implements Provider<Boolean> {
  /**
   * The injector is stored instead of a Boolean, so building this provider computes nothing.
   */
  private final InjectorLike injector;

  Provider_Boolean_ReactionAndroidEnabledGatekeeperAutoProvider__java_lang_Boolean__com_facebook_reaction_gk_ReactionAndroidEnabled__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final Boolean get() {
    return Boolean_ReactionAndroidEnabledGatekeeperAutoProvider.isEnabled(injector);
  }
}
