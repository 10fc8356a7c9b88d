/*
 * Every 50 ms on the owner's scheduler, compares the view's position with lastPosition. When it
 * has grown, the check disarms itself, sets the owner's position to -1 so reads go live, and posts
 * a buffering-end update to the UI thread. The armed flag, guarded by lock, lets cancelCheck stop
 * the loop from any thread: a run that finds it false returns without rescheduling. Example:
 * lastPosition 5000, and runs that read 5000 reschedule; a run that reads 5040 ends the loop.
 */
package com.facebook.video.view;

import java.util.concurrent.TimeUnit;

// Polls the video position until playback has moved past the position seen at scheduling time.
class VideoViewImplementation$AdvanceCheck implements Runnable {
final VideoViewImplementation owner;
  private boolean armed;
  private int lastPosition;
  private final Object lock = new Object();


  private VideoViewImplementation$AdvanceCheck(VideoViewImplementation owner) {
    this.owner = owner;
  }

  /**
   * Only delegates to the private constructor; the byte argument is ignored.
   */
  VideoViewImplementation$AdvanceCheck(VideoViewImplementation owner, byte ignored) {
    this(owner);
  }

  public final void cancelCheck() {
    Object monitor = this.lock;
    synchronized (monitor) {
      this.armed = false;
    }
  }

  public final void scheduleCheck() {
    Object monitor = this.lock;
    synchronized (monitor) {
      this.armed = true;
    }

    this.lastPosition = this.owner.videoView.getCurrentPosition();
    this.owner.scheduler.schedule(this, 50L, TimeUnit.MILLISECONDS);
  }

  @Override
  public void run() {
    Object monitor = this.lock;
    synchronized (monitor) {
      if (!this.armed) {
        return;
      }
    }

    if (this.owner.videoView.getCurrentPosition() > this.lastPosition) {
      this.cancelCheck();
      this.owner.position = -1;
      this.owner.threadUtil.executeOnUiThread(new VideoViewImplementation$AdvanceCheck$1(this));
    } else {
      this.owner.scheduler.schedule(this, 50L, TimeUnit.MILLISECONDS);
    }
  }
}
