/*
 * Fills the prompt layout's RemoteViews through chained setters. Nothing reaches the widgets until
 * the inherited update() runs, so a caller sets the text, background and enabled state and then
 * ends the chain with update().
 */
package com.facebook.composer.minutiae.widget;

import android.content.Context;
import android.graphics.Bitmap;

import com.facebook.R;

/**
 * The widget's prompt screen: a text over a background whose glow follows the sound heard. A
 * disabled prompt ignores taps (while listening).
 */
public class RidgeWidgetController$RidgePromptViewDelegate extends RidgeWidgetController$RidgeViewDelegate {

  RidgeWidgetController$RidgePromptViewDelegate(Context context, int[] appWidgetIds) {
    super(context, appWidgetIds, R.layout.ridge_widget_prompt);
  }

  public final RidgeWidgetController$RidgePromptViewDelegate enable() {
    // Calls setEnabled on the view at PROMPT_TARGET through RemoteViews, so that view must accept
    // this call.
    remoteViews.setBoolean(RidgeWidgetController.PROMPT_TARGET, "setEnabled", true);
    return this;
  }

  public final RidgeWidgetController$RidgePromptViewDelegate disable() {
    remoteViews.setBoolean(RidgeWidgetController.PROMPT_TARGET, "setEnabled", false);
    return this;
  }

  public final RidgeWidgetController$RidgePromptViewDelegate setPrompt(
      RidgeWidgetController$RidgePrompt prompt) {
    // A resource id of 0 is never passed to getString, so BLANK clears the text instead of failing
    // a lookup.
    remoteViews.setTextViewText(R.id.ridge_widget_prompt_text,
        prompt.textResId == 0 ? "" : context.getString(prompt.textResId));
    return this;
  }

  public final RidgeWidgetController$RidgePromptViewDelegate setBackground(Bitmap background) {
    // The bitmap is carried inside the RemoteViews, so each redraw sends a whole new image to the
    // widget host.
    remoteViews.setImageViewBitmap(R.id.ridge_widget_background, background);
    return this;
  }
}
