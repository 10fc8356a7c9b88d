/*
 * Checks whether the device screen is too short for the composer by comparing the display height
 * with a dimension resource. getInstance builds a new instance from the injector's Resources on
 * every call.
 */
package com.facebook.composer.ui;

import android.content.res.Resources;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

public class ComposerScreenSizeUtil {

  private final Resources resources;

  private static ComposerScreenSizeUtil createInstance(InjectorLike injector) {
    return new ComposerScreenSizeUtil(
        ResourcesMethodAutoProvider.getResources(injector));
  }

  @Inject
  public ComposerScreenSizeUtil(Resources resources) {
    this.resources = resources;
  }

  public static ComposerScreenSizeUtil getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  /**
   * Returns whether the screen height is below the composer's minimum height.
   */
  public final boolean isScreenShort() {
    // Both sides are in pixels. A 700 px screen against an 800 px minimum gives true, and equal
    // heights give false.
    return resources.getDisplayMetrics().heightPixels <
        resources.getDimensionPixelSize(R.dimen.composer_minimum_height);
  }
}
