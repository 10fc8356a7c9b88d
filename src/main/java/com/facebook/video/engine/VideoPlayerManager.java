/*
 * Keeps at most one manager-approved playing video at a time and caps the resources held by idle
 * players. createPlayer either returns a standalone TextureViewVideoPlayer2 or wraps a
 * factory-built player in a VideoManagerPlayer that routes play, stop, detach and seek back
 * through requestPlay, stopPlayer, detachPlayer and seekPlayer. Weak-reference lists track all
 * wrappers, up to three allocated players, up to five paused-frame entries and the texture views.
 * A pending player remembers the last active one when one of five triggers stopped it. Activity
 * lifecycle callbacks gate play requests and detach the active player when the activity goes
 * inactive.
 */
package com.facebook.video.engine;

import com.facebook.video.abtest.VideoCodecVP9Experiment$Config;
import com.facebook.video.abtest.NewVideoApiIntegrationExperiment$InlineImplementationType;
import com.facebook.video.abtest.NewVideoApiIntegrationExperiment$Config;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.common.android.AudioManagerMethodAutoProvider;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.eventbus.TypedEventBus;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.executors.DefaultExecutorService;
import com.facebook.common.executors.ScheduledExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.common.time.ElapsedRealtimeSinceBoot;
import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.RealtimeSinceBootClockMethodAutoProvider;
import com.facebook.debug.log.BLog;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.sequencelogger.SequenceLogger;
import com.facebook.sequencelogger.SequenceLoggerImpl;
import com.facebook.video.abtest.Config_NewVideoApiIntegrationConfigMethodAutoProvider;
import com.facebook.video.abtest.Config_VideoCodecVP9ConfigMethodAutoProvider;
import com.facebook.video.abtest.NewVideoApiIntegrationConfig;
import com.facebook.video.abtest.NewVideoApiIntegrationExperiment;
import com.facebook.video.abtest.VideoCodecVP9Config;
import com.facebook.video.abtest.VideoCodecVP9Experiment;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;
import com.facebook.video.api.playersession.VideoPlayerSessionManager;
import com.facebook.video.engine.texview.TextureAttachManager;
import com.facebook.video.engine.texview.TextureViewVideoPlayer2;
import com.facebook.video.server.VideoPlayerSessionManagerMethodAutoProvider;
import com.facebook.video.server.VideoServer;
import com.facebook.video.server.VideoServerMethodAutoProvider;
import com.facebook.video.subtitles.controller.SubtitleAdapter;
import com.facebook.video.subtitles.controller.SubtitleAdapterFactory;
import com.facebook.video.subtitles.controller.SubtitleListener;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import static com.facebook.video.analytics.VideoAnalytics$EventTriggerType.BY_MANAGER;

@Singleton
public class VideoPlayerManager {
  public static final String TAG = "VIDEOVIEW";

  private final VideoPlayerLimitsProvider limitsProvider;
  private final VideoPlayerFactory playerFactory;
  /**
   * Every wrapper returned by createPlayer; entries leave through removePlayer or when a later
   * prune finds them cleared.
   */
  private final List<WeakReference<VideoPlayerManager$VideoManagerPlayer>> players = Lists.newArrayList();
  /**
   * Wrappers that have paused, oldest first; allocatePlayer keeps at most three and evicts from
   * index 0.
   */
  private final List<WeakReference<VideoPlayerManager$VideoManagerPlayer>> allocatedPlayers = Lists.newArrayList();
  /**
   * Players recorded on completion, oldest first, capped at five by cachePausedFrame.
   */
  private final List<WeakReference<VideoPlayerManager$VideoManagerPlayer>> pausedFramePlayers = Lists.newArrayList();
  private final List<WeakReference<View>> textureViews = Lists.newArrayList();
  /**
   * The player the manager lets play; requestPlay replaces it, and forgetPlayer and
   * clearActivePlayer set it to null.
   */
  private VideoPlayerManager$VideoManagerPlayer activePlayer = null;
  /**
   * The trigger that made the current player active; starts as BY_MANAGER.
   */
  private VideoAnalytics$EventTriggerType activeTriggerType = BY_MANAGER;
  /**
   * Incremented once per wrapped player; allocation and paused-frame lookups compare the ids it
   * hands out.
   */
  private int playerIdCounter = 0;
  private final AudioManager audioManager;
  private final VideoPlayerManager$AudioFocusHandler audioFocusHandler;
  /**
   * Points to the last active player when it was stopped or detached by a trigger that
   * updatePendingPlayer accepts; cleared when a new player becomes active or when the pending one
   * is evicted.
   */
  private WeakReference<VideoPlayerManager$VideoManagerPlayer> pendingPlayerRef;
  private final AndroidThreadUtil threadUtil;
  private boolean inFullscreen = false;
  private final VideoLoggingUtils loggingUtils;
  /**
   * Starts false, so requestPlay refuses every request until setActivityActive runs, which the
   * activity listener calls on onStart and onResume.
   */
  private boolean activityActive = false;
  /**
   * Handed out by getActivityListener; its callbacks call setActivityActive and
   * setActivityInactive on this manager.
   */
  private final VideoPlayerManager$ActivityListener activityListener = new VideoPlayerManager$ActivityListener(this);
  private final ScheduledExecutorService executorService;
  private final SubtitleAdapterFactory subtitleAdapterFactory;
  private final Provider<NewVideoApiIntegrationExperiment$Config> newApiConfigProvider;
  private final Provider<VideoCodecVP9Experiment$Config> vp9ConfigProvider;
  private final TextureAttachManager textureAttachManager;
  private final OneVideoPolicy oneVideoPolicy;
  private MonotonicClock clock;
  private final FbErrorReporter errorReporter;
  private final TypedEventBus eventBus;
  private VideoPlayerSessionManager sessionManager;
  private final SequenceLogger sequenceLogger;

