// Stand-in for support-v4's NotificationManagerCompat, which support-v4 r7 lacks: posts and
// cancels notifications through the platform's NotificationManager.
package android.support.v4.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class NotificationManagerCompat {
  private final NotificationManager notificationManager;

  private NotificationManagerCompat(Context context) {
    notificationManager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  public static NotificationManagerCompat from(Context context) {
    return new NotificationManagerCompat(context);
  }

  public void notify(int id, Notification notification) {
    notificationManager.notify(id, notification);
  }

  public void notify(String tag, int id, Notification notification) {
    notificationManager.notify(tag, id, notification);
  }

  public void cancel(int id) {
    notificationManager.cancel(id);
  }

  public void cancel(String tag, int id) {
    notificationManager.cancel(tag, id);
  }
}
