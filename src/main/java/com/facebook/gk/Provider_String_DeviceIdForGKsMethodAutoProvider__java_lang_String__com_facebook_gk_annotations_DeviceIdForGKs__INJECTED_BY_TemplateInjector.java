/*
 * Supplies the DeviceIdForGKs string by calling provideDeviceId on every get, with no caching. The
 * constructor sets scopeAwareInjector to null and the field is final, so get returns
 * provideDeviceId's value directly without entering any scope.
 */
package com.facebook.gk;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeAwareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_String_DeviceIdForGKsMethodAutoProvider__java_lang_String__com_facebook_gk_annotations_DeviceIdForGKs__INJECTED_BY_TemplateInjector
    implements Provider<String> {

  Provider_String_DeviceIdForGKsMethodAutoProvider__java_lang_String__com_facebook_gk_annotations_DeviceIdForGKs__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
    scopeAwareInjector = null;
  }

  private final InjectorLike injector;
  @Nullable private final ScopeAwareInjector scopeAwareInjector;

  @Override
  public final String get() {
    injector.getInjector().getScopeUnawareInjector();
    if (scopeAwareInjector != null) {
      Object $previous_scoped_object = scopeAwareInjector.enterScope();
      try {
        return String_DeviceIdForGKsMethodAutoProvider.provideDeviceId();
      } finally {
        scopeAwareInjector.exitScope($previous_scoped_object);
      }
    } else {
      return String_DeviceIdForGKsMethodAutoProvider.provideDeviceId();
    }
  }
}
