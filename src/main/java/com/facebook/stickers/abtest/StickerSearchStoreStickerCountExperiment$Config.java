/*
 * Immutable holder of one int, the number of store stickers, fixed at construction with no range
 * check.
 */
package com.facebook.stickers.abtest;

/**
 * The values that StickerSearchStoreStickerCountExperiment reads from its experiment parameters.
 */
public class StickerSearchStoreStickerCountExperiment$Config {
  public final int numStoreStickers;

  public StickerSearchStoreStickerCountExperiment$Config(int numStoreStickers) {
    this.numStoreStickers = numStoreStickers;
  }
}
