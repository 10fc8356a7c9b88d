/*
 * Binds one set of widget ids and a context into a view factory, which callers use to build and
 * push screens. The public ids name the views on which tap intents are set.
 */
package com.facebook.composer.minutiae.widget;

import android.content.Context;

import com.facebook.R;

/**
 * Draws the Ridge widget's screens on the given widgets. The targets are the views whose taps the
 * service wires: the prompt, and on the result screen the post, retry and link buttons.
 */
public class RidgeWidgetController {
  /**
   * Also the view whose enabled state the prompt delegate toggles, so a disabled prompt is the tap
   * target itself.
   */
  public static final int PROMPT_TARGET = R.id.ridge_widget_prompt;
  public static final int RESULT_COMPOSER_TARGET = R.id.ridge_widget_result;
  public static final int RESULT_RETRY_TARGET = R.id.ridge_widget_result_retry;
  public static final int RESULT_LINK_TARGET = R.id.ridge_widget_result_link;

  private final RidgeWidgetController$ViewFactory viewFactory;

  public RidgeWidgetController(int[] appWidgetIds, Context context) {
    this.viewFactory = new RidgeWidgetController$ViewFactory(context, appWidgetIds);
  }

  public final RidgeWidgetController$ViewFactory getViewFactory() {
    return viewFactory;
  }
}
