/*
 * Hands out the JsonFactory owned by the shared FbObjectMapper rather than building a new one.
 */
package com.facebook.common.json;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.core.JsonFactory;

/**
 * The JsonFactory of the app's FbObjectMapper, so that parsers it makes can read values with
 * readValueAs.
 */
public final class JsonFactoryMethodAutoProvider extends AbstractProvider<JsonFactory> {
  @Override
  public final JsonFactory get() {
    return getInstance(this);
  }

  public static JsonFactory getInstance(InjectorLike injector) {
    // This factory's codec is that mapper, which is what lets parsers made from it bind whole
    // values.
    return FbObjectMapper.getInstance(injector).getFactory();
  }
}
