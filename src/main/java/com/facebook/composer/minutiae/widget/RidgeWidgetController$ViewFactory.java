/*
 * Holds one controller's context and widget ids and passes them to each new prompt or result
 * delegate. Every call therefore starts a fresh, empty screen rather than editing the last one.
 */
package com.facebook.composer.minutiae.widget;

import android.content.Context;

/**
 * Starts a new screen for the controller's widgets.
 */
public class RidgeWidgetController$ViewFactory {
  private final Context context;
  /**
   * The same array reaches every delegate, so all screens go to the same widgets.
   */
  private final int[] appWidgetIds;

  RidgeWidgetController$ViewFactory(Context context, int[] appWidgetIds) {
    this.context = context;
    this.appWidgetIds = appWidgetIds;
  }

  public final RidgeWidgetController$RidgePromptViewDelegate newPromptView() {
    return new RidgeWidgetController$RidgePromptViewDelegate(context, appWidgetIds);
  }

  public final RidgeWidgetController$RidgeResultViewDelegate newResultView() {
    return new RidgeWidgetController$RidgeResultViewDelegate(context, appWidgetIds);
  }
}
