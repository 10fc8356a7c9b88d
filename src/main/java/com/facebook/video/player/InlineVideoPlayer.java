/*
 * Stacks the engine's player view in a frame under a cover image, play button, sound indicator,
 * captions and end screen, added in that order so each later one draws on top. setVideoData only
 * stores the video; prepareVideo hands the params, uri and mute state to the engine once, and
 * play() calls it first. The flags kept here (started, videoCompleted, muted and the show
 * settings), together with the engine's isPlaying, decide what each overlay shows, and
 * updateOverlays recomputes all of them after every change. The forwarding listener calls
 * onVideoStarted, onVideoPaused, onVideoCompleted and onSubtitle as the engine reports.
 */
package com.facebook.video.player;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.inject.FbInjector;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;
import com.facebook.video.analytics.VideoAnalytics$PlayerOrigin;
import com.facebook.video.engine.Constants$VideoMediaState;
import com.facebook.video.engine.PlayPosition;
import com.facebook.video.engine.VideoLoggingUtils;
import com.facebook.video.engine.VideoPlayer;
import com.facebook.video.engine.VideoPlayerListener;
import com.facebook.video.engine.VideoPlayerManager;
import com.facebook.video.engine.VideoPlayerParams;
import com.facebook.video.subtitles.controller.srt.SrtTextEntry;
import com.facebook.widget.images.UrlImage;

import java.util.List;

import javax.annotation.Nullable;

/**
 * A video that plays in place (in a feed story, a list or a page): the engine's player view under
 * a cover image, a play button, a sound indicator and, when the story has a call to action, an
 * end screen shown once the video has finished. Events of the engine's player reach the listener
 * set with setVideoListener.
 */
public class InlineVideoPlayer extends FrameLayout {
  /**
   * Created in the constructor through VideoPlayerManager; its view fills this frame beneath every
   * overlay.
   */
  private final VideoPlayer videoPlayer;
  private final View videoView;
  private final UrlImage coverImage;
  private final ImageView playButton;
  private final ImageView soundWave;
  private final TextView captions;
  private final VideoCallToActionEndScreenOnInlinePlayer endScreen;

  /**
   * Package-private so the forwarding listener can read it on each callback; when null, forwarded
   * events are dropped.
   */
  @Nullable VideoPlayerListener videoListener;
  @Nullable private VideoPlayerParams videoParams;
  @Nullable private Uri videoUri;
  /**
   * Set by prepareVideo and cleared by setVideoData, so each video's params reach the engine once.
   */
  private boolean videoPrepared;
  /**
   * True from play() until a STOPPED stop, resetPlayer or completion; it keeps the cover hidden
   * while a started video is paused.
   */
  private boolean started;
  /**
   * Set on completion and cleared on start, replay or reset; while set, the next play() starts
   * from 0 whatever position it is given.
   */
  private boolean videoCompleted;
  private boolean hasCTAEndscreen;
  private boolean alwaysPlayVideoUnmuted;
  /**
   * Starts muted, but prepareVideo still sends unmuted when alwaysPlayVideoUnmuted is set.
   */
  private boolean muted = true;
  private boolean pauseMediaPlayerOnVideoPause = true;
  private boolean freezeOnPause;
  private boolean shouldShowPlayButton = true;
  private boolean shouldShowSoundWave = true;
  private boolean disturbingVideo;
  private int lastStartPosition;
  /**
   * Only stored and returned here; it defaults to BY_USER.
   */
  private VideoAnalytics$EventTriggerType originalPlayReason = VideoAnalytics$EventTriggerType.BY_USER;

  public InlineVideoPlayer(Context context) {
    this(context, null);
  }

