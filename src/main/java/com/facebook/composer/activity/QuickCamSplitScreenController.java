/*
 * Sizes the composer's camera view and content around one preview height. layoutViews and collapse
 * give the camera that height, pad the top of the content wrapper by it and keep the camera drawn
 * above. expand stretches the camera to the decor view's height and hides the content. The views
 * and the height are fixed at construction, so every call works on the same views.
 */
package com.facebook.composer.activity;

import android.view.View;
import android.view.ViewGroup;

/**
 * Lays the composer out around its quick cam: the camera sits at the top at its preview height
 * and the composer's content starts below it (split screen); expanded, the camera takes the whole
 * window and the content is hidden under it.
 */
public class QuickCamSplitScreenController {
  private final View decorView;
  private final View contentView;
  private final View contentWrapper;
  private final View cameraView;
  private final int previewHeight;

  QuickCamSplitScreenController(View decorView, View contentView, View contentWrapper,
      View cameraView, int previewHeight) {
    this.decorView = decorView;
    this.contentView = contentView;
    this.contentWrapper = contentWrapper;
    this.cameraView = cameraView;
    this.previewHeight = previewHeight;
  }

  /** The camera at the top, previewHeight high, and the content pushed down below it. */
  public static void layoutViews(View contentView, View contentWrapper, View cameraView,
      int previewHeight) {
    setHeight(cameraView, previewHeight);
    // Only the top padding changes and the other three sides are kept, so repeated layouts do not
    // drift.
    contentWrapper.setPadding(contentWrapper.getPaddingLeft(), previewHeight,
        contentWrapper.getPaddingRight(), contentWrapper.getPaddingBottom());
    // Makes the content visible again after expand hid it, which is what lets collapse undo
    // expand.
    contentWrapper.setVisibility(View.VISIBLE);
    cameraView.bringToFront();
    contentView.requestLayout();
  }

  public final int getPreviewHeight() {
    return previewHeight;
  }

  /** The camera over the whole window. */
  public final void expand() {
    // Uses the decor view's current height, so the result depends on the window having been laid
    // out.
    setHeight(cameraView, decorView.getHeight());
    contentWrapper.setVisibility(View.INVISIBLE);
  }

  /** Back to the split screen. */
  public final void collapse() {
    layoutViews(contentView, contentWrapper, cameraView, previewHeight);
  }

  /** The camera started over: the split screen as it was first laid out. */
  public final void reset() {
    collapse();
  }

  private static void setHeight(View view, int height) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (params != null) {
      params.height = height;
      view.setLayoutParams(params);
    }
  }
}
