/*
 * Supplies GraphicSizerFactory instances to the injector. Both get and the static getSizerFactory
 * build a new factory through ImageModule on every call, so no instance is cached or shared.
 */
package com.facebook.ui.images.module;

import com.facebook.inject.AbstractProvider;
import com.facebook.ui.images.sizing.GraphicSizerFactory;

/**
 * Auto-generated AbstractProvider for GraphicSizerFactory.
 */

public final class GraphicSizerFactoryMethodAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return provideSizerFactory();
  }

  private static GraphicSizerFactory provideSizerFactory() {
    return ImageModule.newGraphicSizerFactory();
  }

  private static GraphicSizerFactory createSizerFactory() {
    return ImageModule.newGraphicSizerFactory();
  }

  public static GraphicSizerFactory getSizerFactory() {
    return createSizerFactory();
  }
}
