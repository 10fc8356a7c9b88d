/*
 * Deferred check of the owning video's temporary detach state. It keeps the state from creation
 * and the latest value given to setCurrentState. When run under the video's detachLock, it clears
 * the video's temporaryDetachCheck reference and pauses or resumes according to how the state
 * moved.
 */
package com.facebook.feed.ui.attachments;

class StoryAttachmentViewInlineVideo$TemporaryDetachCheck
  implements Runnable
{
  final StoryAttachmentViewInlineVideo video;
  private final boolean initialState;
  private boolean currentState;

  public StoryAttachmentViewInlineVideo$TemporaryDetachCheck(StoryAttachmentViewInlineVideo storyAttachmentViewInlineVideo, boolean state)
  {
    this.video = storyAttachmentViewInlineVideo;
    this.initialState = state;
    this.currentState = state;
  }

  public final void setCurrentState(boolean state)
  {
    this.currentState = state;
  }

  public void run()
  {
    synchronized (this.video.detachLock)
    {
      // Cleared first, inside the lock, so the video drops this check whatever the outcome.
      this.video.temporaryDetachCheck = null;
      // Acts only when the state changed since this check was created.
      if ((this.initialState) && (!this.currentState))
        this.video.pauseForAndroid();
      // Returns unless initialState is false and currentState is true, so true to false pauses,
      // false to true resumes, and an unchanged state does neither.
      while ((this.initialState) || (!this.currentState))
        return;
      this.video.resumeIfTargetPlaying();
    }
  }
}
