/*
 * Immutable pair of sticker search flags, fixed at construction: one for search in general and one
 * for search among recent stickers.
 */
package com.facebook.stickers.abtest;

/**
 * The values that StickerSearchHomeScreenExperiment reads from its experiment parameters.
 */
public class StickerSearchHomeScreenExperiment$Config {
  public final boolean isStickerSearchEnabled;
  public final boolean isRecentsStickerSearchEnabled;

  public StickerSearchHomeScreenExperiment$Config(boolean isStickerSearchEnabled, boolean isRecentsStickerSearchEnabled) {
    this.isStickerSearchEnabled = isStickerSearchEnabled;
    this.isRecentsStickerSearchEnabled = isRecentsStickerSearchEnabled;
  }
}
