/*
 * Wraps a single InlineVideoPlayer that fills the row and routes all playback through it.
 * setupPlayer loads a video, the play, pause and stop methods drive it, and clearVideo releases it
 * so a recycled row keeps nothing from its last video. Sizing works as in the full screen view:
 * setViewSize stores an exact row size for onMeasure, while setVideoSize resizes the player and,
 * through one reused params object, its cover. A VideoFeedStoryInfo set for the current bind
 * receives the trigger of each play until clearVideo drops it.
 */
package com.facebook.feed.rows.sections.attachments.videos.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;
import com.facebook.video.analytics.VideoAnalytics$PlayerOrigin;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.facebook.video.engine.Constants$VideoMediaState;
import com.facebook.video.engine.VideoPlayerListener;
import com.facebook.video.engine.VideoPlayerParams;
import com.facebook.video.player.InlineVideoPlayer;
import com.facebook.video.player.VideoCallToActionEndScreenOnInlinePlayer;

import javax.annotation.Nullable;

/**
 * A feed video that plays in its row: an InlineVideoPlayer (cover image, play button and, for a
 * story with a call to action, the end screen) sized by the row's binder. Tapping the row is the
 * binder's (it takes the video full screen).
 */
public class InlineVideoAttachmentView extends BaseVideoAttachmentView implements VideoPlayerAttachment {
  private final InlineVideoPlayer inlineVideoPlayer;
  /**
   * One params object is shared by setVideoSize and setCoverImageParams, so a cover set after
   * setVideoSize still gets the video's size. Its CENTER gravity keeps the cover centred.
   */
  private final FrameLayout.LayoutParams coverLayoutParams;
  /**
   * These are 0 until setViewSize is called. If either is 0 or below, onMeasure falls back to the
   * parent's specs.
   */
  private int viewWidth;
  private int viewHeight;
  /**
   * Null until setFeedMetadata is called, and null again after clearVideo. While it is null,
   * playVideo skips the trigger update.
   */
  @Nullable private VideoFeedStoryInfo feedStoryInfo;

