/*
 * Supplies the isPausedBitmapEnabled value from VideoEngineModule for injection; get() and the
 * static getInstance() take separate private paths that both call the same module method without
 * using any injector.
 */
package com.facebook.video.engine;

import com.facebook.inject.AbstractProvider;

/**
 * Nothing is cached; every call reads VideoEngineModule.isPausedBitmapEnabled() again.
 */
public final class Boolean_IsPausedBitmapEnabledMethodAutoProvider extends AbstractProvider<Boolean> {
  @Override
  public final Boolean get() {
    return provideInstance();
  }

  private static Boolean createInstance() {
    return VideoEngineModule.isPausedBitmapEnabled();
  }

  private static Boolean provideInstance() {
    return VideoEngineModule.isPausedBitmapEnabled();
  }

  public static Boolean getInstance() {
    return createInstance();
  }
}
