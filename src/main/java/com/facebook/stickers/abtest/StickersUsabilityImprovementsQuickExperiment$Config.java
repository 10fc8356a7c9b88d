/*
 * Immutable snapshot of three sticker usability flags, fixed at construction: a preview in the
 * popup, predownloading animations, and keeping assets on disk. All three arguments are booleans,
 * so swapping two at a call site still compiles.
 */
package com.facebook.stickers.abtest;

/**
 * The values that StickersUsabilityImprovementsQuickExperiment reads from its experiment
 * parameters.
 */
public class StickersUsabilityImprovementsQuickExperiment$Config {
  public final boolean isPreviewStickerPopupEnabled;
  public final boolean isPredownloadStickersAnimationEnabled;
  public final boolean isStickerAssetDiskStorageEnabled;

  public StickersUsabilityImprovementsQuickExperiment$Config(boolean isPreviewStickerPopupEnabled,
      boolean isPredownloadStickersAnimationEnabled, boolean isStickerAssetDiskStorageEnabled) {
    this.isPreviewStickerPopupEnabled = isPreviewStickerPopupEnabled;
    this.isPredownloadStickersAnimationEnabled = isPredownloadStickersAnimationEnabled;
    this.isStickerAssetDiskStorageEnabled = isStickerAssetDiskStorageEnabled;
  }
}
