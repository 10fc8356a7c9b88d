/*
 * AbstractDatabaseSupplier.getDatabase calls checkThread before every open.
 */
package com.facebook.database.threadchecker;

/**
 * Called before each database access, to check that it happens on an allowed thread.
 */
public interface DbThreadChecker {
  void checkThread();
}
