/*
 * Wraps a VideoPlayer so that play, stop, detach and seek requests pass through the shared
 * VideoPlayerManager. The manager decides whether to act, then calls back into playAt,
 * stopPlayback, releaseWithType or seekTo to drive the wrapped player. Other calls go straight to
 * the wrapped player. The constructor binds the listener to this wrapper so its pause and
 * completion callbacks can hand this instance to the manager. After release() the wrapped player
 * is null: guarded getters return null or false, while unguarded calls and the checkNotNull
 * methods throw NullPointerException.
 */
package com.facebook.video.engine;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.facebook.common.eventbus.TypedEventBus;
import com.facebook.video.analytics.StallTimeCalculation;
import com.facebook.video.analytics.VideoAnalytics;
import com.facebook.video.api.VideoMetadata;
import com.facebook.video.subtitles.controller.srt.SrtTextEntry;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;
import java.util.List;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;
import com.facebook.video.analytics.VideoAnalytics$PlayerOrigin;

@VisibleForTesting
public class VideoPlayerManager$VideoManagerPlayer implements VideoPlayer {
  private VideoPlayer player;
  /**
   * Package-visible so the manager can report a refused play request through
   * listener.onEventStateChanged.
   */
  final VideoPlayerManager$VideoManagerPlayerListener listener;
  /**
   * Held weakly; play, stop, detach and seek dereference get() without a check, so they need the
   * manager to still be reachable.
   */
  private final WeakReference<VideoPlayerManager> managerRef;
  private final WeakReference<VideoLoggingUtils> loggingUtilsRef;
  /**
   * Taken from the manager's counter; the manager finds allocation and paused-frame entries by
   * this id rather than by identity.
   */
  private final int playerId;
  private VideoAnalytics$PlayerOrigin playerOrigin;

  public VideoPlayerManager$VideoManagerPlayer(
      final WeakReference<VideoPlayerManager> managerRef,
      final VideoPlayer player,
      final VideoPlayerManager$VideoManagerPlayerListener listener,
      final int playerId,
      final VideoLoggingUtils loggingUtils) {
    Preconditions.checkNotNull(managerRef);
    Preconditions.checkNotNull(player);
    this.managerRef = managerRef;
    this.player = player;
    this.listener = listener;
    this.playerId = playerId;
    this.loggingUtilsRef = new WeakReference<VideoLoggingUtils>(loggingUtils);
    // Must happen before the player can pause or complete, because the listener's onPaused and
    // onCompleted pass the bound wrapper to the manager.
    this.listener.bindPlayer(this);
  }

  @Override
  public final StallTimeCalculation getStallTimeCalculation() {
    // Always null here, and setStallTimeCalculation ignores its argument.
    return null;
  }

  @Override
  public final void setStallTimeCalculation(StallTimeCalculation stallTimeCalculation) { }

  @Override
  public final TypedEventBus getEventBus() {
    return player.getEventBus();
  }

  @Override
  public final VideoMetadata getMetadata() {
    return player == null ? null : player.getMetadata();
  }

  @Override
  public final int getDuration() {
    return player.getDuration();
  }

  public final int getPlayerId() {
    return playerId;
  }

  /**
   * Reaches the caller's listener through onReleased; the manager calls this on every tracked
   * wrapper when the activity goes inactive.
   */
  public final void releasePausedFrame() {
    if (listener != null) {
      listener.onReleased();
    }
  }

  @Override
  public final void setParams(VideoPlayerParams playerParams) {
    player.setParams(playerParams);
  }

  @Override
  public final void setVideoUri(Uri videoUri) {
    Preconditions.checkNotNull(this.player);
    player.setVideoUri(videoUri);
  }

  /**
   * Goes straight to the wrapped player, so a pause does not change which player the manager holds
   * as active.
   */
  @Override
  public final void pauseWithType(VideoAnalytics$EventTriggerType eventTriggerType) {
    player.pauseWithType(eventTriggerType);
  }

