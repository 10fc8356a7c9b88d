/*
 * Keeps an ongoing system notification in step with preview mode. When the UI helper says one
 * should show, it posts a notification that opens the notifications tab; otherwise it cancels that
 * notification. A single instance is built lazily by getInstance inside the singleton scope. The
 * constructor registers a preview-mode listener, so each mode change calls refresh, and init also
 * calls refresh at startup. Show and hide share notification id 100, so a repeated show replaces
 * the posted notification and hide removes it.
 */
package com.facebook.notifications.zero;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.facebook.R;
import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.apptab.state.TabTag;
import com.facebook.common.android.NotificationManagerMethodAutoProvider;
import com.facebook.common.fblinks.FBLinks;
import com.facebook.common.init.INeedInit;
import com.facebook.common.uri.UriIntentMapper;
import com.facebook.content.SecurePendingIntent;
import com.facebook.groups.treehouse.chrome.GroupsUriIntentMapper;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.zero.preview.PreviewModeHelper;
import com.facebook.zero.preview.PreviewModeHelper$Listener;
import com.facebook.zero.preview.PreviewModeUiHelper;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ZeroPersistentNotification implements INeedInit {

  /**
   * Volatile so that the unlocked null check in getInstance sees a fully published instance.
   */
  private static volatile ZeroPersistentNotification instance;

  private static ZeroPersistentNotification create(InjectorLike injector) {
    return new ZeroPersistentNotification(
        injector.getInstance(Context.class),
        PreviewModeHelper.getInstance(injector),
        PreviewModeUiHelper.getInstance(injector),
        NotificationManagerMethodAutoProvider.getNotificationManager(injector),
        (AnalyticsLogger) DefaultAnalyticsLogger.getInstance(injector),
        (UriIntentMapper) GroupsUriIntentMapper.getInstance(injector));
  }

  /**
   * Returns null when no instance exists yet and injector is null; once an instance is built, the
   * injector argument is ignored.
   */
  public static ZeroPersistentNotification getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (ZeroPersistentNotification.class) {
        // Checked again under the lock, so two threads that both pass the first check build only
        // one instance.
        if (instance == null && injector != null) {
          // The singleton scope and the scope set are entered before create and restored in
          // reverse order in the finally blocks. This way dependencies resolve as singletons, and
          // the caller's scope state comes back even if create throws.
          ScopeSet scopeSet = ScopeSet.get();
          byte scopeState = scopeSet.enterSingleton();
          try {
            SingletonScope scope = injector.getInstance(SingletonScope.class);
            InjectorThreadStack scopeStack = scope.enterScope();
            try {
              InjectorLike scopeAwareInjector = injector.getScopeAwareInjector();
              instance = create(scopeAwareInjector);
            } finally {
              SingletonScope.exitScope(scopeStack);
            }
          } finally {
            scopeSet.restore(scopeState);
          }
        }
      }
    }
    return instance;
  }

  private final Context context;
  private final PreviewModeHelper previewModeHelper;
  private final PreviewModeUiHelper previewModeUiHelper;
  private final NotificationManager notificationManager;
  private final AnalyticsLogger analyticsLogger;
  private final UriIntentMapper uriIntentMapper;

  private final PreviewModeHelper$Listener previewModeListener = new PreviewModeHelper$Listener() {
    @Override
    public final void onPreviewModeChanged(boolean isPreviewModeEnabled) {
      refresh();
    }
  };

  @Inject
  ZeroPersistentNotification(
      Context context,
      PreviewModeHelper previewModeHelper,
      PreviewModeUiHelper previewModeUiHelper,
      NotificationManager notificationManager,
      AnalyticsLogger analyticsLogger,
      UriIntentMapper uriIntentMapper) {
    this.context = context;
    this.previewModeHelper = previewModeHelper;
    this.previewModeUiHelper = previewModeUiHelper;
    this.notificationManager = notificationManager;
    this.analyticsLogger = analyticsLogger;
    this.uriIntentMapper = uriIntentMapper;

    // From here on, every preview-mode change triggers refresh.
    previewModeHelper.addListener(previewModeListener);
  }

  @Override
  public final void init() {
    refresh();
  }

  /**
   * Can run repeatedly: a second show re-posts under the same id, and a hide with nothing posted
   * just cancels id 100.
   */
  public final void refresh() {
    if (!previewModeUiHelper.shouldShowPersistentNotification()) {
      hideNotification();
    } else {
      showNotification();
    }
  }

  private void showNotification() {
    Intent intent = uriIntentMapper.getIntentForUri(context, FBLinks.notificationsTabPath);
    // The extra names the tab to open, taken from the Notifications tab tag.
    intent.putExtra("target_tab_name", TabTag.Notifications.name());
    // FLAG_CANCEL_CURRENT cancels any existing matching pending intent with request code 0 before
    // a new one is created, so each show carries a fresh intent.
    PendingIntent notificationsTab = SecurePendingIntent.getActivity(
        context,
        0,
        intent,
        PendingIntent.FLAG_CANCEL_CURRENT);

    // Ongoing marks the notification as one the user cannot swipe away; this class removes it
    // through hideNotification.
    NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
        .setSmallIcon(R.drawable.sysnotif_facebook)
        .setContentTitle(context.getResources().getString(R.string.app_name))
        .setContentText(context.getResources().getString(R.string.zero_rating_persistent_notification))
        .setOngoing(true)
        .setContentIntent(notificationsTab);

    Notification notification = builder.getNotification();

    // The event is logged on every show, including refreshes while the notification is already
    // posted.
    logNotificationEvent("zero_persistent_notification");
    notificationManager.notify(100, notification);
  }

  private void hideNotification() {
    notificationManager.cancel(100);
  }

  private void logNotificationEvent(String event) {
    HoneyClientEvent honeyClientEvent = new HoneyClientEvent(event).setAnalyticsTag(AnalyticsTag.MODULE_NOTIFICATIONS);
    analyticsLogger.reportEvent(honeyClientEvent);
  }
}