  public InlineVideoAttachmentView(Context context) {
    super(context);
    inlineVideoPlayer = new InlineVideoPlayer(context);
    addView(inlineVideoPlayer, new FrameLayout.LayoutParams(
        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    coverLayoutParams = new FrameLayout.LayoutParams(
        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
  }

  /** The row's view that holds the given view (e.g. the end screen's replay button). */
  public static InlineVideoAttachmentView fromChildView(View view) {
    // Walks up from the given view, which may itself be the row, through each parent. It throws
    // IllegalArgumentException as soon as a parent is not a View, for example the view root or a
    // missing parent.
    View current = view;
    while (!(current instanceof InlineVideoAttachmentView)) {
      ViewParent parent = current.getParent();
      if (!(parent instanceof View)) {
        throw new IllegalArgumentException("view is not inside an InlineVideoAttachmentView");
      }
      current = (View) parent;
    }
    return (InlineVideoAttachmentView) current;
  }

  public final InlineVideoPlayer getInlineVideoPlayer() {
    return inlineVideoPlayer;
  }

  @Override
  public final void setViewSize(int width, int height) {
    viewWidth = width;
    viewHeight = height;
    requestLayout();
  }

  @Override
  public final void setVideoSize(int width, int height) {
    // The player and the cover both get the new size. The cover's params are reapplied so that it
    // lays out again.
    inlineVideoPlayer.setVideoSize(width, height);
    coverLayoutParams.width = width;
    coverLayoutParams.height = height;
    inlineVideoPlayer.getCoverImage().setLayoutParams(coverLayoutParams);
  }

  @Override
  public final void setCoverImageParams(FetchImageParams coverImageParams) {
    // Passes the shared params, so the cover keeps the size last given to setVideoSize.
    inlineVideoPlayer.setCoverImage(coverImageParams, coverLayoutParams);
  }

  @Override
  public final void setCoverImageBackgroundResource(int backgroundResId) {
    inlineVideoPlayer.getCoverImage().setBackgroundResource(backgroundResId);
  }

  /** The frame drawn around the playing video (the row's shadow). */
  public final void setVideoBackgroundResource(int backgroundResId) {
    inlineVideoPlayer.setBackgroundResource(backgroundResId);
  }

  /** Starts each bind from a reset player holding the given video. */
  public final void setupPlayer(VideoAnalytics$PlayerOrigin playerOrigin, boolean alwaysPlayUnmuted,
      VideoPlayerParams playerParams) {
    // The reset comes first, so each setting below is applied after the player's previous state
    // has been cleared. setVideoData is the last step.
    inlineVideoPlayer.resetPlayer();
    inlineVideoPlayer.setPlayerOrigin(playerOrigin);
    inlineVideoPlayer.setAlwaysPlayVideoUnmuted(alwaysPlayUnmuted);
    // Every setup starts muted, with BY_PLAYER as the trigger.
    inlineVideoPlayer.setMute(VideoAnalytics$EventTriggerType.BY_PLAYER);
    inlineVideoPlayer.setVideoData(playerParams);
  }

  public final void setVideoListener(@Nullable VideoPlayerListener listener) {
    inlineVideoPlayer.setVideoListener(listener);
  }

  public final void prepareVideo() {
    inlineVideoPlayer.prepareVideo();
  }

  /** The feed story the next plays belong to; each play records its trigger there. */
  public final void setFeedMetadata(VideoFeedStoryInfo feedStoryInfo) {
    this.feedStoryInfo = feedStoryInfo;
  }

  /**
   * Plays from positionMs. lengthMs is the video's length as the caller knows it; the player
   * reads the length from the loaded video itself.
   */
  public final void playVideo(int positionMs, int lengthMs,
      VideoAnalytics$EventTriggerType eventTriggerType) {
    // The trigger is recorded on the story info before play is called.
    if (feedStoryInfo != null) {
      feedStoryInfo.setEventTriggerType(eventTriggerType);
    }
    inlineVideoPlayer.play(eventTriggerType, positionMs);
  }

  /** Pauses in place: the position and the last frame stay. */
  public final void pauseVideo(VideoAnalytics$EventTriggerType eventTriggerType) {
    // What sets this apart from stopPlayback is the PAUSED state in place of STOPPED, and the
    // caller's trigger in place of BY_PLAYER.
    inlineVideoPlayer.stop(eventTriggerType, Constants$VideoMediaState.PAUSED);
  }

  /** Stops the video when the row is unbound; the binder keeps the position it saved. */
  public final void stopPlayback() {
    inlineVideoPlayer.stop(VideoAnalytics$EventTriggerType.BY_PLAYER, Constants$VideoMediaState.STOPPED);
  }

  /** Lets go of the bound video, its listener and its end screen, so the row can be reused. */
  public final void clearVideo() {
    // Resets the player, detaches its listener, turns the end screen off, clears its replay
    // listener and then drops the story info. After this the row holds no reference to the
    // previous video's listeners.
    inlineVideoPlayer.resetPlayer();
    inlineVideoPlayer.setVideoListener(null);
    inlineVideoPlayer.setHasCTAEndscreen(false);
    inlineVideoPlayer.getEndScreen().setVideoReplayListener(null);
    feedStoryInfo = null;
  }

  public final boolean isPlaying() {
    return inlineVideoPlayer.isPlaying();
  }

  public final int getCurrentPlayTime() {
    return inlineVideoPlayer.getCurrentPosition();
  }

  public final void setIsVideoCompleted(boolean completed) {
    inlineVideoPlayer.setIsVideoCompleted(completed);
  }

  public final boolean isVideoCompleted() {
    return inlineVideoPlayer.getIsVideoCompleted();
  }

  /**
   * The position the full screen player counts the viewing from: where the inline play started,
   * when it started and is not past startPosition, else startPosition itself.
   */
  public final int getFullscreenTransitionDuration(int startPosition) {
    // Example: an inline play that started at 2000 ms with startPosition 5000 gives 2000. A start
    // at 6000, or a player that never started, gives 5000.
    int lastStartPosition = inlineVideoPlayer.getLastStartPosition();
    if (inlineVideoPlayer.isStarted() && lastStartPosition <= startPosition) {
      return lastStartPosition;
    }
    return startPosition;
  }

  /** Fills the end screen shown when the video ends, and turns it on. */
  public final void setCallToActionEndscreenContent(@Nullable String title,
      @Nullable String linkDisplay, @Nullable String iconUri) {
    inlineVideoPlayer.getEndScreen().setCallToAction(title, linkDisplay, iconUri);
    // The content is written first and the flag second. clearVideo turns the flag back off.
    inlineVideoPlayer.setHasCTAEndscreen(true);
  }

  public final VideoCallToActionEndScreenOnInlinePlayer getCallToActionEndscreen() {
    return inlineVideoPlayer.getEndScreen();
  }

  public final void setupCallToActionEndscreenBackground(boolean sponsored) {
    inlineVideoPlayer.getEndScreen().setEndscreenBackground(sponsored);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (viewWidth > 0 && viewHeight > 0) {
      // A stored positive size is forced on the row, so setViewSize(1080, 608) makes the row
      // measure exactly 1080 by 608.
      super.onMeasure(MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY));
    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }
}
