/*
 * show sets ENTER_ANIMATE; resetPlaceholder and startNextVideo set NOP, and setPlaceholder with
 * NOP hides the image.
 */
package com.facebook.video.player;

/**
 * What the full screen player does with its placeholder image once it has downloaded: run the
 * enter animation from it, only place it, or nothing.
 */
public enum FullScreenVideoPlayer$OnDownloadPlaceholderAction {
  ENTER_ANIMATE,
  POSITION,
  NOP
}
