/*
 * Supplies the device ID string for gatekeepers, taken from GkModule.getDeviceId(). Both the
 * instance get() and the static provideDeviceId() reach it through one-line private helpers, while
 * createDeviceIdProvider returns an instance of a separate injector-bound Provider class.
 */
package com.facebook.gk;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

public final class String_DeviceIdForGKsMethodAutoProvider extends AbstractProvider<String> {
  @Override
  public final String get() {
    return resolveDeviceId();
  }

  private static String resolveDeviceId() {
    return GkModule.getDeviceId();
  }

  private static String loadDeviceId() {
    return GkModule.getDeviceId();
  }

  public static String provideDeviceId() {
    return loadDeviceId();
  }

  public static Provider<String> createDeviceIdProvider(InjectorLike injectorLike) {
    return new Provider_String_DeviceIdForGKsMethodAutoProvider__java_lang_String__com_facebook_gk_annotations_DeviceIdForGKs__INJECTED_BY_TemplateInjector(injectorLike);
  }
}
