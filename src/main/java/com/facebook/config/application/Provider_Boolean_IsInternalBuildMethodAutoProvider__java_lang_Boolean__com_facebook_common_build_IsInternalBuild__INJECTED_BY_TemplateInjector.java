/*
 * Provider of the internal-build flag that defers to Boolean_IsInternalBuildMethodAutoProvider. It
 * keeps only the injector it was built with.
 */
package com.facebook.config.application;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

public class Provider_Boolean_IsInternalBuildMethodAutoProvider__java_lang_Boolean__com_facebook_common_build_IsInternalBuild__INJECTED_BY_TemplateInjector
    implements Provider<Boolean> {
  private final InjectorLike injector;

  Provider_Boolean_IsInternalBuildMethodAutoProvider__java_lang_Boolean__com_facebook_common_build_IsInternalBuild__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final Boolean get() {
    // Nothing is cached here: every call asks the auto provider again with the stored injector.
    return Boolean_IsInternalBuildMethodAutoProvider.getInstance(injector);
  }
}
