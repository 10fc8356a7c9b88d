/*
 * Derives the SignatureType from the app's FbAppType through
 * FbAppTypeModule.provideSignatureType() and recomputes it on every call. get() resolves FbAppType
 * through this provider's injector, while the static getInstance() uses the injector passed in.
 */
package com.facebook.config.application;

import com.facebook.common.build.SignatureType;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

public final class SignatureTypeMethodAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return provideValue();
  }

  private static SignatureType createInstance(InjectorLike injector) {
    return FbAppTypeModule.provideSignatureType(injector.getInstance(FbAppType.class));
  }

  private SignatureType provideValue() {
    return FbAppTypeModule.provideSignatureType((FbAppType) getInstance(FbAppType.class));
  }

  public static SignatureType getInstance(InjectorLike injector) {
    return createInstance(injector);
  }
}
