/*
 * Fans controller callbacks out to a list of listeners, so one controller can report to several
 * observers through a single ControllerListener. Every method, including add and clear, is
 * synchronized on this instance, so the list cannot change from another thread while a callback is
 * being dispatched. Listeners are called in the order they were added. A listener added twice is
 * called twice. An exception from one listener ends that dispatch before the listeners after it.
 */
package com.facebook.drawablehierarchy.controller;

import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.imagepipeline.common.ImageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Passes each step on to all its listeners, in the order they were added.
 */
public class ForwardingControllerListener implements ControllerListener {
  /**
   * Duplicates are kept. The list is guarded by this instance's lock.
   */
  private final List<ControllerListener> mListeners = new ArrayList<ControllerListener>();

  public final synchronized void addListener(ControllerListener listener) {
    mListeners.add(listener);
  }

  public final synchronized void clearListeners() {
    mListeners.clear();
  }

  @Override
  public final synchronized void onSubmit(String id, AnalyticsTagContext tagContext) {
    // Every callback uses the same loop and passes its arguments through unchanged.
    for (ControllerListener listener : mListeners) {
      listener.onSubmit(id, tagContext);
    }
  }

  @Override
  public final synchronized void onSubrequestSubmit(String id, int subrequestIndex) {
    for (ControllerListener listener : mListeners) {
      listener.onSubrequestSubmit(id, subrequestIndex);
    }
  }

  @Override
  public final synchronized void onIntermediateImageSet(
      String id, int subrequestIndex, @Nullable ImageInfo imageInfo) {
    for (ControllerListener listener : mListeners) {
      listener.onIntermediateImageSet(id, subrequestIndex, imageInfo);
    }
  }

  @Override
  public final synchronized void onIntermediateImageFailed(
      String id, int subrequestIndex, Throwable throwable) {
    for (ControllerListener listener : mListeners) {
      listener.onIntermediateImageFailed(id, subrequestIndex, throwable);
    }
  }

  @Override
  public final synchronized void onFinalImageSet(String id, @Nullable ImageInfo imageInfo) {
    for (ControllerListener listener : mListeners) {
      listener.onFinalImageSet(id, imageInfo);
    }
  }

  @Override
  public final synchronized void onFailure(String id, Throwable throwable) {
    for (ControllerListener listener : mListeners) {
      listener.onFailure(id, throwable);
    }
  }

  @Override
  public final synchronized void onRelease(String id) {
    for (ControllerListener listener : mListeners) {
      listener.onRelease(id);
    }
  }
}
