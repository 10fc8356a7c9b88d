/*
 * Runs one full-window video session, with a few shared flags steering every path. show adds the
 * view to the window, registers the network receiver, loads the params and starts playback, while
 * the placeholder's download listener drives the enter animation that ends in onShowAnimationEnd.
 * Callbacks from the video view and from the controls flow into play, pause, onCompletion and the
 * autohide handler, and most state changes end in updateControls so the controls match the view.
 * dismiss is the way out: it pauses, reports an ExitFullScreenResult and fades out, and
 * finishDismiss clears showing and unregisters the receiver. Subclasses hook in through the
 * protected empty on* methods.
 */
package com.facebook.video.player;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.R;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.inject.FbInjector;
import com.facebook.video.analytics.SuggestedVideoInfo;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;
import com.facebook.video.analytics.VideoAnalyticsRequiredInfo;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.facebook.video.engine.ExitFullScreenResult;
import com.facebook.video.subtitles.controller.srt.SrtTextEntry;
import com.facebook.widget.CustomRelativeLayout;
import com.facebook.widget.CustomViewUtils;
import com.facebook.widget.images.UrlImage;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.SettableFuture;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;

import java.util.Collections;
import java.util.List;

/**
 * Plays one video over the whole window: a video view and its controls, entered from an image on
 * screen (the placeholder grows from it) and left back to it. Subclasses add their own chrome
 * through the on* hooks.
 */
public class FullScreenVideoPlayer extends CustomRelativeLayout {
  /**
   * startAutohide removes any pending message of this kind before sending one, so at most one
   * countdown is pending.
   */
  private static final int AUTOHIDE_MESSAGE = 1;
  /**
   * Delay of the pending autohide message; each startAutohide restarts it from zero.
   */
  private static final int AUTOHIDE_DELAY_MS = 3000;
  /**
   * Length of the player's enter and exit fades and of the overlay fade;
   * setAnimateTransitions(false) drops the player fades to 0 ms but not the overlay's.
   */
  private static final int FADE_DURATION_MS = 250;
  /** onPlayerStateChanged states: the controls are up or down. */
  protected static final int STATE_CONTROLS_SHOWN = 1;
  protected static final int STATE_CONTROLS_HIDDEN = 2;

  // Views
  protected FullScreenVideoView playerView;
  protected FullScreenVideoControl videoControls;
  protected RelativeLayout videoContainer;
  protected View videoFrame;
  protected RelativeLayout.LayoutParams videoFrameLayoutParams;
  protected UrlImage placeholderView;
  /**
   * prepareTransition writes the source rect into these params; the placeholder moves on its next
   * layout.
   */
  RelativeLayout.LayoutParams placeholderLayoutParams;
  View fadingOverlay;
  private View loadingIndicator;
  private View bufferingIndicator;

  // Collaborators
  WindowManager windowManager;
  protected AndroidThreadUtil uiThreadExecutor;
  protected FullScreenVideoLogger videoLogger;
  final FullScreenVideoPlayer$NewApiEventHandler newApiEventHandler;
  final FullScreenVideoPlayer$PlaybackTracker playbackTracker = new FullScreenVideoPlayer$PlaybackTracker();
  private final FullScreenVideoPlayer$AutohideHandler autohideHandler;
  private final FullScreenVideoPlayer$FullScreenVideoListenerDispatcher listenerDispatcher;
  /**
   * One receiver for the player's whole lifetime, registered on every show and unregistered in
   * finishDismiss, so the two must pair.
   */
  private final FullScreenVideoPlayer$NetworkChangeReceiver networkChangeReceiver =
      new FullScreenVideoPlayer$NetworkChangeReceiver(this);

