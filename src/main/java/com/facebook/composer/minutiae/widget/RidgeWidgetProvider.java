/*
 * Answers every widget update broadcast by starting the widget service with the INITIALIZE action.
 * The provider builds no screens itself; the service draws them.
 */
package com.facebook.composer.minutiae.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

/**
 * The Ridge home-screen widget: whenever its widgets are to be drawn, the service shows the first
 * prompt on them. RidgeOptInController enables it only for users that Ridge is on for.
 */
public class RidgeWidgetProvider extends AppWidgetProvider {
  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    Intent intent = new Intent(context, RidgeWidgetService.class);
    // The action is the enum constant's name, so the receiving side must read it back with the
    // same enum.
    intent.setAction(RidgeWidgetService$Commands.INITIALIZE.name());
    context.startService(intent);
  }
}
