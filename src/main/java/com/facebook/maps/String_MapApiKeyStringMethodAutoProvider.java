/*
 * get() and the static getInstance take one path, so both callers get the same key.
 */
package com.facebook.maps;

import com.facebook.config.application.FbAppType;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

/**
 * Supplies the @MapApiKeyString value, the map API key of the running app type.
 */
public final class String_MapApiKeyStringMethodAutoProvider extends AbstractProvider<String> {
  @Override
  public final String get() {
    return getInstance(this);
  }

  public static String getInstance(InjectorLike injector) {
    // The key is derived anew on each call from the injected FbAppType; nothing is cached here.
    return MapsModule.provideMapApiKey(injector.getInstance(FbAppType.class));
  }
}
