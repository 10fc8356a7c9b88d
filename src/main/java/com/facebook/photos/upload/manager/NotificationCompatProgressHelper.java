/*
 * Builds an ongoing upload-progress notification with a ticker, a small icon, an optional tap
 * intent, message text and a title. Progress appears as a bar out of 100 on newer platforms, or is
 * folded into the title on older ones.
 */
package com.facebook.photos.upload.manager;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.facebook.R;

import javax.annotation.Nullable;

public class NotificationCompatProgressHelper {

  public static NotificationCompat.Builder createProgressBuilder(
      Context applicationContext,
      @Nullable PendingIntent pendingIntent,
      String applicationName,
      String message,
      String tickerMessage,
      int smallIconResourceId,
      int progress,
      boolean indeterminate) {

    NotificationCompat.Builder notificationBuilder =
        new NotificationCompat.Builder(applicationContext)
            .setSmallIcon(smallIconResourceId)
            .setTicker(tickerMessage)
            .setOngoing(true);
    if (pendingIntent != null) {
      notificationBuilder.setContentIntent(pendingIntent);
    }

    // Older platforms show the progress percentage in the title instead of a progress bar.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
      // Progress is measured against a maximum of 100, so a value of 40 draws the bar 40 percent
      // full.
      notificationBuilder.setProgress(100, progress, indeterminate);
    } else if (!indeterminate) {
      applicationName = applicationContext.getString(
          R.string.upload_notification_progress_title_format,
          applicationName,
          progress);
    }

    // Uses applicationName after the possible reformat, so on older platforms an indeterminate
    // upload shows the plain name.
    return notificationBuilder.setContentText(message).setContentTitle(applicationName);
  }
}