  // What is playing
  protected VideoAnalyticsRequiredInfo requiredInfo;
  protected VideoFeedStoryInfo feedStoryInfo;
  protected SuggestedVideoInfo suggestedVideoInfo;
  private FullScreenParams params;
  /**
   * loadVideo overwrites this only when params carry a trigger type, so a later video without one
   * keeps the previous value.
   */
  VideoAnalytics$EventTriggerType eventTriggerType = VideoAnalytics$EventTriggerType.BY_USER;
  /**
   * Means playback is wanted paused, not that the view is paused: handlePrepared starts the view
   * only when false, hideControls refuses while true, and onNetworkReconnected retries only when
   * false.
   */
  protected boolean isPaused;
  private boolean muted;

  // Listeners
  FullScreenVideoPlayer$FullScreenListener fullScreenListener;
  MediaPlayer.OnCompletionListener onCompletionListener;
  FullScreenVideoPlayer$OnMetadataListener metadataListener;
  protected final FullScreenChromeInteractionListener chromeInteractionListener;
  private Optional<FullScreenVideoPlayer$FullScreenVisibilityListener> enterListener = Optional.absent();
  private Optional<FullScreenVideoPlayer$FullScreenVisibilityListener> exitListener = Optional.absent();
  Optional<Animator.AnimatorListener> extraAnimationListener = Optional.absent();

  // Enter / exit transition
  View animationSource;
  private View exitAnimationTarget;
  private Rect placeholderDst;
  /**
   * When false, the player's fades run in 0 ms, so their listeners still fire.
   */
  boolean animateTransitions = true;
  /**
   * Replaced on every show so each session gets a fresh future; startEnterAnimation hands it to
   * the enter animation listener.
   */
  SettableFuture<Void> enterAnimationFuture = SettableFuture.create();
  FullScreenVideoPlayer$OnDownloadPlaceholderAction placeholderAction =
      FullScreenVideoPlayer$OnDownloadPlaceholderAction.NOP;
  final FullScreenVideoPlayer$14 layoutUpdateListener = new FullScreenVideoPlayer$14(this);
  final FullScreenVideoPlayer$12 enterAnimationListener = new FullScreenVideoPlayer$12(this);
  protected int backgroundColor = Color.BLACK;

  // State
  boolean exitOnCompletion = true;
  /**
   * Set while a dismissal runs so a second exit call returns early; cleared by show and
   * finishDismiss.
   */
  boolean dismissing;
  /**
   * True only when show itself added the view to the window manager; onRemovedFromWindow clears
   * it.
   */
  boolean addedToWindow;
  /**
   * Guards show against re-entry and gates dismiss, the back key and reconnect retries.
   */
  private boolean showing;
  private boolean controlsVisible;
  /**
   * Set by keepControlsVisible; while set, hideControls does nothing and startAutohide schedules
   * nothing.
   */
  private boolean controlsPinned;
  protected boolean horizontalScrollEnabled = true;
  protected boolean isCallToActionScheduled;
  private boolean logEnteringStartEvent = true;
  private boolean logExitingPauseEvent = true;

  public FullScreenVideoPlayer(Context context) {
    this(context, null);
  }

