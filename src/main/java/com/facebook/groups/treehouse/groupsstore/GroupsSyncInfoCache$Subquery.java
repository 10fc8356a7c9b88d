package com.facebook.groups.treehouse.groupsstore;

/**
 * Work that runs inside the transaction that stores the sync info.
 */
public interface GroupsSyncInfoCache$Subquery<T> {
  /**
   * Throwing here rolls back the enclosing transaction.
   */
  T run();
}
