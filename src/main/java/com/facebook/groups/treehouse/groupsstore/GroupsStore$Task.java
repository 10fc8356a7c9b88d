/*
 * The only key is SYNC, under which the store runs its sync.
 */
package com.facebook.groups.treehouse.groupsstore;

/**
 * The keys of the store's background tasks; a task under a key replaces the one running under it.
 */
enum GroupsStore$Task {
  SYNC
}
