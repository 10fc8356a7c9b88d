/*
 * Exposes the Reaction events dashboard gatekeeper as a javax.inject Provider of Boolean, so a
 * class can take the flag by injection and read it only when it needs it.
 */
package com.facebook.reaction;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * Asks Boolean_ReactionEventsDashboardEnabledGatekeeperAutoProvider again on each get.
 */
public class Provider_Boolean_ReactionEventsDashboardEnabledGatekeeperAutoProvider__java_lang_Boolean__com_facebook_reaction_gk_ReactionEventsDashboardEnabled__INJECTED_BY_TemplateInjector implements Provider<Boolean> {
  /**
   * The injector is stored instead of a Boolean, so constructing the provider computes nothing.
   */
  private final InjectorLike injector;

  Provider_Boolean_ReactionEventsDashboardEnabledGatekeeperAutoProvider__java_lang_Boolean__com_facebook_reaction_gk_ReactionEventsDashboardEnabled__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final Boolean get() {
    return Boolean_ReactionEventsDashboardEnabledGatekeeperAutoProvider.isEnabled(injector);
  }
}
