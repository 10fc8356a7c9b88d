/*
 * Enumerates the kinds of content a composer session is opened for.
 */
package com.facebook.ipc.composer.model;

/**
 * What the composer is opened to make.
 */
public enum ComposerType {
  STATUS,
  PHOTO,
  CHECK_IN,
  SHARE,
  EDIT,
  RECOMMENDATION,
  SELL,
  ALBUM_CREATION,
  LIFE_EVENT,
  GREETING_CARD
}
