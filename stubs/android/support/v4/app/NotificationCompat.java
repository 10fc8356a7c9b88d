// Stand-in for support-v4's NotificationCompat. support-v4 r7 has the class but its Builder lacks
// styles, progress, priority, groups, wearable pages and build(), and this file replaces r7's
// class when compiling and running, so it keeps every member that the project calls. Each member
// hands on to the platform's Notification.Builder and its styles and wearable extender.
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class NotificationCompat {

  public static class Builder {
    private final Notification.Builder platform;

    public Builder(Context context) {
      platform = new Notification.Builder(context);
    }

    public Builder setSmallIcon(int icon) {
      platform.setSmallIcon(icon);
      return this;
    }

    public Builder setLargeIcon(Bitmap icon) {
      platform.setLargeIcon(icon);
      return this;
    }

    public Builder setContentTitle(CharSequence title) {
      platform.setContentTitle(title);
      return this;
    }

    public Builder setContentText(CharSequence text) {
      platform.setContentText(text);
      return this;
    }

    public Builder setTicker(CharSequence tickerText) {
      platform.setTicker(tickerText);
      return this;
    }

    public Builder setNumber(int number) {
      platform.setNumber(number);
      return this;
    }

    public Builder setContentIntent(PendingIntent intent) {
      platform.setContentIntent(intent);
      return this;
    }

    public Builder setDeleteIntent(PendingIntent intent) {
      platform.setDeleteIntent(intent);
      return this;
    }

    public Builder setAutoCancel(boolean autoCancel) {
      platform.setAutoCancel(autoCancel);
      return this;
    }

    /**
     * An ongoing notification (an upload in progress, a persistent status) can't be swiped away.
     */
    public Builder setOngoing(boolean ongoing) {
      platform.setOngoing(ongoing);
      return this;
    }

    public Builder setOnlyAlertOnce(boolean onlyAlertOnce) {
      platform.setOnlyAlertOnce(onlyAlertOnce);
      return this;
    }

    public Builder setSound(Uri sound) {
      platform.setSound(sound);
      return this;
    }

    public Builder setVibrate(long[] pattern) {
      platform.setVibrate(pattern);
      return this;
    }

    /** Which of the default sound, vibration and lights (Notification.DEFAULT_*) to use. */
    public Builder setDefaults(int defaults) {
      platform.setDefaults(defaults);
      return this;
    }

    public Builder setPriority(int priority) {
      platform.setPriority(priority);
      return this;
    }

    public Builder setProgress(int max, int progress, boolean indeterminate) {
      platform.setProgress(max, progress, indeterminate);
      return this;
    }

    public Builder setGroup(String groupKey) {
      platform.setGroup(groupKey);
      return this;
    }

    public Builder setGroupSummary(boolean isGroupSummary) {
      platform.setGroupSummary(isGroupSummary);
      return this;
    }

    public Builder setStyle(Style style) {
      platform.setStyle(style.platformStyle());
      return this;
    }

    public Builder extend(WearableExtender extender) {
      platform.extend(extender.platform);
      return this;
    }

    public Notification build() {
      return platform.build();
    }

    public Notification getNotification() {
      return build();
    }
  }

  /** How the notification shows when expanded. */
  public abstract static class Style {
    abstract Notification.Style platformStyle();
  }

  public static class BigTextStyle extends Style {
    private final Notification.BigTextStyle platform = new Notification.BigTextStyle();

    public BigTextStyle setBigContentTitle(CharSequence title) {
      platform.setBigContentTitle(title);
      return this;
    }

    public BigTextStyle bigText(CharSequence text) {
      platform.bigText(text);
      return this;
    }

    @Override
    Notification.Style platformStyle() {
      return platform;
    }
  }

  public static class InboxStyle extends Style {
    private final Notification.InboxStyle platform = new Notification.InboxStyle();

    public InboxStyle setBigContentTitle(CharSequence title) {
      platform.setBigContentTitle(title);
      return this;
    }

    public InboxStyle addLine(CharSequence line) {
      platform.addLine(line);
      return this;
    }

    @Override
    Notification.Style platformStyle() {
      return platform;
    }
  }

  /** What a paired wearable shows of the notification. */
  public static class WearableExtender {
    private final Notification.WearableExtender platform = new Notification.WearableExtender();

    public WearableExtender addPage(Notification page) {
      platform.addPage(page);
      return this;
    }

    public WearableExtender setBackground(Bitmap background) {
      platform.setBackground(background);
      return this;
    }

    public WearableExtender setHintHideIcon(boolean hintHideIcon) {
      platform.setHintHideIcon(hintHideIcon);
      return this;
    }
  }
}
