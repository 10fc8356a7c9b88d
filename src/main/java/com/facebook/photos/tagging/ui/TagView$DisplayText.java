/*
 * FIRST_NAME falls back to the display name when the name has no first name.
 */
package com.facebook.photos.tagging.ui;

/**
 * Which part of the tagged profile's name a tag view shows.
 */
public enum TagView$DisplayText {
  FIRST_NAME,
  FULL_NAME
}
