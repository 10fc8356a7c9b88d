/*
 * Two sizes, Default and Small, used as VideoInlinePivotsRedesignExperiment$Config.thumbnailSize.
 */
package com.facebook.video.abtest;

/**
 * Thumbnail size of the videos suggested below an inline video.
 */
public enum VideoInlinePivotsRedesignExperiment$Size {
  Default,
  Small
}
