/*
 * Starts a bug report from any screen. It finds the hosting FragmentActivity and builds a text of
 * device facts plus any screen state. It then writes a screenshot of the window to the cache
 * directory and opens the report-a-problem flow with that text. One eagerly built instance is
 * shared.
 */
package com.facebook.bugreporter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.facebook.bugreporter.activity.ActivityWithDebugInfo;
import com.facebook.common.activitylistener.AbstractFbActivityListener;
import com.facebook.common.util.ContextUtils;
import com.facebook.inject.InjectorLike;
import com.facebook.reportaproblem.base.ReportAProblem;
import com.facebook.reportaproblem.fb.DefaultReportAProblemConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import java.util.Map;

/**
 * The app's one bug reporter; it stands in every activity's listener set (through
 * ActivityListenerMethodAutoProvider) and keeps the base class's behaviour for activity events.
 */
public class BugReporter extends AbstractFbActivityListener {
  private static final BugReporter INSTANCE = new BugReporter();

  /**
   * The injector is ignored; every caller gets the same object.
   */
  public static BugReporter getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  /**
   * Opens the report-a-problem composer over the screen where the user is, with a screenshot of it
   * (saved as the composer's screenshot.png in the cache) and a text with the device and, when the
   * screen offers it (ActivityWithDebugInfo), the screen's own state.
   */
  public final void startBugReport(Context context) {
    // The context must lead to a FragmentActivity, since the result is used below without a null
    // check.
    FragmentActivity activity = ContextUtils.findContextOfType(context, FragmentActivity.class);
    StringBuilder report = new StringBuilder()
        .append("Device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
        .append("\nAndroid: ").append(Build.VERSION.RELEASE)
        .append("\nScreen: ").append(activity.getClass().getName());
    // Each debug entry becomes its own "key: value" line, appended after the fixed device lines.
    if (activity instanceof ActivityWithDebugInfo) {
      for (Map.Entry<String, String> entry
          : ((ActivityWithDebugInfo) activity).getDebugInfo().entrySet()) {
        report.append('\n').append(entry.getKey()).append(": ").append(entry.getValue());
      }
    }
    // The screenshot is written synchronously, before the flow is started.
    saveScreenshot(activity);
    new ReportAProblem().startReportAProblemFlow(
        activity, DefaultReportAProblemConfig.getInstance(), report.toString());
  }

  private static void saveScreenshot(Activity activity) {
    View root = activity.getWindow().getDecorView().getRootView();
    File file = new File(activity.getCacheDir(), "screenshot.png");
    // A view not yet laid out has zero size, and createBitmap rejects zero dimensions, so any
    // earlier screenshot is deleted instead and no stale image remains.
    if (root.getWidth() == 0 || root.getHeight() == 0) {
      file.delete();
      return;
    }
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    // Draws the window's root view hierarchy into the bitmap at its on-screen size.
    root.draw(new Canvas(bitmap));
    try {
      OutputStream out = new FileOutputStream(file);
      try {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      } finally {
        // The stream is closed even when compress throws.
        out.close();
      }
    } catch (IOException e) {
      // On a failed write the partial file is removed, so no truncated screenshot stays in the
      // cache.
      file.delete();
    }
  }
}