  public FullScreenVideoPlayer(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Collaborators are built first, then the layout is inflated, views looked up and every listener
   * attached.
   */
  public FullScreenVideoPlayer(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    FbInjector injector = FbInjector.get(context);
    this.uiThreadExecutor = DefaultAndroidThreadUtil.getInstance(injector);
    this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    this.newApiEventHandler = new FullScreenVideoPlayer$NewApiEventHandler(this, (byte) 0);
    this.autohideHandler = new FullScreenVideoPlayer$AutohideHandler(this);
    this.listenerDispatcher = new FullScreenVideoPlayer$FullScreenVideoListenerDispatcher(this, (byte) 0);
    this.chromeInteractionListener = new FullScreenVideoPlayer$5(this);
    this.videoLogger = FullScreenVideoLogger.createInstance(injector);

    // Must run before the getView lookups below, which find views in this layout.
    setContentView(R.layout.full_screen_video_player);
    CustomViewUtils.setBackground(this, new ColorDrawable(backgroundColor));
    videoContainer = getView(R.id.full_screen_video_container);
    videoFrame = getView(R.id.full_screen_video_frame);
    videoFrameLayoutParams = (RelativeLayout.LayoutParams) videoFrame.getLayoutParams();
    playerView = getView(R.id.full_screen_video_view);
    videoControls = getView(R.id.full_screen_video_controls);
    placeholderView = getView(R.id.full_screen_placeholder);
    placeholderLayoutParams = (RelativeLayout.LayoutParams) placeholderView.getLayoutParams();
    fadingOverlay = getView(R.id.full_screen_fading_overlay);
    loadingIndicator = getView(R.id.full_screen_loading_indicator);
    bufferingIndicator = getView(R.id.full_screen_buffering_indicator);

    placeholderView.setOnImageDownloadListener(new FullScreenVideoPlayer$11(this));
    playerView.setOnPreparedListener(new FullScreenVideoPlayer$1(this));
    playerView.setOnCompletionListener(new FullScreenVideoPlayer$3(this));
    playerView.setOnErrorListener(new FullScreenVideoPlayer$4(this));
    playerView.setOnBufferingUpdateListener(new FullScreenVideoPlayer$7(this));
    playerView.setOnClickListener(new FullScreenVideoPlayer$2(this));
    videoControls.setVideoControlListener(new FullScreenVideoPlayer$20(this));
    newApiEventHandler.register(playerView.getEventBus());
    // onVideoPrepared calls this listener unconditionally, so it must stay non-null.
    metadataListener = new FullScreenVideoPlayer$ControlsMetadataListener(this);
    // Hidden until show; finishDismiss returns it to GONE.
    setVisibility(View.GONE);
  }

  // region Setup by the caller, chained

  public final FullScreenVideoPlayer setEnterAnimationView(View view) {
    this.animationSource = view;
    return this;
  }

  public final FullScreenVideoPlayer setExitAnimationView(View view) {
    this.exitAnimationTarget = view;
    return this;
  }

  public final FullScreenVideoPlayer setEnterListener(FullScreenVideoPlayer$FullScreenVisibilityListener listener) {
    this.enterListener = Optional.fromNullable(listener);
    // The enter listener and its animator adapter are always replaced together, and null clears
    // both.
    this.extraAnimationListener = listener == null
        ? Optional.<Animator.AnimatorListener>absent()
        : Optional.<Animator.AnimatorListener>of(new FullScreenVideoPlayer$VisibilityAnimatorListener(this, listener));
    return this;
  }

  public final FullScreenVideoPlayer setExitListener(FullScreenVideoPlayer$FullScreenVisibilityListener listener) {
    this.exitListener = Optional.fromNullable(listener);
    return this;
  }

  public final FullScreenVideoPlayer setFullScreenListener(FullScreenVideoPlayer$FullScreenListener listener) {
    this.fullScreenListener = listener;
    return this;
  }

  public final void addListener(FullScreenVideoPlayer$FullScreenListener listener) {
    listenerDispatcher.addListener(listener);
  }

  public final void removeListener(FullScreenVideoPlayer$FullScreenListener listener) {
    listenerDispatcher.removeListener(listener);
  }

  public final void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
    this.onCompletionListener = listener;
  }

  public final void setLogEnteringStartEvent(boolean log) {
    this.logEnteringStartEvent = log;
  }

  public final void setLogExitingPauseEvent(boolean log) {
    this.logExitingPauseEvent = log;
  }

  public void setDismissOnComplete(boolean dismissOnComplete) {
    this.exitOnCompletion = dismissOnComplete;
  }

  public final void setAnimateTransitions(boolean animate) {
    this.animateTransitions = animate;
  }

  protected final void setSourceView(View view) {
    this.animationSource = view;
  }

