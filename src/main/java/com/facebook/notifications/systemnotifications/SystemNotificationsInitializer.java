/*
 * Turns changes in the notifications jewel count, and changes to the notifications content URI,
 * into rebuilds of the system tray notifications. init registers a jewel listener and a content
 * observer, but only for some products in the main process and only when aggregation is enabled.
 * Both routes call startSync. startSync checks isSyncEnabled and then either clears the tray at
 * once or hands a runnable to the executor, which calls SystemNotification.update. No event-driven
 * sync happens until init has run.
 */
package com.facebook.notifications.systemnotifications;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import com.facebook.common.android.ContentResolverMethodAutoProvider;
import com.facebook.common.executors.DefaultExecutorService;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.common.init.INeedInit;
import com.facebook.common.process.ProcessUtil;
import com.facebook.common.process.ProcessUtilMethodAutoProvider;
import com.facebook.config.application.Product;
import com.facebook.config.application.ProductMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ipc.notifications.GraphQLNotificationsContract;
import com.facebook.notifications.util.JewelCounterListener;
import com.facebook.notifications.util.JewelCounters;
import com.facebook.notifications.util.JewelCounters$Jewel;

import java.util.concurrent.ExecutorService;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SystemNotificationsInitializer implements INeedInit {

  private final ContentResolver contentResolver;
  private final ExecutorService executor;
  private final JewelCounters jewelCounters;
  /**
   * The sync runnable calls update on this instance, and startSync calls clear on it.
   */
  final SystemNotification systemNotification;
  final SystemNotificationsUtils systemNotificationsUtils;
  private final Product product;
  /**
   * Stays null unless registerObserver runs, so it is null whenever init skipped registration.
   */
  private ContentObserver contentObserver;
  private final GraphQLNotificationsContract notificationsContract;
  private final ProcessUtil processUtil;
  /**
   * Built once in the constructor, so init adds this same listener object.
   */
  private final SystemNotificationsInitializer.SystemTrayNotificationsListener systemTrayListener;
  private static volatile SystemNotificationsInitializer instance;

  private static SystemNotificationsInitializer create(InjectorLike injector) {
    return new SystemNotificationsInitializer(
        ProductMethodAutoProvider.getInstance(injector),
        ProcessUtilMethodAutoProvider.getInstance(injector),
        JewelCounters.getInstance(injector),
        SystemNotificationsUtils.getInstance(injector),
        (ExecutorService) ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider
            .getInstance(injector),
        ContentResolverMethodAutoProvider.getInstance(injector),
        GraphQLNotificationsContract.getInstance(injector),
        SystemNotification.getInstance(injector));
  }

  /**
   * Uses the same double-checked lazy singleton pattern as SystemNotification.getInstance. With a
   * null injector it returns whatever instance already exists, which may be null. The singleton
   * scope is entered and restored in finally blocks, so a failing create still leaves the scope
   * state as it was.
   */
  public static SystemNotificationsInitializer getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (SystemNotificationsInitializer.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScopeState = scopeSet.setSingletonScope();
          InjectorThreadStack injectorThreadStack = null;
          try {
            injectorThreadStack = injector.getInstance(SingletonScope.class)
                    .enterScope();
            try {
              instance = create(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            scopeSet.restoreScope(previousScopeState);
          }
        }
      }
    }
    return instance;
  }

  @Inject
  public SystemNotificationsInitializer(
      Product product,
      ProcessUtil processUtil,
      JewelCounters jewel,
      SystemNotificationsUtils systemNotificationsUtils,
      @DefaultExecutorService ExecutorService executor,
      ContentResolver contentResolver,
      GraphQLNotificationsContract notificationsContract,
      SystemNotification systemNotification) {
    this.product = product;
    this.processUtil = processUtil;
    this.jewelCounters = jewel;
    this.systemTrayListener = new SystemTrayNotificationsListener();
    this.systemNotificationsUtils = systemNotificationsUtils;
    this.executor = executor;
    this.contentResolver = contentResolver;
    this.notificationsContract = notificationsContract;
    this.systemNotification = systemNotification;
  }

  /**
   * Only the FB4A and groups products in the main process initialize; when aggregation is disabled, neither
   * the listener nor the observer is registered.
   */
  public final void init() {
    if (this.product == Product.FB4A || this.product == Product.GROUPS) {
      if (this.processUtil.getProcessName().isMainProcess()) {
        this.systemNotificationsUtils.logExperimentExposure();
        if (!this.systemNotificationsUtils.isAggregationDisabled()) {
          this.jewelCounters.addListener(this.systemTrayListener);
          this.registerObserver();
        }

      }
    }
  }

  /**
   * When sync is not enabled the tray is cleared at once; otherwise the update runs on the
   * executor, off the caller's thread.
   */
  public final void startSync() {
    if (!this.isSyncEnabled()) {
      // The tray is cleared even if nothing was posted, because clear cancels the aggregate and
      // every id still recorded as aggregated.
      systemNotification.clear();
    } else {
      // The flag is always true here: startSync only reaches this branch after isSyncEnabled
      // passed. update receives it as enoughUnseen, so sound, vibration and lights are applied
      // whenever the compact layout is on.
      SystemNotificationsInitializer.SystemTrayNotificationsSyncRunnable syncRunnable =
          new SystemNotificationsInitializer.SystemTrayNotificationsSyncRunnable(true);
      this.executor.execute(syncRunnable);
    }
  }

  private boolean isSyncEnabled() {
    // Sync needs the system tray enabled, a non-zero notifications jewel count and aggregation not
    // disabled.
    return this.systemNotificationsUtils.isNotificationEnabled()
        && this.jewelCounters.getCount(JewelCounters$Jewel.NOTIFICATIONS) != 0
        && !this.systemNotificationsUtils.isAggregationDisabled();
  }

  private void registerObserver() {
    this.contentObserver = new SystemNotificationsInitializer.SystemNotificationsObserver();
    // notifyForDescendants is false, so only changes to the exact content URI trigger a sync.
    this.contentResolver.registerContentObserver(this.notificationsContract.contentUri, false,
        this.contentObserver);
  }

  private class SystemTrayNotificationsListener implements JewelCounterListener {
    private SystemTrayNotificationsListener() {
    }

    public final void onJewelCountChanged(JewelCounters$Jewel jewel) {
      // Only changes to the notifications jewel trigger a sync.
      if (jewel == JewelCounters$Jewel.NOTIFICATIONS) {
        startSync();
      }
    }
  }

  /**
   * Carries the flag that run passes to SystemNotification.update as enoughUnseen.
   */
  class SystemTrayNotificationsSyncRunnable implements Runnable {

    private final boolean syncEnabled;

    SystemTrayNotificationsSyncRunnable(boolean syncEnabled) {
      this.syncEnabled = syncEnabled;
    }

    /**
     * Runs on an executor thread. update is synchronized, so runs that overlap on different
     * threads take turns instead of interleaving their cancels and posts.
     */
    public void run() {
      systemNotification.update(syncEnabled);
    }
  }

  private class SystemNotificationsObserver extends ContentObserver {
    public SystemNotificationsObserver() {
      // A null Handler means onChange is called on a binder thread; startSync hands the work to
      // the executor.
      super((Handler) null);
    }

    /**
     * Neither the self-change flag nor the URI is used. Any change on the registered URI calls
     * startSync, which re-evaluates isSyncEnabled before doing anything.
     */
    public void onChange(boolean enabled, Uri uri) {
      startSync();
    }
  }
}
