/*
 * Photo event names; a constant's name is what gets logged.
 */
package com.facebook.photos.base.analytics.constants;

/**
 * Names of photo events; the name is the logged event's name.
 */
public enum PhotoLoggingConstants$Event {
  PHOTO_SWIPE_ACTION
}
