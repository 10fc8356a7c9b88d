package com.facebook.ipc.media;

import com.facebook.stickers.model.Sticker;

/**
 * A sticker attached to a comment: the sticker, its id and the uri of its image.
 */
public class StickerItem {
  private final Sticker sticker;
  private final long id;
  private final String uri;

  StickerItem(StickerItem$Builder builder) {
    this.sticker = builder.getSticker();
    this.id = builder.getId();
    this.uri = builder.getUri();
  }

  public static StickerItem$Builder newBuilder() {
    return new StickerItem$Builder();
  }

  public final Sticker getSticker() {
    return sticker;
  }

  public final long getId() {
    return id;
  }

  /** Where the sticker's image is read from, for a preview. */
  public final String getFilePath() {
    return uri;
  }
}
