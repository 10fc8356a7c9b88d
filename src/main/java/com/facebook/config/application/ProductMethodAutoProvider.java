/*
 * Turns the app's FbAppType into a Product, either through this provider's get or through the
 * static getInstance, which takes an injector.
 */
package com.facebook.config.application;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

public final class ProductMethodAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return provideValue();
  }

  /**
   * Unscoped; the product is recomputed from FbAppType on every call.
   */
  private static Product createInstance(InjectorLike injector) {
    return FbAppTypeModule.provideProduct(injector.getInstance(FbAppType.class));
  }

  private Product provideValue() {
    // FbAppType comes from this provider's own injector here, while the static getInstance path
    // resolves it through the injector passed in.
    return FbAppTypeModule.provideProduct((FbAppType) getInstance(FbAppType.class));
  }

  public static Product getInstance(InjectorLike injector) {
    return createInstance(injector);
  }
}
