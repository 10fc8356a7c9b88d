/*
 * The builder's typeOf picks a value from media and minutiae. Null JSON and new builders default
 * to NO_ATTACHMENTS.
 */
package com.facebook.composer;

/**
 * What a composition carries besides its text: nothing attached, an open graph action (a
 * minutiae object such as "feeling happy"), one photo, several photos, or a video.
 */
public enum Composition$Type {
  NO_ATTACHMENTS,
  OPEN_GRAPH_ACTION,
  SINGLE_PHOTO,
  MULTIPLE_PHOTOS,
  VIDEO,
}
