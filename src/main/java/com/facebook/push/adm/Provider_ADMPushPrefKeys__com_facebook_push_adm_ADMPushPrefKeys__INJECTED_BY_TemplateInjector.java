/*
 * Nothing is resolved when this provider is built; each get calls ADMPushPrefKeys.getInstance
 * through the scope-unaware form of the injector it holds.
 */
package com.facebook.push.adm;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * Provider handed out by ADMPushPrefKeys.getProvider: each get returns the shared key holder.
 */
public class Provider_ADMPushPrefKeys__com_facebook_push_adm_ADMPushPrefKeys__INJECTED_BY_TemplateInjector implements Provider<ADMPushPrefKeys> {
  private final InjectorLike injector;

  Provider_ADMPushPrefKeys__com_facebook_push_adm_ADMPushPrefKeys__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final ADMPushPrefKeys get() {
    return ADMPushPrefKeys.getInstance(injector.getInjector().getScopeUnawareInjector());
  }
}
