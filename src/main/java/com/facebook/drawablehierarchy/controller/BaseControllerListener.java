/*
 * Gives every ControllerListener method an empty body, so subclasses override only the steps they
 * need. NO_OP_LISTENER can stand in wherever a listener is required but nothing should happen.
 */
package com.facebook.drawablehierarchy.controller;

import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.imagepipeline.common.ImageInfo;

import javax.annotation.Nullable;

/**
 * Listener that ignores every step; subclasses override only the steps they want.
 */
public class BaseControllerListener implements ControllerListener {
  /**
   * Holds no state, so one instance serves every caller.
   */
  public static final ControllerListener NO_OP_LISTENER = new BaseControllerListener();

  @Override
  public void onSubmit(String id, AnalyticsTagContext tagContext) {
  }

  @Override
  public void onSubrequestSubmit(String id, int subrequestIndex) {
  }

  @Override
  public void onIntermediateImageSet(String id, int subrequestIndex, @Nullable ImageInfo imageInfo) {
  }

  @Override
  public void onIntermediateImageFailed(String id, int subrequestIndex, Throwable throwable) {
  }

  @Override
  public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo) {
  }

  @Override
  public void onFailure(String id, Throwable throwable) {
  }

  @Override
  public void onRelease(String id) {
  }
}
