/*
 * Turns upload states into system notifications: UploadManager calls showProgress before and after
 * each item, then showSuccess or showFailure once. Every call builds a fresh builder from the
 * configuration and posts it under one tag, with an id taken from the operation object's identity
 * hash. showFailure depends on the operation's interruption cause having been set first.
 * getInstance builds the shared instance from the application Context with the default
 * configuration.
 */
package com.facebook.photos.upload.manager;

import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.photos.upload.operation.UploadOperation;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Shows the system notification of an upload: its progress while it runs, then that it completed
 * or failed. Each operation has one notification, replaced as the upload goes on; icons and texts
 * come from the UploadNotificationConfiguration.
 */
@Singleton
public class UploadNotificationManager {
  private static final String NOTIFICATION_TAG = "media_upload";
  private static volatile UploadNotificationManager instance;

  private final Context context;
  private final UploadNotificationConfiguration configuration;

  @Inject
  public UploadNotificationManager(Context context, UploadNotificationConfiguration configuration) {
    this.context = context;
    this.configuration = configuration;
  }

  /** Shows how many of the operation's items are uploaded; none uploaded shows the start text. */
  public final void showProgress(UploadOperation operation, int completed, int total) {
    String title = configuration.getDefaultProgressTitle(context, operation);
    // The percentage is an integer: 1 of 3 gives 33 and 3 of 3 gives 100, while a total of 0 gives
    // 0 rather than dividing by zero. The last flag is true only before the first item is done.
    NotificationCompat.Builder builder = NotificationCompatProgressHelper.createProgressBuilder(
        context,
        null,
        title,
        configuration.getProgressText(context, completed, total),
        configuration.getStartText(context),
        configuration.getProgressIcon(),
        total == 0 ? 0 : completed * 100 / total,
        completed == 0);
    notify(operation, builder);
  }

  public final void showSuccess(UploadOperation operation) {
    // Auto-cancel dismisses the notification when it is tapped; the title doubles as the ticker.
    notify(operation, new NotificationCompat.Builder(context)
        .setSmallIcon(configuration.getCompleteIcon())
        .setContentTitle(configuration.getCompleteTitle(context))
        .setContentText(configuration.getCompleteText(context, operation))
        .setTicker(configuration.getCompleteTitle(context))
        .setAutoCancel(true));
  }

  /** Shows the operation's failure message, or the tap-for-options text when it has none. */
  public final void showFailure(UploadOperation operation) {
    // The message comes from the interruption cause; a failure with no message, such as an HTTP
    // error whose body names none, gets the tap-for-options text.
    String message = operation.getFailureMessage();
    notify(operation, new NotificationCompat.Builder(context)
        .setSmallIcon(configuration.getCompleteIcon())
        .setContentTitle(configuration.getFailedTitle(context))
        .setContentText(message != null ? message : configuration.getTapForOptionsText(context))
        .setTicker(configuration.getFailedTitle(context))
        .setAutoCancel(true));
  }

  private void notify(UploadOperation operation, NotificationCompat.Builder builder) {
    NotificationManager notificationManager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // getSystemService can return null; then nothing is shown and no error is raised.
    if (notificationManager != null) {
      // The same operation object always yields the same id, so this call replaces the
      // notification it posted before.
      notificationManager.notify(NOTIFICATION_TAG, System.identityHashCode(operation), builder.build());
    }
  }

  public static UploadNotificationManager getInstance(@Nullable InjectorLike injector) {
    // Double-checked under the class lock; with no instance yet and a null injector it returns
    // null and caches nothing.
    if (instance == null) {
      synchronized (UploadNotificationManager.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte savedState = scopeSet.enter();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              InjectorLike applicationInjector = injector.getApplicationInjector();
              instance = new UploadNotificationManager(
                  applicationInjector.getInstance(Context.class),
                  new DefaultUploadNotificationConfiguration());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(savedState);
          }
        }
      }
    }
    return instance;
  }
}
