/*
 * Fragment that hosts a YouTube player inside a touch-intercepting layout and reports what the
 * viewer does through a YouTubeLoggingPolicy. onCreate injects the logging utilities and clock,
 * and setPlayerParams then builds the policy and stores the video id. onCreateView starts player
 * initialization, and its success listener loads that id. The listener objects kept in fields read
 * and write the package-visible fields here, so playback, buffering, seek, pause and exit logging
 * all run off this shared state.
 */
package com.facebook.video.youtubeplayer;

import com.facebook.R;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.analytics.tagging.AnalyticsFragment;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.base.fragment.FbFragment;
import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.RealtimeSinceBootClockMethodAutoProvider;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectableComponentWithContext;
import com.facebook.video.engine.YouTubeLoggingUtils;
import com.facebook.video.youtubeplayer.layout.YouTubePlayerInterceptTouchLayout;
import com.facebook.video.youtubeplayer.layout.YouTubePlayerInterceptTouchLayout$OnInterceptTouchListener;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayer$OnFullscreenListener;
import com.google.android.youtube.player.YouTubePlayer$OnInitializedListener;
import com.google.android.youtube.player.YouTubePlayer$PlaybackEventListener;
import com.google.android.youtube.player.YouTubePlayer$PlayerStateChangeListener;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.google.common.collect.Lists;

import java.util.Queue;

import javax.inject.Inject;

public class YouTubePlayerFragment extends FbFragment implements AnalyticsFragment {
  /**
   * Source of the timestamps for buffering start and end logs.
   */
  MonotonicClock clock;
  private YouTubeLoggingUtils loggingUtils;
  private YouTubePlayerSupportFragment playerFragment;
  private YouTubePlayerInterceptTouchLayout interceptLayout;

  /**
   * Set by the initialization listener and null until then.
   */
  YouTubePlayer player;
  /**
   * Set by setPlayerParams, which must run before any listener or onDestroy fires, or those calls throw
   * a NullPointerException.
   */
  YouTubeLoggingPolicy loggingPolicy;
  /**
   * pausedTime and pausedPosition hold the duration and position from the last pause, 0 if there
   * was none. onDestroy logs them on exit.
   */
  int pausedTime;
  int pausedPosition;
  /**
   * Position captured by the touch listener. It is logged as the start of a seek, and as the pause
   * position when a seek interrupts play.
   */
  int playerPosition;
  /**
   * Shared by the playback and state listeners, so each buffering spell logs only one start.
   */
  boolean loading;
  boolean fullscreen;
  /**
   * Stored by setPlayerParams and read by the initialization listener when it loads the video.
   */
  String videoId;
  /**
   * FIFO of unpauses deferred by seeks; onBuffering removes one each time buffering ends.
   */
  final Queue<YouTubePlayerFragment$UnPauseEventInfo> unpauseEvents = Lists.newLinkedList();

  @Inject
  private void injectServices(YouTubeLoggingUtils ytlu, MonotonicClock clock) {
    this.loggingUtils = ytlu;
    this.clock = clock;
  }

  /**
   * Set at video end; it stops further pause logging.
   */
  boolean ended = false;
  /**
   * Cleared by the first onPlaying, which logs the start.
   */
  boolean firstPlay = true;

  private final YouTubePlayer$OnInitializedListener initListener = new YouTubePlayerFragment$1(this);

  private final YouTubePlayerInterceptTouchLayout$OnInterceptTouchListener touchListener =
      new YouTubePlayerFragment$2(this);

  final YouTubePlayer$PlaybackEventListener playbackListener = new YouTubePlayerFragment$3(this);

  final YouTubePlayer$PlayerStateChangeListener stateListener = new YouTubePlayerFragment$4(this);

  final YouTubePlayer$OnFullscreenListener fullscreenListener = new YouTubePlayerFragment$5(this);

  public final void setPlayerParams(YouTubePlayerParams params) {
    // loggingUtils comes from injectServices during onCreate, so this must run after onCreate or
    // the policy receives a null utils object.
    loggingPolicy = new YouTubeLoggingPolicy(
        loggingUtils,
        params.getLoggingSource(),
        params.getLoggingOrigin(),
        params.getLoggingContext(),
        params.getLoggingExtra()
      );
    videoId = params.getVideoId();
    // Logs the request as soon as the params arrive, before the player exists.
    loggingPolicy.logRequested();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectComponent(this);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    YouTubePlayerInterceptTouchLayout layout =
        (YouTubePlayerInterceptTouchLayout) inflater.inflate(R.layout.youtube_player_fragment,
            container,
            false);
    interceptLayout = (YouTubePlayerInterceptTouchLayout) layout.findViewById(R.id.youtube_player_fragment_layout);
    interceptLayout.setOnInterceptTouchListener(touchListener);
    // The player fragment is found by id through getFragmentManager, and its initialization result
    // comes back through initListener.
    playerFragment = (YouTubePlayerSupportFragment) getFragmentManager()
        .findFragmentById(R.id.youtube_fragment);
    playerFragment.initialize("YOUR_YOUTUBE_API_KEY", initListener);
    return (View) layout;
  }

  final void updateLayout() {
    RelativeLayout.LayoutParams params =
        (RelativeLayout.LayoutParams) playerFragment.getView().getLayoutParams();
    // Fullscreen fills the parent in both directions. Otherwise the player spans the width, takes
    // its own height and is centered. The existing layout params object is changed in place.
    if (fullscreen) {
      params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
      params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
    } else {
      params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
      params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
      params.addRule(RelativeLayout.CENTER_IN_PARENT);
    }
  }

  public final AnalyticsTag getAnalyticsTag() {
    return AnalyticsTag.YOUTUBE_PLAYER_ACTIVITY_NAME;
  }

  @Override
  public final void onDestroy() {
    this.loggingPolicy.logExited(pausedPosition, pausedTime);
    super.onDestroy();
  }

  private static <T extends InjectableComponentWithContext>
      void injectComponent(T fragment) {
        // The type parameter only shapes the call. injectFromContext casts the target to
        // YouTubePlayerFragment, so any other type throws ClassCastException.
        injectFromContext(fragment, fragment.getContext());
      }

  private static void injectFromContext(Object fragment, Context context) {
    // Pulls YouTubeLoggingUtils and the realtime-since-boot clock from the context's injector and
    // hands them to injectServices.
    FbInjector fbInjector = FbInjector.get(context);
    ((YouTubePlayerFragment) fragment).injectServices(YouTubeLoggingUtils.getInstance(fbInjector),
        RealtimeSinceBootClockMethodAutoProvider.getInstance(fbInjector));
  }
}
