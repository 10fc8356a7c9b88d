/*
 * Injector provider for FbTitleBarSupplier. get and getInstance both pass the injector's Context
 * to GroupsChromeModule.provideTitleBarSupplier and return its result.
 */
package com.facebook.groups.treehouse.chrome;

import android.content.Context;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.widget.titlebar.FbTitleBarSupplier;

public final class FbTitleBarSupplierMethodAutoProvider extends AbstractProvider<FbTitleBarSupplier> {
  @Override
  public final FbTitleBarSupplier get() {
    return getInstance(this);
  }

  public static FbTitleBarSupplier getInstance(InjectorLike injector) {
    return GroupsChromeModule.provideTitleBarSupplier(injector.getInstance(Context.class));
  }
}