  @Override
  public final void play(final VideoAnalytics$EventTriggerType eventTriggerType, PlayPosition playPosition) {
    Preconditions.checkNotNull(player);
    // The manager may refuse; if it accepts, it makes this wrapper the active player and then
    // calls playAt.
    managerRef.get().requestPlay(this, eventTriggerType, playPosition);
  }

  @Override
  public final void stop(VideoAnalytics$EventTriggerType eventTriggerType) {
    managerRef.get().stopPlayer(this, eventTriggerType);
  }

  @Override
  public final void detach(VideoAnalytics$EventTriggerType eventTriggerType) {
    managerRef.get().detachPlayer(this, eventTriggerType);
  }

  @Override
  public final void seek(int position, final VideoAnalytics$EventTriggerType eventTriggerType) {
    managerRef.get().seekPlayer(this, eventTriggerType, position);
  }

  @Override
  public final void setMuted(boolean isMuted, VideoAnalytics$EventTriggerType triggerType) {
    if (player != null) {
      player.setMuted(isMuted, triggerType);
    }
  }

  @Override
  public final void setPlayerOrigin(VideoAnalytics$PlayerOrigin playerOrigin) {
    this.playerOrigin = playerOrigin;
    if (player != null) {
      player.setPlayerOrigin(this.playerOrigin);
    }
  }

  @Override
  public final List<SrtTextEntry> getSrtEntries() {
    return player == null ? null : player.getSrtEntries();
  }

  @Override
  public final void release() {
    new StringBuilder("Release video player: ").append(playerId);
    // Order matters: forgetPlayer drops this wrapper as the manager's active player, removePlayer
    // stops playback and unlists it, and only then is the wrapped player released and set to null.
    unregisterSelf();
    if (this.managerRef.get() != null) {
      this.managerRef.get().removePlayer(this);
    }
    if (this.player != null) {
      this.player.release();
      this.player = null;
    }
  }

  @Override
  public final boolean isPlaying() {
    return this.player == null ? false : this.player.isPlaying();
  }

  @Override
  public final boolean isPaused() {
    return this.player == null ? false : this.player.isPaused();
  }

  @Override
  public final boolean isPrepared() {
    return this.player == null ? false : this.player.isPrepared();
  }

  @Override
  public final boolean isStalled() {
    return this.player == null ? false : this.player.isStalled();
  }

  @Override
  public final View getView() {
    Preconditions.checkNotNull(this.player);
    return this.player.getView();
  }

  @Override
  public final Bitmap getBitmap() {
    Preconditions.checkNotNull(this.player);
    return this.player.getBitmap();
  }

  @Override
  public final void cachePausedFrame() {
    if (this.player != null) {
      this.player.cachePausedFrame();
    }
  }

  @Override
  public final int getPosition() {
    return this.player.getPosition();
  }

  @Override
  public final int getVolume() {
    return this.player.getVolume();
  }

  private void unregisterSelf() {
    if (this.managerRef.get() != null) {
      this.managerRef.get().forgetPlayer(this);
    }
  }

  /**
   * Called by the manager once requestPlay accepts; calling it directly skips the
   * one-active-player check.
   */
  public final void playAt(VideoAnalytics$EventTriggerType eventTriggerType, PlayPosition playPosition) {
    Preconditions.checkNotNull(this.player);
    player.play(eventTriggerType, playPosition);
  }

  public final void stopPlayback(VideoAnalytics$EventTriggerType eventTriggerType) {
    if (this.player != null) {
      this.player.stop(eventTriggerType);
    }
  }

  /**
   * Detaches the wrapped player; the manager uses this when another player takes over and for
   * detach().
   */
  public final void releaseWithType(VideoAnalytics$EventTriggerType eventTriggerType) {
    Preconditions.checkNotNull(this.player);
    player.detach(eventTriggerType);
  }

  public final void seekTo(VideoAnalytics$EventTriggerType eventTriggerType, int position) {
    Preconditions.checkNotNull(this.player);
    player.seek(position, eventTriggerType);
  }

  /**
   * Releases the wrapped player but keeps the reference and the manager's list entry, unlike
   * release(); the manager uses it when evicting an allocated player.
   */
  public final void releaseIfPresent() {
    if (player != null) {
      player.release();
    }
  }
}
