/*
 * Callbacks keyed by the controller's id string. The subrequest methods also pass the subrequest's
 * index, and image info may be null. An implementation that needs only a few of these methods can
 * extend BaseControllerListener.
 */
package com.facebook.drawablehierarchy.controller;

import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.imagepipeline.common.ImageInfo;

import javax.annotation.Nullable;

/**
 * Told about each step of a controller's fetch: submit, intermediate and final images, failures
 * and release.
 */
public interface ControllerListener {
  void onSubmit(String id, AnalyticsTagContext tagContext);

  void onSubrequestSubmit(String id, int subrequestIndex);

  void onIntermediateImageSet(String id, int subrequestIndex, @Nullable ImageInfo imageInfo);

  void onIntermediateImageFailed(String id, int subrequestIndex, Throwable throwable);

  void onFinalImageSet(String id, @Nullable ImageInfo imageInfo);

  void onFailure(String id, Throwable throwable);

  void onRelease(String id);
}
