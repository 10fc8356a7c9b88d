/*
 * Plain enum with no fields; the length of each mute is worked out by whatever code acts on it.
 */
package com.facebook.groups.treehouse.settings;

/**
 * How long push notifications are muted: for an hour, until the next morning, or not at all
 * (DISABLED turns muting off).
 */
public enum GroupsNotificationsController$MUTE_OPTIONS {
  ONE_HOUR,
  NEXT_MORNING,
  DISABLED
}
