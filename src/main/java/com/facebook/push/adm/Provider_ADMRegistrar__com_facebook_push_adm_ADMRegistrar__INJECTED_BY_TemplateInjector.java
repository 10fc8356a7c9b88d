/*
 * Each get calls ADMRegistrar.getInstance with the scope-unaware injector, so the first get builds
 * the registrar and every later get returns that same instance.
 */
package com.facebook.push.adm;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

import javax.inject.Provider;

/**
 * Lazy handed out by ADMRegistrar.getLazy: each get returns the shared registrar.
 */
public class Provider_ADMRegistrar__com_facebook_push_adm_ADMRegistrar__INJECTED_BY_TemplateInjector implements Lazy<ADMRegistrar>, Provider<ADMRegistrar> {
  private final InjectorLike injector;

  Provider_ADMRegistrar__com_facebook_push_adm_ADMRegistrar__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final ADMRegistrar get() {
    return ADMRegistrar.getInstance(injector.getInjector().getScopeUnawareInjector());
  }
}
