/*
 * Tag screens; MediaLogger logs a constant's name as tag_screen.
 */
package com.facebook.photos.base.analytics.constants;

/**
 * The screen on which a photo tag was added or removed.
 */
public enum PhotoLoggingConstants$TagScreen {
  CONSUMPTION
}
