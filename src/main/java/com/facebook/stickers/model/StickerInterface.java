package com.facebook.stickers.model;

/**
 * An Enum to indicate the different locations that a Sticker can be placed.
 */
public enum StickerInterface {
  /**
   * Stickers sent in message threads.
   */
  MESSAGES,

  /**
   * Stickers posted in comments.
   */
  COMMENTS,
}