  /**
   * NOP hides the placeholder. For any other action, an image that is already loaded is handled at
   * once by a download listener of the same class the constructor installs, rather than waiting
   * for a callback.
   */
  protected final void setPlaceholder(FullScreenVideoPlayer$OnDownloadPlaceholderAction action) {
    this.placeholderAction = action;
    if (action == FullScreenVideoPlayer$OnDownloadPlaceholderAction.NOP) {
      placeholderView.setVisibility(View.INVISIBLE);
    } else if (placeholderView.isLoaded()) {
      new FullScreenVideoPlayer$11(this).onImageDownloaded(placeholderView.getImageDrawable());
    }
  }

  protected final void setPlaceholderDst(Rect dst) {
    this.placeholderDst = dst;
  }

  // endregion

  // region Showing and leaving

  public final boolean isShowing() {
    return showing;
  }

  /** Adds the player to the window (when it has no parent) and starts the video from params. */
  public void show(FullScreenParams params) {
    // A second show while showing does nothing, even with different params.
    if (showing) {
      return;
    }
    showing = true;
    dismissing = false;
    enterAnimationFuture = SettableFuture.create();
    // Only a parentless player is added to the window; one already inside a layout just becomes
    // visible.
    if (getParent() == null) {
      WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams(
          WindowManager.LayoutParams.MATCH_PARENT,
          WindowManager.LayoutParams.MATCH_PARENT,
          WindowManager.LayoutParams.TYPE_APPLICATION,
          WindowManager.LayoutParams.FLAG_FULLSCREEN,
          PixelFormat.TRANSLUCENT);
      windowManager.addView(this, windowParams);
      addedToWindow = true;
    }
    getContext().registerReceiver(networkChangeReceiver,
        new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    setVisibility(View.VISIBLE);
    loadingIndicator.setVisibility(View.VISIBLE);
    loadVideo(params);
    // Set before the image params so the download listener runs the enter animation; an image
    // already loaded is handed to that listener directly below.
    placeholderAction = FullScreenVideoPlayer$OnDownloadPlaceholderAction.ENTER_ANIMATE;
    placeholderView.setImageParams(params.getImageParams());
    if (placeholderView.isLoaded()) {
      new FullScreenVideoPlayer$11(this).onImageDownloaded(placeholderView.getImageDrawable());
    }
    // Playback is asked to start now; handlePrepared starts the view again once it is prepared,
    // unless a pause came in between.
    startPlayback();
  }

  /**
   * Optional fields overwrite the current values only when non-null, so feed story, suggested
   * video and trigger type carry over from the previous video when later params omit them.
   */
  protected void loadVideo(FullScreenParams params) {
    this.params = params;
    this.requiredInfo = params.getRequiredInfo();
    if (params.getFeedStoryInfo() != null) {
      this.feedStoryInfo = params.getFeedStoryInfo();
    }
    if (params.getSuggestedVideoInfo() != null) {
      this.suggestedVideoInfo = params.getSuggestedVideoInfo();
    }
    if (params.getTriggerType() != null) {
      this.eventTriggerType = params.getTriggerType();
    }
    // Cleared before the new URI is set, so hasStartedPlaying stays false until startPlayback.
    playbackTracker.reset();
    videoLogger.bind(params);
    // The second argument is where playback begins; retryPlayback passes the current position in
    // the same slot.
    playerView.setVideoUri(params.getUri(), params.getTimeSpent());
  }

  /**
   * The start is logged (unless turned off) with the position before play runs; then the tracker
   * is marked and the video plays with the session's trigger type.
   */
  protected final void startPlayback() {
    if (logEnteringStartEvent) {
      videoLogger.logVideoPlayed(eventTriggerType, playerView.getVideoViewCurrentPosition());
    }
    playbackTracker.onPlay();
    play(eventTriggerType);
  }

  /** Leaves full screen: animates back to the exit view, then removes the player. */
  public final void exitFullScreen(VideoAnalytics$EventTriggerType triggerType) {
    dismiss(triggerType);
  }

  /**
   * Returns false when not showing or already dismissing, so repeated back presses run the exit
   * once.
   */
  protected boolean dismiss(VideoAnalytics$EventTriggerType triggerType) {
    if (!showing || dismissing) {
      return false;
    }
    dismissing = true;
    onDismissStarted();
    stopAutohide();
    // Captured before the pause so it records whether the video was really playing; e.g. playing
    // at 12000 of 60000 ms gives playing true and position 12000, and the pause log below uses the
    // same position.
    ExitFullScreenResult result = new ExitFullScreenResult(
        playerView.isPlaying(), isPaused, playerView.getVideoViewCurrentPosition(),
        playerView.getDuration(), muted);
    if (logExitingPauseEvent && playerView.isPlaying()) {
      videoLogger.logVideoPaused(triggerType, playerView.getVideoViewCurrentPosition());
    }
    // Paused only after the snapshot and the log, so exit listeners see a stopped view.
    playerView.pause();
    listenerDispatcher.dispatchFullScreenExited(triggerType, result);
    if (exitListener.isPresent()) {
      exitListener.get().onStart(result.positionMs);
    }
    ObjectAnimator fadeOut = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.0f);
    // The fade still runs at 0 ms when animations are off, so the listener added below always gets
    // its callbacks.
    fadeOut.setDuration(animateTransitions ? FADE_DURATION_MS : 0);
    fadeOut.addListener(new FullScreenVideoPlayer$16(this));
    fadeOut.start();
    return true;
  }

