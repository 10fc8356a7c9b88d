/*
 * Posted to the UI thread by AdvanceCheck once playback has moved. It clears the buffering state,
 * which reports onBufferingEnded if a playing callback is set.
 */
package com.facebook.video.view;

class VideoViewImplementation$AdvanceCheck$1 implements Runnable {
final VideoViewImplementation$AdvanceCheck check;
  VideoViewImplementation$AdvanceCheck$1(VideoViewImplementation$AdvanceCheck check) {
    this.check = check;
  }
  @Override
  public void run() {
    VideoViewImplementation.updateBuffering(check.owner, false);
  }
}
