/*
 * Declaration order sets the pager positions: Groups 0, Notifications 1, Settings 2.
 */
package com.facebook.groups.treehouse.chrome;

/**
 * The chrome's tabs, in pager order: the groups landing page, the notifications and the settings.
 */
enum GroupsChromeActivityDelegate$Tab {
  Groups,
  Notifications,
  Settings
}
