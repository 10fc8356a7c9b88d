/*
 * Supplies the base Resources for injection by fetching a Context and passing it to
 * FbResourcesModule.provideBaseResources. get() resolves the Context through this provider's own
 * getInstance, while the static getBaseResources uses an explicit injector.
 */
package com.facebook.resources;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

public final class Resources_BaseResourcesMethodAutoProvider extends AbstractProvider {

  @Override
  public final Object get() {
    return createBaseResources();
  }

  private static Resources fetchBaseResources(InjectorLike injector) {
    return FbResourcesModule.provideBaseResources(injector.getInstance(Context.class));
  }

  private Resources createBaseResources() {
    return FbResourcesModule.provideBaseResources((Context) getInstance(Context.class));
  }

  public static Resources getBaseResources(final InjectorLike injector) {
    return fetchBaseResources(injector);
  }

}