  protected void onDismissStarted() {
  }

  /**
   * Overrides that skip super leave the video view playing its stream.
   */
  protected void onPlayerClosed() {
    playerView.stopPlayback();
  }

  static void notifyExitAnimationEnded(FullScreenVideoPlayer player) {
    if (player.exitListener.isPresent()) {
      player.exitListener.get().onEnd(player.playerView.getVideoViewCurrentPosition());
    }
  }

  static void onRemovedFromWindow(FullScreenVideoPlayer player) {
    player.addedToWindow = false;
  }

  /**
   * Unregisters what show registered; Android throws if the receiver was never registered, so this
   * needs a preceding show.
   */
  static void finishDismiss(FullScreenVideoPlayer player) {
    player.getContext().unregisterReceiver(player.networkChangeReceiver);
    player.showing = false;
    player.dismissing = false;
    player.setVisibility(View.GONE);
    // Undoes the fade-out's alpha of 0 while the view is GONE.
    ViewHelper.setAlpha(player, 1.0f);
    player.onPlayerClosed();
  }

  public boolean onKeyUp(int keyCode, KeyEvent event) {
    // Back while showing always counts as handled, even when a dismissal is already running and
    // dismiss returns false.
    if (showing && keyCode == KeyEvent.KEYCODE_BACK) {
      exitFullScreen(VideoAnalytics$EventTriggerType.BY_ANDROID);
      return true;
    }
    return super.onKeyUp(keyCode, event);
  }

  // endregion

  // region Enter animation

  void onPlaceholderLoaded() {
    hideLoadingIndicator(this);
  }

  static void hideLoadingIndicator(FullScreenVideoPlayer player) {
    player.loadingIndicator.setVisibility(View.GONE);
  }

  /** Sets the placeholder over the source view before it grows to its place in the player. */
  void prepareTransition() {
    int[] source = new int[2];
    int[] own = new int[2];
    animationSource.getLocationOnScreen(source);
    getLocationOnScreen(own);
    // Screen positions are turned into this player's coordinates; e.g. a 300 by 200 source at
    // screen (100, 400) in a player at (0, 50) gives the rect (100, 350, 400, 550).
    CustomViewUtils.applyRect(placeholderLayoutParams, new Rect(
        source[0] - own[0], source[1] - own[1],
        source[0] - own[0] + animationSource.getWidth(),
        source[1] - own[1] + animationSource.getHeight()));
    placeholderView.setVisibility(View.VISIBLE);
    // The new bounds only take effect on a layout pass, which this requests.
    placeholderView.requestLayout();
  }

