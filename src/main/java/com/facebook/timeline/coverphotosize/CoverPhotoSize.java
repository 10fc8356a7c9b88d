/*
 * An injectable helper whose only result is one size, read from ScreenUtil on every call so that
 * it is not cached.
 */
package com.facebook.timeline.coverphotosize;

import com.facebook.device.ScreenUtil;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * The width in pixels at which cover photos are fetched: covers span the screen's longer side, so
 * one image serves both orientations.
 */
public class CoverPhotoSize {
  private final ScreenUtil screenUtil;

  @Inject
  public CoverPhotoSize(ScreenUtil screenUtil) {
    this.screenUtil = screenUtil;
  }

  public static CoverPhotoSize getInstance(InjectorLike injector) {
    return new CoverPhotoSize(ScreenUtil.getInstance(injector));
  }

  public final int getSize() {
    // Example: a 720 by 1280 screen gives 1280 in either orientation, since max takes the larger
    // side.
    return Math.max(screenUtil.getScreenWidth(), screenUtil.getScreenHeight());
  }
}
