/*
 * Mutable builder whose setters return the builder for chaining. build passes the builder to
 * StickerItem, which copies the three values through the package-private getters. Fields never set
 * stay null or 0.
 */
package com.facebook.ipc.media;

import com.facebook.stickers.model.Sticker;

/**
 * Builds a StickerItem.
 */
public class StickerItem$Builder {
  private Sticker sticker;
  private long id;
  private String uri;

  StickerItem$Builder() {
  }

  public StickerItem$Builder setSticker(Sticker sticker) {
    this.sticker = sticker;
    return this;
  }

  public StickerItem$Builder setId(long id) {
    this.id = id;
    return this;
  }

  public StickerItem$Builder setUri(String uri) {
    this.uri = uri;
    return this;
  }

  Sticker getSticker() {
    return sticker;
  }

  long getId() {
    return id;
  }

  String getUri() {
    return uri;
  }

  public StickerItem build() {
    return new StickerItem(this);
  }
}