  public InlineVideoPlayer(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public InlineVideoPlayer(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    FbInjector injector = FbInjector.get(context);
    // A single forwarding listener is passed for both listener arguments of createPlayer.
    InlineVideoPlayer$ForwardingListener listener = new InlineVideoPlayer$ForwardingListener(this);
    videoPlayer = VideoPlayerManager.getInstance(injector).createPlayer(
        context, attrs, defStyle, listener, listener, VideoLoggingUtils.getInstance(injector), false);
    videoView = videoPlayer.getView();
    addView(videoView, new FrameLayout.LayoutParams(
        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

    coverImage = new UrlImage(context);
    addView(coverImage, new FrameLayout.LayoutParams(
        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

    playButton = new ImageView(context);
    playButton.setImageResource(android.R.drawable.ic_media_play);
    addView(playButton, new FrameLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

    soundWave = new ImageView(context);
    soundWave.setImageResource(android.R.drawable.ic_lock_silent_mode_off);
    addView(soundWave, new FrameLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));

    captions = new TextView(context);
    captions.setTextColor(Color.WHITE);
    captions.setBackgroundColor(0x99000000);
    captions.setGravity(Gravity.CENTER);
    addView(captions, new FrameLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

    endScreen = new VideoCallToActionEndScreenOnInlinePlayer(context);
    addView(endScreen, new FrameLayout.LayoutParams(
        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    // Initial state: not playing and not started, so the cover and, if allowed, the play button
    // show.
    updateOverlays();
  }

  public final UrlImage getCoverImage() {
    return coverImage;
  }

  public final void setCoverImage(@Nullable FetchImageParams imageParams,
      ViewGroup.LayoutParams layoutParams) {
    coverImage.setLayoutParams(layoutParams);
    coverImage.setImageParams(imageParams);
  }

  public final void setVideoCoverImageScaleType(ImageView.ScaleType scaleType) {
    coverImage.setScaleType(scaleType);
  }

  public final VideoCallToActionEndScreenOnInlinePlayer getEndScreen() {
    return endScreen;
  }

  /** With a call-to-action end screen, the end of the video shows it instead of the cover. */
  public final void setHasCTAEndscreen(boolean hasCTAEndscreen) {
    this.hasCTAEndscreen = hasCTAEndscreen;
    updateOverlays();
  }

  public final void setVideoListener(@Nullable VideoPlayerListener listener) {
    this.videoListener = listener;
  }

  public final void setOnClickPlayerListener(@Nullable View.OnClickListener listener) {
    setOnClickListener(listener);
    // setOnClickListener leaves the view clickable even for a null listener, so clickability is
    // turned off explicitly.
    if (listener == null) {
      setClickable(false);
    }
  }

  public final void setPlayerOrigin(VideoAnalytics$PlayerOrigin playerOrigin) {
    videoPlayer.setPlayerOrigin(playerOrigin);
  }

  /** Takes the video to play; the engine loads it on prepareVideo() or the first play. */
  public final void setVideoData(VideoPlayerParams params) {
    videoParams = params;
    // Only the first data source's uri is used; an empty list leaves the uri null, and the engine
    // then gets only the params.
    videoUri = params.dataSources.isEmpty() ? null : params.dataSources.get(0).videoUri;
    // A new video has to be handed to the engine again, which the next prepareVideo or play does.
    videoPrepared = false;
    started = false;
    // Before any play, getLastStartPosition reports the start position from the params.
    lastStartPosition = params.startPosition;
  }

  @Nullable
  public final Uri getVideoUri() {
    return videoUri;
  }

  /** Hands the video to the engine so that it loads before the first play. */
  public final void prepareVideo() {
    // Does nothing without data or when this video was already handed over.
    if (videoPrepared || videoParams == null) {
      return;
    }
    videoPlayer.setParams(videoParams);
    if (videoUri != null) {
      videoPlayer.setVideoUri(videoUri);
    }
    // Example: muted true with alwaysPlayVideoUnmuted true sends setMuted(false).
    videoPlayer.setMuted(muted && !alwaysPlayVideoUnmuted, VideoAnalytics$EventTriggerType.BY_PLAYER);
    videoPrepared = true;
  }

  public final void play(VideoAnalytics$EventTriggerType eventTriggerType) {
    // Continues from the engine's current position.
    play(eventTriggerType, videoPlayer.getPosition());
  }

  /**
   * Plays from position (ms). An autoplay never starts a disturbing video: only the viewer's own
   * tap does.
   */
  public final void play(VideoAnalytics$EventTriggerType eventTriggerType, int position) {
    // Checked before prepareVideo, so a blocked autoplay leaves the engine untouched.
    if (disturbingVideo && eventTriggerType == VideoAnalytics$EventTriggerType.BY_AUTOPLAY) {
      return;
    }
    prepareVideo();
    // Example: a video that finished at 30000 ms, played again with position 30000, starts from 0.
    if (videoCompleted) {
      videoCompleted = false;
      position = 0;
    }
    // Negative positions are clamped: -500 becomes 0.
    lastStartPosition = Math.max(0, position);
    started = true;
    videoPlayer.play(eventTriggerType, new PlayPosition(lastStartPosition, videoPlayer.getDuration()));
    // started is already true here, so the cover hides even if the engine does not report playing
    // yet.
    updateOverlays();
  }

  /**
   * Plays a (pause position, play position) pair as the feed keeps it: from the play position,
   * which differs from the pause position only after the full screen player.
   */
  public final void play(VideoAnalytics$EventTriggerType eventTriggerType, PlayPosition positions) {
    // Only positions.length is used, as the position passed to play.
    play(eventTriggerType, positions.length);
  }

  /** Why the viewer's playback first started (a tap or an autoplay). */
  public final void setOriginalPlayReason(VideoAnalytics$EventTriggerType originalPlayReason) {
    this.originalPlayReason = originalPlayReason;
  }

  public final VideoAnalytics$EventTriggerType getOriginalPlayReason() {
    return originalPlayReason;
  }

  /** The captions of the video being played. */
  public final List<SrtTextEntry> getSubtitles() {
    return videoPlayer.getSrtEntries();
  }

  public final void stop(VideoAnalytics$EventTriggerType eventTriggerType) {
    stop(eventTriggerType, Constants$VideoMediaState.STOPPED);
  }

  /**
   * PAUSED keeps the position (and, with freeze-on-pause, the last frame instead of the cover);
   * the engine's media player pauses, or gives up its source when the player is set not to pause
   * it. STOPPED goes back to the start and shows the cover.
   */
  public final void stop(VideoAnalytics$EventTriggerType eventTriggerType, Constants$VideoMediaState state) {
    // Any state other than PAUSED takes the stop branch below.
    if (state == Constants$VideoMediaState.PAUSED) {
      if (freezeOnPause) {
        // Cached before pausing or detaching, so the frame kept is the one last shown.
        videoPlayer.cachePausedFrame();
      }
      if (pauseMediaPlayerOnVideoPause) {
        videoPlayer.pauseWithType(eventTriggerType);
      } else {
        videoPlayer.detach(eventTriggerType);
      }
    } else {
      videoPlayer.stop(eventTriggerType);
      // Clearing started lets updateOverlays show the cover again, and lastStartPosition goes back
      // to 0.
      started = false;
      lastStartPosition = 0;
    }
    updateOverlays();
  }

  /** Stops the video and shows this player as it was before the first play. */
  public final void resetPlayer() {
    // Only stops the engine if something was started or is playing, so an untouched player is not
    // stopped.
    if (started || videoPlayer.isPlaying()) {
      videoPlayer.stop(VideoAnalytics$EventTriggerType.BY_PLAYER);
    }
    started = false;
    videoCompleted = false;
    lastStartPosition = 0;
    // Clears any caption left from the last playback.
    captions.setText(null);
    endScreen.setVisibility(GONE);
    updateOverlays();
  }

  /** Before a replay from the end screen: the video is no longer completed and starts over. */
  public final void prepareForReplay() {
    videoCompleted = false;
    lastStartPosition = 0;
    // The end screen is hidden but the other overlays are left as they are until finishReplay, so
    // the caller can start playback in between.
    videoPlayer.seek(0, VideoAnalytics$EventTriggerType.BY_USER);
    endScreen.setVisibility(GONE);
  }

  /** After the replay has been started: the overlays follow the player's new state. */
  public final void finishReplay() {
    // Called once the replay is playing, so isPlaying is true and the cover and play button hide.
    updateOverlays();
  }

  public final boolean isPlaying() {
    return videoPlayer.isPlaying();
  }

  public final boolean isPaused() {
    return videoPlayer.isPaused();
  }

  /** Whether a play was asked for since the video was set or last stopped. */
  public final boolean isStarted() {
    return started;
  }

  public final int getCurrentPosition() {
    return videoPlayer.getPosition();
  }

  /** The position (ms) the last play started from. */
  public final int getLastStartPosition() {
    return lastStartPosition;
  }

  public final void setIsVideoCompleted(boolean completed) {
    this.videoCompleted = completed;
    updateOverlays();
  }

  public final boolean getIsVideoCompleted() {
    return videoCompleted;
  }

  public final void setAlwaysPlayVideoUnmuted(boolean alwaysPlayVideoUnmuted) {
    this.alwaysPlayVideoUnmuted = alwaysPlayVideoUnmuted;
    // Only turning the flag on unmutes at once; turning it off leaves the sound as it is.
    if (alwaysPlayVideoUnmuted) {
      setMuted(false, VideoAnalytics$EventTriggerType.BY_PLAYER);
    }
  }

  /** Mutes the video, unless it is set to always play with sound. */
  public final void setMute(VideoAnalytics$EventTriggerType eventTriggerType) {
    // Example: with alwaysPlayVideoUnmuted true this passes false and the video plays with sound.
    setMuted(!alwaysPlayVideoUnmuted, eventTriggerType);
  }

  private void setMuted(boolean muted, VideoAnalytics$EventTriggerType eventTriggerType) {
    this.muted = muted;
    // Overlays are redrawn afterwards, since the sound indicator depends on muted.
    videoPlayer.setMuted(muted, eventTriggerType);
    updateOverlays();
  }

  public final void setPauseMediaPlayerOnVideoPause(boolean pauseMediaPlayerOnVideoPause) {
    this.pauseMediaPlayerOnVideoPause = pauseMediaPlayerOnVideoPause;
  }

  public final void setFreezeOnPause(boolean freezeOnPause) {
    this.freezeOnPause = freezeOnPause;
  }

  /** Takes effect on applySettings(). */
  public final void setShouldShowPlayButton(boolean shouldShowPlayButton) {
    this.shouldShowPlayButton = shouldShowPlayButton;
  }

  /** Takes effect on applySettings(). */
  public final void setShouldShowSoundWave(boolean shouldShowSoundWave) {
    this.shouldShowSoundWave = shouldShowSoundWave;
  }

  public final void applySettings() {
    // Only redraws: the show flags are read inside updateOverlays.
    updateOverlays();
  }

  public final void setDisturbingVideo(boolean disturbingVideo) {
    this.disturbingVideo = disturbingVideo;
  }

  /** Hides the play button, the sound indicator and the end screen until the next state change. */
  public final void hideOverlays() {
    // The cover and captions are left as they are; the next updateOverlays call brings back
    // whatever the state calls for.
    playButton.setVisibility(GONE);
    soundWave.setVisibility(GONE);
    endScreen.setVisibility(GONE);
  }

  /** Redraws the overlays for the player's current state. */
  public final void refresh() {
    updateOverlays();
    invalidate();
  }

  public final void setVideoSize(int width, int height) {
    // Changes the engine view's FrameLayout params in place and sets them back so the new size is
    // laid out.
    ViewGroup.LayoutParams params = videoView.getLayoutParams();
    params.width = width;
    params.height = height;
    videoView.setLayoutParams(params);
  }

  public final ViewGroup.LayoutParams getVideoLayoutParams() {
    return videoView.getLayoutParams();
  }

  final void onVideoStarted() {
    // An engine start means the video is no longer completed, so the end screen hides and the
    // cover follows the playing state.
    videoCompleted = false;
    updateOverlays();
  }

  final void onVideoPaused() {
    updateOverlays();
  }

  final void onVideoCompleted() {
    videoCompleted = true;
    // No longer started but completed: the cover shows and, with a call-to-action end screen, that
    // screen replaces the play button.
    started = false;
    updateOverlays();
  }

  final void onSubtitle(@Nullable String text) {
    // A null text clears the caption.
    captions.setText(text);
  }

  /**
   * Rules: end screen when completed with a call to action; cover when neither playing nor
   * started, or when completed; play button when allowed, not playing and no end screen; sound
   * indicator when allowed, playing and unmuted; captions only while playing. Example: a started
   * video that is paused is not playing, started and not completed, so the cover stays hidden, the
   * play button shows and the captions hide.
   */
  private void updateOverlays() {
    boolean playing = videoPlayer.isPlaying();
    boolean showEndScreen = videoCompleted && hasCTAEndscreen;
    endScreen.setVisibility(showEndScreen ? VISIBLE : GONE);
    coverImage.setVisibility((!playing && !started) || videoCompleted ? VISIBLE : GONE);
    playButton.setVisibility(shouldShowPlayButton && !playing && !showEndScreen ? VISIBLE : GONE);
    soundWave.setVisibility(shouldShowSoundWave && playing && !muted ? VISIBLE : GONE);
    captions.setVisibility(playing ? VISIBLE : GONE);
  }
}
