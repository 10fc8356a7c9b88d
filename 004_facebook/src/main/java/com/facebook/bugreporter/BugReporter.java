package com.facebook.bugreporter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.facebook.bugreporter.activity.ActivityWithDebugInfo;
import com.facebook.common.activitylistener.AbstractFbActivityListener;
import com.facebook.inject.InjectorLike;

import java.util.Map;

/**
 * The app's one bug reporter; it stands in every activity's listener set (through
 * ActivityListenerMethodAutoProvider) and keeps the base class's behaviour for activity events.
 */
public class BugReporter extends AbstractFbActivityListener {
  private static final BugReporter INSTANCE = new BugReporter();

  public static BugReporter getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  /**
   * Lets the user send a bug report from where they are: a text with the device and, when the
   * screen offers it (ActivityWithDebugInfo), the screen's own state, handed to an app they pick.
   */
  public final void startBugReport(Context context) {
    StringBuilder report = new StringBuilder()
        .append("Device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
        .append("\nAndroid: ").append(Build.VERSION.RELEASE)
        .append("\nScreen: ").append(context.getClass().getName());
    if (context instanceof ActivityWithDebugInfo) {
      for (Map.Entry<String, String> entry
          : ((ActivityWithDebugInfo) context).getDebugInfo().entrySet()) {
        report.append('\n').append(entry.getKey()).append(": ").append(entry.getValue());
      }
    }
    Intent send = new Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, "Bug report")
        .putExtra(Intent.EXTRA_TEXT, report.toString());
    Intent chooser = Intent.createChooser(send, "Bug report");
    if (!(context instanceof android.app.Activity)) {
      chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(chooser);
  }
}
