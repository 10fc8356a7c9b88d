/*
 * A lazily created singleton around FbErrorReporter: reportException soft-reports an exception
 * under a category built from the queue type. getInstance creates it once, inside the singleton
 * scope, from the application injector.
 */
package com.facebook.sync.analytics;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.sync.model.IrisQueueTypes;

import java.util.Locale;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Sends sync failures to the error reporter as soft errors, under a category naming the queue.
 */
@Singleton
public class SyncErrorReporter {
  /**
   * Prepended to the lower-cased queue name, so CONTACTS_QUEUE_TYPE gives the category
   * sync_contacts_queue_type.
   */
  private static final String CATEGORY_PREFIX = "sync_";

  /**
   * Volatile, so the unlocked read in getInstance sees a fully built reporter.
   */
  private static volatile SyncErrorReporter instance;

  private final FbErrorReporter errorReporter;

  @Inject
  public SyncErrorReporter(FbErrorReporter errorReporter) {
    this.errorReporter = errorReporter;
  }

  public static SyncErrorReporter getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (SyncErrorReporter.class) {
        // A null injector leaves the instance unset, and null is returned.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte scopeWasEntered = scopeSet.enter();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new SyncErrorReporter(
                  (FbErrorReporter) FbErrorReporterImpl.getInstance(injector.getApplicationInjector()));
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.exit(scopeWasEntered);
          }
        }
      }
    }
    return instance;
  }

  /** A failure while handling the deltas of the queue. */
  public final void reportException(IrisQueueTypes queueType, Exception exception) {
    // Locale.US keeps the lower-casing the same under every device locale. The exception's
    // toString becomes the message, and the exception itself is passed as well.
    errorReporter.softReport(
        CATEGORY_PREFIX + queueType.name().toLowerCase(Locale.US), exception.toString(), exception);
  }
}