  static void animateFromPlaceholder(FullScreenVideoPlayer player, Drawable drawable) {
    // Posted to the view's message queue so it runs later on the UI thread rather than inside the
    // caller.
    player.post(new FullScreenVideoPlayer$15(player, drawable));
  }

  void animateEnter(Drawable drawable) {
    post(new FullScreenVideoPlayer$13(this, drawable));
  }

  /** Where the drawable sits in the player when fitted, keeping its aspect, into the destination. */
  static Rect getPlaceholderRect(FullScreenVideoPlayer player, Drawable drawable) {
    // Without a destination set, the whole player is the target, so this needs the player to have
    // been laid out.
    Rect dst = player.placeholderDst != null
        ? player.placeholderDst : new Rect(0, 0, player.getWidth(), player.getHeight());
    // Intrinsic sizes below 1, such as -1 for a drawable with no size, become 1 so the scale never
    // divides by zero.
    int imageWidth = Math.max(drawable.getIntrinsicWidth(), 1);
    int imageHeight = Math.max(drawable.getIntrinsicHeight(), 1);
    // The smaller ratio keeps the whole image inside; e.g. 400 by 300 into 1080 by 1920 scales by
    // min(2.7, 6.4) = 2.7 to 1080 by 810, centred at top (1920 - 810) / 2 = 555, giving (0, 555,
    // 1080, 1365).
    float scale = Math.min(dst.width() / (float) imageWidth, dst.height() / (float) imageHeight);
    int width = Math.round(imageWidth * scale);
    int height = Math.round(imageHeight * scale);
    int left = dst.left + (dst.width() - width) / 2;
    int top = dst.top + (dst.height() - height) / 2;
    return new Rect(left, top, left + width, top + height);
  }

  static void fadeInBackground(FullScreenVideoPlayer player) {
    player.fadingOverlay.setVisibility(View.VISIBLE);
    ViewHelper.setAlpha(player.fadingOverlay, 1.0f);
    // The overlay starts opaque and fades out over 250 ms whatever animateTransitions says,
    // revealing what is beneath.
    ObjectAnimator fade = ObjectAnimator.ofFloat(player.fadingOverlay, "alpha", 1.0f, 0.0f);
    fade.setDuration(FADE_DURATION_MS);
    fade.addListener(new FullScreenVideoPlayer$10(player));
    fade.start();
  }

  static void startEnterAnimation(FullScreenVideoPlayer player) {
    ObjectAnimator fadeIn = ObjectAnimator.ofFloat(player, "alpha", 0.0f, 1.0f);
    fadeIn.setDuration(player.animateTransitions ? FADE_DURATION_MS : 0);
    // The session's future rides on the enter animation listener, and the caller's adapter is
    // added after it, so both hear the same start and end.
    fadeIn.addListener(player.enterAnimationListener.withFuture(player.enterAnimationFuture));
    if (player.extraAnimationListener.isPresent()) {
      fadeIn.addListener(player.extraAnimationListener.get());
    }
    fadeIn.start();
  }

  void onEnterAnimationEnd(Animator animator) {
    onShowAnimationEnd(animator);
  }

  /**
   * Overrides that skip super neither report the entry to listeners nor show the controls.
   */
  protected void onShowAnimationEnd(Animator animation) {
    listenerDispatcher.dispatchFullScreenEntered(eventTriggerType, playerView.getVideoViewCurrentPosition());
    showControls();
  }

  static void resetPlaceholder(FullScreenVideoPlayer player) {
    player.placeholderView.setVisibility(View.INVISIBLE);
    // Cleared so the next getPlaceholderRect falls back to the full player.
    player.placeholderDst = null;
    player.placeholderAction = FullScreenVideoPlayer$OnDownloadPlaceholderAction.NOP;
  }