  /**
   * Pulls each dependency from the injector in constructor order; getInstance calls it inside the
   * singleton scope.
   */
  private static VideoPlayerManager createFromInjector(InjectorLike injector) {
    return new VideoPlayerManager(
        VideoPlayerFactory.getInstance(injector),
        SubtitleAdapterFactory.getInstance(injector),
        (AndroidThreadUtil) DefaultAndroidThreadUtil.getInstance(injector),
         VideoPlayerDefaultLimitsProvider.getInstance(),
        AudioManagerMethodAutoProvider.getInstance(injector),
        VideoLoggingUtils.getInstance(injector),
        ScheduledExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector),
        TextureAttachManager.getInstance(injector),
        Config_NewVideoApiIntegrationConfigMethodAutoProvider.getProvider(injector),
        OneVideoPolicy.getInstance(injector),
        (MonotonicClock) RealtimeSinceBootClockMethodAutoProvider.getInstance(injector),
        (FbErrorReporter) FbErrorReporterImpl.getInstance(injector),
        VideoServerMethodAutoProvider.getInstance(injector),
            Config_VideoCodecVP9ConfigMethodAutoProvider.getProvider(injector),
            VideoPlayerSessionManagerMethodAutoProvider.getInstance(injector),
            SequenceLoggerImpl.getInstance(injector));
  }
  public static Lazy<VideoPlayerManager> lazyInstance(InjectorLike injector) {
    return new Provider_VideoPlayerManager__com_facebook_video_engine_VideoPlayerManager__INJECTED_BY_TemplateInjector(injector);
  }
  /**
   * Volatile so the unsynchronized first null check in getInstance sees a fully built manager.
   */
  private static volatile VideoPlayerManager instance;
  public static VideoPlayerManager getInstance(@Nullable InjectorLike injectorLike) {
    if (instance == null) {
      synchronized(VideoPlayerManager.class) {
        // Checked again under the lock so two threads passing the first check build only one
        // manager; a null injector leaves the field unset and returns null if no manager was built
        // yet.
        if (instance == null && injectorLike != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte scopeSetSize = scopeSet.push();
          try {
            SingletonScope scope = injectorLike.getInstance(SingletonScope.class);
            InjectorThreadStack stack = scope.enterScope();
            try {
              instance = VideoPlayerManager.createFromInjector(injectorLike.getScopedInjector());
            } finally {
              // These finally blocks restore the injector scope and the scope-set depth even if
              // construction throws.
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.pop(scopeSetSize);
          }
        }
      }
    }
    return instance;
  }


  @Inject
  public VideoPlayerManager(
      final VideoPlayerFactory playerFactory,
      final SubtitleAdapterFactory subtitleAdapterFactory,
      final AndroidThreadUtil threadUtil,
      final VideoPlayerLimitsProvider limitsProvider,
      final AudioManager audioManager,
      final VideoLoggingUtils loggingUtils,
      final @DefaultExecutorService ScheduledExecutorService executorService,
      final TextureAttachManager textureAttachManager,
      final @NewVideoApiIntegrationConfig Provider<NewVideoApiIntegrationExperiment$Config> newApiConfigProvider,
      final OneVideoPolicy oneVideoPolicy,
      @ElapsedRealtimeSinceBoot MonotonicClock clock,
      FbErrorReporter errorReporter,
      VideoServer videoServer,
        final @VideoCodecVP9Config Provider<VideoCodecVP9Experiment$Config> vp9ConfigProvider,
        final VideoPlayerSessionManager sessionManager,
        SequenceLogger sequenceLogger) {
    this.playerFactory = playerFactory;
    this.subtitleAdapterFactory = subtitleAdapterFactory;
    this.threadUtil = threadUtil;
    this.limitsProvider = limitsProvider;
    this.audioManager = audioManager;
    // Built once so requestAudioFocus and abandonAudioFocus register and unregister the same
    // handler instance.
    this.audioFocusHandler = new VideoPlayerManager$AudioFocusHandler(this, this);
    this.loggingUtils = loggingUtils;
    this.executorService = executorService;
    this.textureAttachManager = textureAttachManager;
    this.newApiConfigProvider = newApiConfigProvider;
    this.vp9ConfigProvider = vp9ConfigProvider;
    this.oneVideoPolicy = oneVideoPolicy;
    this.clock = clock;
    this.errorReporter = errorReporter;
    // Null when no VideoServer is supplied; passed as-is to each TextureViewVideoPlayer2.
    this.eventBus = videoServer == null ? null : videoServer.getEventBus();
    this.sessionManager = sessionManager;
    this.sequenceLogger = sequenceLogger;
  }

  /**
   * Synchronized because it advances the player id counter and appends to players.
   */
  public synchronized VideoPlayer createPlayer(
      final Context context,
      final AttributeSet attrs,
      final int defStyle,
      final VideoPlayerListener wrapListener,
      final SubtitleListener subtitleListener,
      VideoLoggingUtils loggingUtils,
      final boolean isFullScreen) {
    final VideoPlayerManager$VideoManagerPlayerListener listeners =
        new VideoPlayerManager$VideoManagerPlayerListener(this, wrapListener);
    final VideoPlayerManager$MediaTimeProvider mediaTimeProvider = new VideoPlayerManager$MediaTimeProvider(this);
    // The config is read on each call, so a change affects only players created afterwards.
    final boolean useExoPlayer = vp9ConfigProvider.get().enableExoPlayer;
    BLog.log(TAG, "Enable exoplayer: %s, enable vp9: %s, support sponsored: %s",
        useExoPlayer, vp9ConfigProvider.get().enableVp9, vp9ConfigProvider.get().supportSponsored);
    final NewVideoApiIntegrationExperiment$InlineImplementationType inlineImplementationType =
        newApiConfigProvider.get().inlineImplementationType;
    // In this branch the player gets the caller's listener directly, not the listener wrapper
    // built above, and is never added to players.
    if (inlineImplementationType.usesNewApi || useExoPlayer) {
      VideoPlayer player;
      // the media player is constructed and released, it is not handed to the adapter
      new MediaPlayer().release();
      final SubtitleAdapter subtitleAdapter = subtitleAdapterFactory.create(context, executorService);
      // ExoPlayer is requested when either the VP9 config's flag or the inline implementation type
      // asks for it.
      player = new TextureViewVideoPlayer2(
          context,
          wrapListener,
          subtitleListener,
          loggingUtils,
          subtitleAdapter,
          mediaTimeProvider,
          isFullScreen,
          executorService,
          threadUtil,
          textureAttachManager,
          oneVideoPolicy,
              useExoPlayer || inlineImplementationType.useExoPlayer(),
          clock,
          errorReporter,
          eventBus,
          sessionManager,
          sequenceLogger);
      return player;
    }
    final VideoPlayer player =
        playerFactory.createVideoPlayer(
            context, attrs, defStyle, listeners, subtitleListener, loggingUtils,
            subtitleAdapterFactory, threadUtil, mediaTimeProvider, isFullScreen);
    // The wrapper's constructor binds the listener wrapper to it, so pause and completion
    // callbacks reach the manager with this wrapper.
    final VideoPlayerManager$VideoManagerPlayer managerPlayer = new VideoPlayerManager$VideoManagerPlayer(
        new WeakReference<VideoPlayerManager>(this), player,
        listeners, nextPlayerId(), this.loggingUtils);
    // The time provider is given the wrapper, not the raw player.
    mediaTimeProvider.setPlayer(managerPlayer);
    // Held only weakly in the list, so the caller's returned reference is what keeps the wrapper
    // tracked.
    players.add(new WeakReference<VideoPlayerManager$VideoManagerPlayer>(managerPlayer));
    return players.get(players.size() - 1).get();
  }

  /**
   * Post-increment: the first wrapper gets id 0, the next 1, and so on.
   */
  private int nextPlayerId() {
    return playerIdCounter ++;
  }

  /**
   * Sizes include cleared weak references not yet pruned, so counts can exceed the number of live
   * objects.
   */
  public String dumpState() {
    final StringBuilder sb = new StringBuilder();
    sb.append("num_players=").append(Integer.toString(players.size())).append("\n");
    sb.append("num_allocated_players=").append(Integer.toString(allocatedPlayers.size())).append("\n");
    sb.append("num_paused_frames=").append(Integer.toString(pausedFramePlayers.size())).append("\n");
    sb.append("num_texture_views").append(Integer.toString(textureViews.size())).append("\n");
    sb.append("has_active_player=").append(Boolean.toString(activePlayer != null)).append("\n");
    sb.append("in_fullscreen=").append(Boolean.toString(inFullscreen)).append("\n");
    return sb.toString();
  }

  /**
   * Stops playback before unlisting, then removes this wrapper and any cleared entries from
   * players; the allocated and paused-frame lists are left unchanged.
   */
  public synchronized void removePlayer(final VideoPlayerManager$VideoManagerPlayer player) {
    Preconditions.checkNotNull(player);
    new StringBuilder("Allocating memory for player: ").append(player.getPlayerId());
    player.stopPlayback(BY_MANAGER);
    final Iterator<WeakReference<VideoPlayerManager$VideoManagerPlayer>> iter = players.iterator();
    while (iter.hasNext()) {
      final WeakReference<VideoPlayerManager$VideoManagerPlayer> ref = iter.next();
      if (ref.get() == player || ref.get() == null) {
        iter.remove();
      }
    }
  }

  /**
   * Called from the listener's onPaused. Example: with ids 0, 1 and 2 allocated, pausing id 3
   * evicts id 0 (stopped, no longer active or pending, wrapped player released) and leaves 1, 2,
   * 3. A player already listed by id keeps its place, so pausing it again does not make it newest.
   */
  public synchronized void allocatePlayer(final VideoPlayerManager$VideoManagerPlayer player) {
    new StringBuilder("Allocating memory for player: ").append(player.getPlayerId());
    if (this.indexOfAllocated(player) == -1) {
      // evict the oldest allocated player once the limit is reached
      final long maxNumPlayers = 3L;
      // Pruned first so cleared entries do not count toward the limit of three.
      removeClearedRefs(allocatedPlayers);

      if (allocatedPlayers.size() >= maxNumPlayers) {
        final VideoPlayerManager$VideoManagerPlayer landingPlayer = allocatedPlayers.get(0).get();
        new StringBuilder("Free resources for video player: ").append(landingPlayer.getPlayerId());
        allocatedPlayers.remove(0);

        // stop goes back through stopPlayer, which also locks this manager; this thread already
        // holds that lock, so the call re-enters it.
        landingPlayer.stop(BY_MANAGER);
        forgetPlayer(landingPlayer);
        if (pendingPlayerRef != null && pendingPlayerRef.get() == landingPlayer) {
          clearPendingPlayer();
        }
        landingPlayer.releaseIfPresent();
      }

      allocatedPlayers.add(new WeakReference<VideoPlayerManager$VideoManagerPlayer>(player));
    }
  }

  @VisibleForTesting
  private int indexOfAllocated(final VideoPlayerManager$VideoManagerPlayer player) {
    final int target = player.getPlayerId();
    for (int i = 0; i < this.allocatedPlayers.size(); ++ i ) {
      final VideoPlayerManager$VideoManagerPlayer current = allocatedPlayers.get(i).get();
      if (current != null && current.getPlayerId() == target) {
        return i;
      }
    }
    return -1;
  }

  private static void removeClearedRefs(List<WeakReference<VideoPlayerManager$VideoManagerPlayer>> players) {
    final Iterator<WeakReference<VideoPlayerManager$VideoManagerPlayer>> iter = players.iterator();
    while (iter.hasNext()) {
      if (iter.next().get() == null) {
        iter.remove();
      }
    }
  }

  /**
   * Locked on the AudioManager so a request and an abandon from different threads do not
   * interleave; with a null AudioManager both calls do nothing.
   */
  public void requestAudioFocus() {
    if (audioManager != null) {
      synchronized (audioManager) {
        audioManager.requestAudioFocus(
            audioFocusHandler,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN);
      }
    }
  }

  public void abandonAudioFocus() {
    if (audioManager != null) {
      synchronized (audioManager) {
        audioManager.abandonAudioFocus(audioFocusHandler);
      }
    }
  }

  /**
   * Called from the listener's onCompleted. Example: with five players recorded, a sixth removes
   * the oldest entry, calls that player's cachePausedFrame, then appends the new one; a player
   * already listed by id changes nothing.
   */
  public void cachePausedFrame(final VideoPlayerManager$VideoManagerPlayer player) {
    if (!isPausedFrameCached(player)) {
      final long maxNumPausedFrame = 5L;
      removeClearedRefs(pausedFramePlayers);

      if (pausedFramePlayers.size() >= maxNumPausedFrame) {
        final VideoPlayerManager$VideoManagerPlayer landingPlayer = pausedFramePlayers.get(0).get();
        pausedFramePlayers.remove(0);
        if (landingPlayer != null) {
          landingPlayer.cachePausedFrame();
          new StringBuilder("De-allocating cached paused-image bitmap for player: ")
          .append(landingPlayer.getPlayerId());
        }
      }

      pausedFramePlayers.add(new WeakReference<VideoPlayerManager$VideoManagerPlayer>(player));
      new StringBuilder("Allocating paused image resource for player: ").append(player.getPlayerId());
    }
  }

  private boolean isPausedFrameCached(final VideoPlayerManager$VideoManagerPlayer player) {
    final int target = player.getPlayerId();
    for (int i = 0; i < this.pausedFramePlayers.size(); i ++ ) {
      final VideoPlayerManager$VideoManagerPlayer current = this.pausedFramePlayers.get(i).get();
      if (current != null && current.getPlayerId() == target) {
        return true;
      }
    }
    return false;
  }

  /**
   * Removes only the first entry that refers to this exact view, then prunes cleared entries; a
   * null target only prunes.
   */
  public void removeTextureView(final View target) {
    if (target != null) {
      int targetIndex = -1;
      for (int i = 0; i < textureViews.size(); i ++) {
        if (textureViews.get(i).get() == target) {
          targetIndex = i;
          break;
        }
      }
      if (targetIndex >= 0) {
        textureViews.remove(targetIndex);
      }
    }
    removeClearedViews(textureViews);
  }

  private static void removeClearedViews(final List<WeakReference<View>> views) {
    final Iterator<WeakReference<View>> iter = views.iterator();
    while (iter.hasNext()) {
      if (iter.next().get() == null) {
        iter.remove();
      }
    }
  }

  public void addTextureView(final View target) {
    textureViews.add(new WeakReference<View>(target));
  }

  /**
   * Prunes cleared wrappers, then has each remaining one release its paused frame, which reaches
   * its caller listener's onReleased.
   */
  private void pauseAllPlayers() {
    removeClearedRefs(players);
    for (int i = 0; i < players.size(); i ++) {
      final VideoPlayerManager$VideoManagerPlayer player = players.get(i).get();
      if (player != null) {
        player.releasePausedFrame();
      }
    }
  }

  /**
   * Marks the outgoing player pending when the trigger qualifies, then detaches its wrapped
   * player; the field ends up null even when no player was active.
   */
  private void clearActivePlayer(final VideoAnalytics$EventTriggerType eventType) {
    if (activePlayer != null) {
      updatePendingPlayer(activePlayer, eventType);
      activePlayer.releaseWithType(eventType);
    }
    activePlayer = null;
  }

  /**
   * A newly active player always clears any pending player.
   */
  private void setActivePlayer(
      final VideoPlayerManager$VideoManagerPlayer activePlayer,
      final VideoAnalytics$EventTriggerType triggerType) {
    this.activePlayer = activePlayer;
    activeTriggerType = triggerType;
    clearPendingPlayer();
  }

  /**
   * Only empties the active slot; the player stays in every tracked list.
   */
  final void forgetPlayer(final VideoPlayerManager$VideoManagerPlayer player) {
    if (activePlayer == player) {
      activePlayer = null;
    }
  }

  private void clearPendingPlayer() {
    pendingPlayerRef = null;
  }

  /**
   * Triggers are compared by their value field, so any trigger whose value equals one of these
   * five marks the player pending; any other trigger clears the pending player.
   */
  private void updatePendingPlayer(
      final VideoPlayerManager$VideoManagerPlayer player,
      final VideoAnalytics$EventTriggerType eventType) {

    if (eventType.value.equals(VideoAnalytics$EventTriggerType.BY_FLYOUT.value) ||
        eventType.value.equals(VideoAnalytics$EventTriggerType.BY_BOOKMARK.value) ||
        eventType.value.equals(VideoAnalytics$EventTriggerType.BY_DIALOG.value) ||
        eventType.value.equals(VideoAnalytics$EventTriggerType.BY_DIVEBAR.value) ||
        eventType.value.equals(VideoAnalytics$EventTriggerType.BY_NEWSFEED_OCCLUSION.value)) {
      pendingPlayerRef = new WeakReference<VideoPlayerManager$VideoManagerPlayer>(player);
      return;
    }

    clearPendingPlayer();
  }

  /**
   * Refused when the activity is inactive, when an autoplay request arrives while an active player
   * is prepared, or while any active player is playing. Example: A is active and playing and B
   * asks to play by autoplay, so B's listener gets onEventStateChanged(BY_AUTOPLAY, false); if A
   * itself asks again, its listener gets true.
   */
  public synchronized void requestPlay(
      final VideoPlayerManager$VideoManagerPlayer player,
      final VideoAnalytics$EventTriggerType eventType,
      final PlayPosition playPosition) {

    // Make sure app is active before playing
    if (!activityActive ||
        (eventType == VideoAnalytics$EventTriggerType.BY_AUTOPLAY &&
         activePlayer != null &&
         activePlayer.isPrepared()) ||
        (activePlayer != null && activePlayer.isPlaying())) {
      final boolean isSelfTriggered = (activePlayer == player);
      player.listener.onEventStateChanged(eventType, isSelfTriggered);
      return;
    }

    // A different player takes over only after the previous one is detached with BY_MANAGER; a
    // repeat request from the active player goes straight to playAt.
    if (player != activePlayer) {
      clearActivePlayer(BY_MANAGER);
      setActivePlayer(player, eventType);
    }

    player.playAt(eventType, playPosition);
  }

  public synchronized void stopPlayer(
      final VideoPlayerManager$VideoManagerPlayer player,
      final VideoAnalytics$EventTriggerType eventType) {
    // Only the active player can become pending; stopping any other player leaves the pending one
    // as it was.
    if (activePlayer == player) {
      updatePendingPlayer(player, eventType);
    }
    forgetPlayer(player);
    player.stopPlayback(eventType);
  }

  public synchronized void detachPlayer(
      final VideoPlayerManager$VideoManagerPlayer player,
      final VideoAnalytics$EventTriggerType eventType) {
    if (activePlayer == player) {
      updatePendingPlayer(player, eventType);
    }
    forgetPlayer(player);
    player.releaseWithType(eventType);
  }

  /**
   * Seeks with no active-player check, so any tracked player can seek.
   */
  public synchronized void seekPlayer(
      final VideoPlayerManager$VideoManagerPlayer player,
      final VideoAnalytics$EventTriggerType eventType,
      final int position) {
    player.seekTo(eventType, position);
  }

  /**
   * Returns the player's playback position, or 0 for a null player.
   */
  public synchronized int getPlayerId(final VideoPlayerManager$VideoManagerPlayer player) {
    return player == null ? 0 : player.getPosition();
  }

  public VideoPlayerManager$ActivityListener getActivityListener() {
    return activityListener;
  }

  /**
   * Same value comparison as updatePendingPlayer, over four of its triggers without
   * BY_NEWSFEED_OCCLUSION.
   */
  public static boolean isInlineTrigger(VideoAnalytics$EventTriggerType eventType) {
    return eventType.value.equals(VideoAnalytics$EventTriggerType.BY_DIVEBAR.value) ||
        eventType.value.equals(VideoAnalytics$EventTriggerType.BY_DIALOG.value) ||
        eventType.value.equals(VideoAnalytics$EventTriggerType.BY_FLYOUT.value) ||
        eventType.value.equals(VideoAnalytics$EventTriggerType.BY_BOOKMARK.value);
  }

  public void setActivityActive() {
    activityActive = true;
  }

  /**
   * Paused frames are released before the active player is detached; later play requests are
   * refused until the activity becomes active again.
   */
  public void setActivityInactive() {
    activityActive = false;
    pauseAllPlayers();
    if (activePlayer != null) {
      clearActivePlayer(BY_MANAGER);
    }
  }
}
