/*
 * Holds a sticker's id and image uri, set once in the constructor with no null checks and never
 * changed.
 */
package com.facebook.stickers.model;

import android.net.Uri;

/**
 * A sticker: its id (a numeric string, as the server gives it) and the uri of its image.
 */
public class Sticker {
  private final String id;
  private final Uri uri;

  public Sticker(String id, Uri uri) {
    this.id = id;
    this.uri = uri;
  }

  public String getId() {
    return id;
  }

  public Uri getUri() {
    return uri;
  }
}
