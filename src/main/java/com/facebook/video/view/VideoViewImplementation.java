/*
 * Plays a video URI through an Android VideoView behind the VideoCore implementation interface.
 * prepare installs prepare-phase listeners and sets the URI, and once the video is prepared,
 * playback listeners replace them. play, pause and unprepare then move the state between these
 * phases. A cached position stands in for the view's own position until AdvanceCheck, on a
 * scheduler thread, sees playback advance and sets it to -1. A non-null playingCallback marks
 * active playback and gates the buffering, playback-error and completion reports.
 */
package com.facebook.video.view;

import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.VideoView;

import com.facebook.common.eventbus.TypedEventBus;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.debug.log.BLog;
import com.facebook.video.api.VideoCore$Implementation;
import com.facebook.video.api.VideoCore$Implementation$FinishedCallback;
import com.facebook.video.api.VideoCore$Implementation$PlayingCallback;
import com.facebook.video.api.VideoCore$Implementation$PrepareCallback;

import java.util.concurrent.ScheduledExecutorService;

public class VideoViewImplementation implements VideoCore$Implementation {
  final VideoView videoView;
  final ScheduledExecutorService scheduler;
  final AndroidThreadUtil threadUtil;
  final VideoViewImplementation$AdvanceCheck advanceCheck;
  final TypedEventBus eventBus;
  /**
   * -1 means read the view directly; getCurrentPosition returns any other value as it is. It is
   * set to the seek target on play, the view's position on pause, the duration on completion, and
   * 0 on prepare and unprepare.
   */
  int position;
  int duration;
  VideoCore$Implementation$PlayingCallback playingCallback;
  /**
   * Last buffering state that was reported, so setBuffering fires callbacks only when it changes.
   */
  private boolean buffering;
  
  /** A VideoView plays its sound as it is: it has no way to mute it. */
  @Override
  public final void setMute(boolean mute) {
  }
  
  @Override
  public final int getCurrentPosition() {
    return this.position == -1? this.videoView.getCurrentPosition():this.position;
  }
  
  // Lets the listener classes of this package switch the buffering state.
  static void updateBuffering(VideoViewImplementation implementation, boolean buffering) {
    implementation.setBuffering(buffering);
  }
  
  @Override
  public final void prepare(final Object video, final VideoCore$Implementation$PrepareCallback callback) {
    // A video object that is not a Uri throws ClassCastException here, before any event is posted.
    Uri videoUri = (Uri) video;
    this.prepareVideo(videoUri, callback);
  }
  
  public VideoViewImplementation(VideoView videoView, ScheduledExecutorService scheduler, AndroidThreadUtil threadUtil, TypedEventBus eventBus) {
    this.videoView = videoView;
    this.scheduler = scheduler;
    this.threadUtil = threadUtil;
    this.eventBus = eventBus;
    this.advanceCheck = new VideoViewImplementation$AdvanceCheck(this, (byte)0);
    this.position = 0;
  }
  
  MediaPlayer.OnInfoListener infoListener = new VideoViewImplementation$1(this);
  
  private void prepareVideo(Uri videoUri, final VideoCore$Implementation$PrepareCallback callback) {
    // Posted even when setVideoURI then throws, and in that case no preparation-end event follows.
    this.eventBus.post(ImplementationEvents$PreparationBeginEvent.instance);
    this.position = 0;
    // Both listeners go in before setVideoURI, so they are in place when the view starts
    // preparing. An exception from setVideoURI is reported through onPrepareFailed instead of
    // being thrown.
    this.videoView.setOnErrorListener(new VideoViewImplementation$2(this, callback));
    this.videoView.setOnPreparedListener(new VideoViewImplementation$3(this, callback));

    try {
      this.videoView.setVideoURI(videoUri);
    } catch (Exception e) {
      callback.onPrepareFailed(e);
    }
  }
  @Override
  public final void unprepare(final VideoCore$Implementation$FinishedCallback callback) {
    // Always ends with onFinished, whether or not anything was playing.
    this.advanceCheck.cancelCheck();
    this.playingCallback = null;
    this.position = 0;
    this.videoView.stopPlayback();
    this.videoView.setVideoURI(null);
    callback.onFinished();
  }
  @Override
  public final void play(int seek, VideoCore$Implementation$PlayingCallback playingCallback) {
    this.playingCallback = playingCallback;
    // Marked as buffering without any callback, so the first report the caller sees is
    // onBufferingEnded. It comes when AdvanceCheck finds playback moving or a buffering-end info
    // event arrives. Example: play(5000, cb) sets position 5000, and getCurrentPosition returns
    // 5000 until the view passes the position read at scheduling.
    this.buffering = true;
    // A seek of -1 resumes from wherever the view is and leaves position unchanged.
    if(seek != -1) {
      this.position = seek;
      this.videoView.seekTo(seek);
    }

    this.videoView.start();
    this.advanceCheck.scheduleCheck();
  }
  @Override
  public final void pause(final VideoCore$Implementation$FinishedCallback callback) {
    // When nothing is playing, the call does nothing and callback is never invoked.
    if(this.playingCallback != null) {
      this.advanceCheck.cancelCheck();
      this.playingCallback = null;
      this.videoView.pause();
      // If playback never advanced, position still holds the seek target or an earlier value, so
      // it is refreshed from the view. Once it is -1 it stays -1, and later reads go to the view.
      if(this.position != -1) {
        this.position = this.videoView.getCurrentPosition();
      }

      callback.onFinished();
    }

  }
  private void setBuffering(boolean buffering) {
    if(this.buffering != buffering) {
      this.buffering = buffering;
      if(this.playingCallback != null) {
        if(this.buffering) {
          BLog.debug("VIDEOVIEW", "BUFFERING starts");
          this.playingCallback.onBufferingStarted();
        } else {
          BLog.debug("VIDEOVIEW", "BUFFERING ends");
          this.playingCallback.onBufferingEnded();
        }
      }
    }

  }
  final void completePlayback() {
    if(this.playingCallback != null) {
      // Position jumps to the duration, so getCurrentPosition reports the end once the view is no
      // longer read. The callback is copied and cleared before onPlaybackCompleted and
      // onPlaybackStopped run, in that order, so a second completion finds nothing and is ignored.
      this.position = this.duration;
      final VideoCore$Implementation$PlayingCallback pc = this.playingCallback;
      this.advanceCheck.cancelCheck();
      this.playingCallback = null;
      pc.onPlaybackCompleted();
      pc.onPlaybackStopped();
    }

  }
}
