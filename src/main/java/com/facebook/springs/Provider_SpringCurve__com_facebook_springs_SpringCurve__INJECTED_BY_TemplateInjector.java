/*
 * Creates a SpringCurve through SpringCurve.getInstance, calling it anew on each get with the
 * injector captured at construction.
 */
package com.facebook.springs;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * Gives a new SpringCurve on each get, as SpringCurve is not a singleton.
 */
class Provider_SpringCurve__com_facebook_springs_SpringCurve__INJECTED_BY_TemplateInjector
    implements Provider<SpringCurve> {
  private final InjectorLike injector;

  Provider_SpringCurve__com_facebook_springs_SpringCurve__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public SpringCurve get() {
    return SpringCurve.getInstance(injector);
  }
}
