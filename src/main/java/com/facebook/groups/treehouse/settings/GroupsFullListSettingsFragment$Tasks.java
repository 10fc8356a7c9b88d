/*
 * One key per background task; load-more is the only one.
 */
package com.facebook.groups.treehouse.settings;

/**
 * The background tasks of the all-groups settings page, as keys for its TasksManager.
 */
enum GroupsFullListSettingsFragment$Tasks {
  LOAD_MORE
}
