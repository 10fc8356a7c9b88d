/*
 * Fills the result layout's RemoteViews with the recognised item's title, subtitle and picture,
 * and the inherited update() then pushes them to every widget. The tap targets are wired
 * separately through the inherited intent setters.
 */
package com.facebook.composer.minutiae.widget;

import android.content.Context;
import android.graphics.Bitmap;

import com.facebook.R;

/**
 * The widget's result screen: the picture, name and subtitle of what was recognised, with taps
 * that post about it, open its page, or listen again.
 */
public class RidgeWidgetController$RidgeResultViewDelegate extends RidgeWidgetController$RidgeViewDelegate {

  RidgeWidgetController$RidgeResultViewDelegate(Context context, int[] appWidgetIds) {
    super(context, appWidgetIds, R.layout.ridge_widget_result);
  }

  public final RidgeWidgetController$RidgeResultViewDelegate setTitle(String title) {
    remoteViews.setTextViewText(R.id.ridge_widget_result_title, title);
    return this;
  }

  public final RidgeWidgetController$RidgeResultViewDelegate setSubtitle(String subtitle) {
    remoteViews.setTextViewText(R.id.ridge_widget_result_subtitle, subtitle);
    return this;
  }

  /**
   * This and setImageBitmap write the same view, so whichever runs last wins. The fetch callback
   * uses this resource only when no bitmap arrived.
   */
  public final RidgeWidgetController$RidgeResultViewDelegate setImageResource(int drawableResId) {
    remoteViews.setImageViewResource(R.id.ridge_widget_result_image, drawableResId);
    return this;
  }

  public final RidgeWidgetController$RidgeResultViewDelegate setImageBitmap(Bitmap bitmap) {
    remoteViews.setImageViewBitmap(R.id.ridge_widget_result_image, bitmap);
    return this;
  }
}
