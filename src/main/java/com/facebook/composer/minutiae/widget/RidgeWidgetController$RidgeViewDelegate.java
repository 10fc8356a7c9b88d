/*
 * Wraps one RemoteViews built from a layout id, together with the widget ids it goes to;
 * subclasses add setters for their own layout's views. Every setter only records an action in the
 * RemoteViews. update() hands the whole set to AppWidgetManager in one call, so a screen replaces
 * what the widgets showed before.
 */
package com.facebook.composer.minutiae.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

/**
 * Builds one screen of the Ridge widget and, on update(), shows it on every widget placed. The
 * setters return this delegate so a screen is built in one chain.
 */
public class RidgeWidgetController$RidgeViewDelegate {
  protected final Context context;
  protected final RemoteViews remoteViews;
  private final int[] appWidgetIds;

  RidgeWidgetController$RidgeViewDelegate(Context context, int[] appWidgetIds, int layoutResId) {
    this.context = context;
    this.appWidgetIds = appWidgetIds;
    // Made once per delegate, so every new screen starts from the bare layout.
    this.remoteViews = new RemoteViews(context.getPackageName(), layoutResId);
  }

  /** A tap on the target view starts the service with the intent. */
  public RidgeWidgetController$RidgeViewDelegate setServiceIntent(int targetViewId, Intent intent) {
    // The view id doubles as the request code, so intents that differ only in extras still get
    // separate pending intents per target. For the same target, FLAG_UPDATE_CURRENT swaps in the
    // newest extras.
    remoteViews.setOnClickPendingIntent(targetViewId, PendingIntent.getService(
        context, targetViewId, intent,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    return this;
  }

  /** A tap on the target view opens the activity of the intent; a null intent leaves it untouched. */
  public RidgeWidgetController$RidgeViewDelegate setActivityIntent(int targetViewId, Intent intent) {
    // A null intent skips the call entirely, so an earlier click action on that view stays in
    // place.
    if (intent != null) {
      remoteViews.setOnClickPendingIntent(targetViewId, PendingIntent.getActivity(
          context, targetViewId, intent,
          PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }
    return this;
  }

  public final void update() {
    AppWidgetManager.getInstance(context).updateAppWidget(appWidgetIds, remoteViews);
  }
}
