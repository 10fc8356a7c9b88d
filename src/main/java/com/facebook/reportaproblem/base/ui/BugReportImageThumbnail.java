/*
 * Shows the image at a fixed square size taken from a dimension resource, with the remove button
 * laid over its top right corner. Callers set the bitmap and the button's click listener.
 */
package com.facebook.reportaproblem.base.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.R;

/** A screenshot attached to a report, with a button that takes it off the report. */
public class BugReportImageThumbnail extends FrameLayout {
  private final ImageView imageView;
  private final Button removeButton;

  public BugReportImageThumbnail(Context context) {
    super(context);
    int size = getResources().getDimensionPixelSize(R.dimen.bug_report_thumbnail_size);
    imageView = new ImageView(context);
    // CENTER_CROP fills the square, cropping a screenshot that is not square.
    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    addView(imageView, new FrameLayout.LayoutParams(size, size));
    removeButton = new Button(context);
    removeButton.setText(R.string.bug_report_remove_screenshot);
    // Added after the image, so it draws above it.
    addView(removeButton, new FrameLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
  }

  public final void setImageBitmap(Bitmap bitmap) {
    imageView.setImageBitmap(bitmap);
  }

  /**
   * The listener belongs to the caller; this view removes nothing itself.
   */
  public final void setOnRemoveClickListener(View.OnClickListener listener) {
    removeButton.setOnClickListener(listener);
  }
}
