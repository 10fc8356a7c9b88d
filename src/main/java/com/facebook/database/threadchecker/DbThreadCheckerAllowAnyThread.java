/*
 * checkThread does nothing, so getDatabase never refuses a thread.
 */
package com.facebook.database.threadchecker;

/**
 * Lets a database be used from any thread, the UI thread included.
 */
public class DbThreadCheckerAllowAnyThread implements DbThreadChecker {
  @Override
  public final void checkThread() {
  }
}
