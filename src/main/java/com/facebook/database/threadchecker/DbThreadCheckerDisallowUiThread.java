/*
 * Rejects database access made on the UI thread by handing the check to an AndroidThreadUtil
 * assertion. One lazily built instance is shared through getInstance, which builds it from the
 * application injector inside a singleton scope.
 */
package com.facebook.database.threadchecker;

import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DbThreadCheckerDisallowUiThread implements DbThreadChecker {
  /**
   * Assigned once under the class lock; volatile so the unlocked null check in getInstance sees a
   * fully built object.
   */
  private static volatile DbThreadCheckerDisallowUiThread instance;

  private static DbThreadCheckerDisallowUiThread createInstance(InjectorLike injectorLike) {
    return new DbThreadCheckerDisallowUiThread(DefaultAndroidThreadUtil.getInstance(injectorLike));
  }

  final AndroidThreadUtil androidThreadUtil;

  @Inject
  public DbThreadCheckerDisallowUiThread(AndroidThreadUtil androidThreadUtil) {
    this.androidThreadUtil = androidThreadUtil;
  }

  @Override
  public final void checkThread() {
    this.androidThreadUtil.assertNotOnUiThread("Database accessed from a UI Thread.");
  }

  public static DbThreadCheckerDisallowUiThread getInstance(
      @Nullable InjectorLike injectorLike) {

    DbThreadCheckerDisallowUiThread dbThreadCheckerDisallowUiThread;
    // Double-checked locking: the outer check skips the lock once built, and the inner check stops
    // two racing threads from both constructing.
    if (instance == null) {
      synchronized (DbThreadCheckerDisallowUiThread.class) {
        if (instance == null) {
          // With a null injector and no instance yet, nothing is built and null is returned.
          if (injectorLike != null) {
            ScopeSet $scopeSet = ScopeSet.get();
            // The saved scope state is restored in the outer finally, so a failing constructor
            // still leaves this thread's ScopeSet as it was.
            byte $initialScopeState = $scopeSet.saveState();
            try {
              InjectorThreadStack threadStack =
                  injectorLike.getInstance(SingletonScope.class).enterScope();
              try {
                instance = createInstance(injectorLike.getApplicationInjector());
              } finally {
                SingletonScope.exitScope(threadStack);
              }
            } finally {
              $scopeSet.restoreState($initialScopeState);
            }
          }
        }
      }
    }
    dbThreadCheckerDisallowUiThread = instance;

    return dbThreadCheckerDisallowUiThread;
  }
}