  void resetVideoView() {
    playerView.setVisibility(View.VISIBLE);
    videoControls.setVisibility(View.VISIBLE);
  }

  protected final void showVideoView() {
    playerView.setVisibility(View.VISIBLE);
  }

  // endregion

  // region Playback

  void handlePrepared(MediaPlayer mediaPlayer) {
    hideLoadingIndicator(this);
    placeholderView.setVisibility(View.INVISIBLE);
    post(new FullScreenVideoPlayer$6(this));
    onVideoPrepared(mediaPlayer);
    if (!isPaused) {
      playerView.start();
    }
    updateControls();
  }

  protected void onVideoPrepared(MediaPlayer mediaPlayer) {
    metadataListener.onMetadata(playerView.getMetadata());
  }

  /**
   * play and pause keep isPaused, the view, the controls and autohide in step; pause also cancels
   * autohide and shows the controls, which hideControls then leaves up.
   */
  final void play(VideoAnalytics$EventTriggerType triggerType) {
    isPaused = false;
    playerView.start();
    updateControls();
    startAutohide();
    onVideoStarted(triggerType);
  }

  final void pause(VideoAnalytics$EventTriggerType triggerType) {
    isPaused = true;
    playerView.pause();
    updateControls();
    stopAutohide();
    showControls();
    onVideoPaused(triggerType);
  }

  /**
   * Unlike pause, this always logs, leaves the controls' visibility and autohide alone and calls
   * no subclass hook.
   */
  protected final void stopVideo(VideoAnalytics$EventTriggerType triggerType) {
    videoLogger.logVideoPaused(triggerType, playerView.getVideoViewCurrentPosition());
    isPaused = true;
    playerView.pause();
    updateControls();
  }

  /**
   * Seeks to 0, then plays as a user action.
   */
  protected final void replay() {
    resetVideoPosition();
    play(VideoAnalytics$EventTriggerType.BY_USER);
  }

  protected final void resetVideoPosition() {
    playerView.seekTo(0);
    updateControls();
  }

  /**
   * Reloads the same URI from where the view stands; e.g. at 45000 ms it reloads and resumes at
   * 45000, logged as BY_PLAYER. Needs params from an earlier loadVideo.
   */
  protected final void retryPlayback() {
    int position = playerView.getVideoViewCurrentPosition();
    playerView.setVideoUri(params.getUri(), position);
    play(VideoAnalytics$EventTriggerType.BY_PLAYER);
  }

  /**
   * The base version only clears the played flag and keeps a later placeholder download from
   * animating.
   */
  protected void startNextVideo() {
    playbackTracker.reset();
    placeholderAction = FullScreenVideoPlayer$OnDownloadPlaceholderAction.NOP;
  }

  /**
   * Seeks to where the controls' seek bar stands, then restarts the autohide countdown.
   */
  void afterSeek() {
    playerView.seekTo(videoControls.getSeekPosition());
    updateControls();
    startAutohide();
  }

  void onCompletion(MediaPlayer mediaPlayer) {
    // Marking the session paused keeps the controls up and stops a reconnect from restarting the
    // finished video.
    isPaused = true;
    videoLogger.logVideoCompleted(eventTriggerType, playerView.getDuration());
    onVideoCompleted(mediaPlayer);
    updateControls();
  }

  protected void onVideoCompleted(MediaPlayer mediaPlayer) {
    showControls();
  }

