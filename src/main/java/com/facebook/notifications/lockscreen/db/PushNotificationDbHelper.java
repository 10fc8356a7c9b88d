/*
 * Clears stored push notifications from the database that PushNotificationDatabaseSupplier
 * provides, checking first that it is not on the UI thread. getInstance lazily builds one shared
 * instance with double-checked locking inside the singleton scope. createInstance gathers the
 * constructor's dependencies from the injector.
 */
package com.facebook.notifications.lockscreen.db;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.BackgroundExecutorService;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.executors.ExecutorService_BackgroundExecutorServiceMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.notifications.provider.GraphQLNotificationsContentProviderHelper;

import java.util.concurrent.ExecutorService;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Gives access to the push notifications database, which can be cleared off the UI thread.
 */
@Singleton
public class PushNotificationDbHelper {

  /**
   * Volatile so that a thread reading it outside the lock sees either null or a fully constructed
   * helper.
   */
  private static volatile PushNotificationDbHelper instance;

  private final PushNotificationDatabaseSupplier databaseSupplier;
  private final AndroidThreadUtil threadUtil;
  private final ExecutorService executor;
  private final GraphQLNotificationsContentProviderHelper contentProviderHelper;
  private final FbErrorReporter errorReporter;

  @Inject
  public PushNotificationDbHelper(
      AndroidThreadUtil threadUtil,
      @BackgroundExecutorService ExecutorService executor,
      PushNotificationDatabaseSupplier databaseSupplier,
      GraphQLNotificationsContentProviderHelper contentProviderHelper,
      FbErrorReporter errorReporter) {
    this.threadUtil = threadUtil;
    this.executor = executor;
    this.databaseSupplier = databaseSupplier;
    this.contentProviderHelper = contentProviderHelper;
    this.errorReporter = errorReporter;
  }

  public final void clearNotifications() {
    // The thread check comes before getDatabase, so it applies before the database is reached.
    threadUtil.assertOnNonUiThread("Trying to access db on ui thread");
    // The null where clause and null arguments ask for every row of the push_notifications table
    // to be deleted.
    databaseSupplier.getDatabase().delete("push_notifications", null, null);
  }

  private static PushNotificationDbHelper createInstance(InjectorLike injector) {
    return new PushNotificationDbHelper(
        DefaultAndroidThreadUtil.getInstance(injector),
        ExecutorService_BackgroundExecutorServiceMethodAutoProvider.getInstance(injector),
        injector.getInstance(PushNotificationDatabaseSupplier.class),
        GraphQLNotificationsContentProviderHelper.getInstance(injector),
        FbErrorReporterImpl.getInstance(injector));
  }

  /**
   * If no instance exists yet and the injector is null, this returns null. Once the instance is
   * set, it is returned without locking and without consulting the injector.
   */
  public static PushNotificationDbHelper getInstance(@Nullable InjectorLike injector) {
      if (instance == null) {
        synchronized (PushNotificationDbHelper.class) {
          // The second null check under the lock stops two threads that both saw null from each
          // building a helper.
          if (instance == null && injector != null) {
            ScopeSet scopeSet = ScopeSet.get();
            // The scope flags are saved here and restored in the outer finally, so the caller's
            // scope state comes back even if creation throws.
            byte flags = scopeSet.save();
            try {
              // Creation happens inside the singleton scope, and the inner finally always exits
              // that scope.
              InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
              try {
                InjectorLike scopedInjector = injector.getScopedInjector();
                PushNotificationDbHelper created = createInstance(scopedInjector);
                // The field is assigned only after construction completes, so a failing
                // constructor leaves it null and a later call can try again.
                instance = created;
              } finally {
                SingletonScope.exitScope(stack);
              }
            } finally {
              scopeSet.restore(flags);
            }
          }
        }
      }
      return instance;
  }
}
