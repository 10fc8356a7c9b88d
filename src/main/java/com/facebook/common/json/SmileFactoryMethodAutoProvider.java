/*
 * Lazily builds one SmileFactory per process, keeps it in a static volatile field guarded by
 * double-checked locking, and shares it between get() and getInstance.
 */
package com.facebook.common.json;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.dataformat.smile.SmileFactory;

/**
 * One SmileFactory for the app, reading and writing values with the app's FbObjectMapper.
 */
public final class SmileFactoryMethodAutoProvider extends AbstractProvider<SmileFactory> {
  private static volatile SmileFactory instance;

  @Override
  public final SmileFactory get() {
    return getInstance(this);
  }

  public static SmileFactory getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (SmileFactoryMethodAutoProvider.class) {
        if (instance == null) {
          SmileFactory factory = new SmileFactory();
          // The codec is set before the field is assigned, so other threads never see a factory
          // without the shared mapper; that codec is what lets its parsers and generators bind
          // objects.
          factory.setCodec(FbObjectMapper.getInstance(injector));
          instance = factory;
        }
      }
    }
    return instance;
  }
}