  /**
   * Returning true tells the media player the error is handled, so the completion listener is not
   * called for it; the handling itself runs later in a posted task.
   */
  boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
    post(new FullScreenVideoPlayer$9(this, mediaPlayer));
    return true;
  }

  protected void onNetworkReconnected() {
    // Retries only when the player shows, playback is wanted and the view has stopped; a video
    // paused on purpose stays paused.
    if (showing && !isPaused && !playerView.isPlaying()) {
      retryPlayback();
    }
  }

  protected void onVideoStarted(VideoAnalytics$EventTriggerType triggerType) {
  }

  protected void onVideoPaused(VideoAnalytics$EventTriggerType triggerType) {
  }

  protected final boolean hasStartedPlaying() {
    return playbackTracker.hasStartedPlaying();
  }

  protected final List<SrtTextEntry> getSubtitles() {
    // Never null: missing params or missing entries give an empty list.
    return params == null || params.getSubtitleEntries() == null
        ? Collections.<SrtTextEntry>emptyList() : params.getSubtitleEntries();
  }

  void updateBufferingProgress(int percent) {
    videoControls.setBufferingProgress(percent);
  }

  void showBufferingIndicator() {
    bufferingIndicator.setVisibility(View.VISIBLE);
  }

  void hideBufferingIndicator() {
    bufferingIndicator.setVisibility(View.GONE);
  }

  // endregion

  // region Controls

  void onPlayerClicked() {
    // A tap toggles the controls; showing them starts the autohide countdown, while a hide may be
    // refused when pinned or paused.
    if (controlsVisible) {
      hideControls();
    } else {
      showControls();
      startAutohide();
    }
  }

  void updateControls() {
    videoControls.update(playerView.isPlaying(), playerView.getVideoViewCurrentPosition(),
        playerView.getDuration());
  }

  final void showControls() {
    // The flag is set before the hooks run so subclasses see the controls as visible; the pinned
    // state picks which hook runs.
    controlsVisible = true;
    videoControls.setVisibility(View.VISIBLE);
    onPlayerStateChanged(STATE_CONTROLS_SHOWN);
    if (controlsPinned) {
      onControlsShownPinned();
    } else {
      onControlsShown();
    }
  }

  final void hideControls() {
    // Returns early while pinned or paused, so any hide request during a pause leaves the controls
    // up.
    if (controlsPinned || isPaused) {
      return;
    }
    controlsVisible = false;
    videoControls.setVisibility(View.INVISIBLE);
    onPlayerStateChanged(STATE_CONTROLS_HIDDEN);
    onControlsHidden();
  }

  protected final void showReplayControls() {
    // Unpins and marks paused before showing, so the controls stay until play clears isPaused.
    controlsPinned = false;
    isPaused = true;
    showControls();
    updateControls();
  }

  protected final void keepControlsVisible() {
    // Cancels the pending hide before pinning; once pinned, startAutohide schedules nothing.
    stopAutohide();
    controlsPinned = true;
    showControls();
  }

  void startAutohide() {
    // Every call restarts the 3000 ms countdown from zero; while pinned it only cancels.
    autohideHandler.removeMessages(AUTOHIDE_MESSAGE);
    if (!controlsPinned) {
      autohideHandler.sendEmptyMessageDelayed(AUTOHIDE_MESSAGE, AUTOHIDE_DELAY_MS);
    }
  }

  void stopAutohide() {
    autohideHandler.removeMessages(AUTOHIDE_MESSAGE);
  }

  protected void onControlsShown() {
  }

  protected void onControlsShownPinned() {
  }

  protected void onControlsHidden() {
    // Clearing the pin here lets later hides and autohide countdowns work again.
    controlsPinned = false;
  }

  protected void onPlayerStateChanged(int state) {
  }

  // endregion

  // region Layout

  protected final boolean isPortrait() {
    return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
  }

  /** Places the video frame at the video's rect, then tells subclasses where the player now is. */
  void setVideoBounds(int left, int top, int width, int height) {
    onLayoutChanged(left, top, width, height);
  }

  protected void onLayoutChanged(float playerLeft, float playerTop, int playerWidth, int playerHeight) {
  }

  @Override
  protected void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Posted so the follow-up runs after the current configuration change has been handled.
    post(new FullScreenVideoPlayer$19(this));
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // No autohide message stays pending for a view that has left the window.
    stopAutohide();
  }

  // endregion
}
