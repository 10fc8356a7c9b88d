/*
 * Reads the widget receiver's manifest entry and checks that its provider metadata names
 * ridge_widget_info. Creating a widget through Robolectric's widget manager sends the first
 * update, and the provider starts RidgeWidgetService. The test runs that service by hand and
 * checks the prompt text in the widget's view.
 */
package com.facebook.composer.minutiae.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.facebook.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The song widget is declared with its info; placed, it shows the service's first prompt. */
@RunWith(RobolectricTestRunner.class)
public class RidgeWidgetProviderTest {
  @Test
  public void widgetUpdateStartsTheWidgetService() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // GET_META_DATA fills in metaData, and MATCH_DISABLED_COMPONENTS finds the receiver even if it
    // is declared disabled.
    ActivityInfo receiver = app.getPackageManager().getReceiverInfo(
        new ComponentName(app, RidgeWidgetProvider.class),
        PackageManager.GET_META_DATA | PackageManager.MATCH_DISABLED_COMPONENTS);
    assertEquals(R.xml.ridge_widget_info, receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));

    // A widget placed on the home screen gets its first update, which starts the widget's service.
    AppWidgetManager widgets = AppWidgetManager.getInstance(app);
    // createWidget inflates the layout, assigns an id and sends the provider its update for that
    // id.
    int widgetId = shadowOf(widgets).createWidget(RidgeWidgetProvider.class, R.layout.ridge_widget_prompt);
    // Robolectric records service starts without running them; this takes the one the update made.
    Intent started = shadowOf(app).getNextStartedService();
    assertEquals(RidgeWidgetService.class.getName(), started.getComponent().getClassName());
    // The service is created and given one start command with flags 0 and start id 1.
    Robolectric.buildService(RidgeWidgetService.class, started).create().startCommand(0, 1);
    // Work the service posted to the main looper runs, so the widget's views are updated before
    // they are read.
    ShadowLooper.idleMainLooper();

    TextView prompt = (TextView) shadowOf(widgets).getViewFor(widgetId).findViewById(R.id.ridge_widget_prompt_text);
    assertEquals(app.getString(R.string.ridge_widget_prompt_what_are_you_doing), prompt.getText().toString());
  }
}
