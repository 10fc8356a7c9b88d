/*
 * Wraps a shared PerformanceLogger with named markers for the comments flyout, its fragment, and
 * the loads and renders inside it. Public hooks only group calls to three private helpers. start
 * always starts a marker, while end and cancel act only when the logger reports the marker as
 * present. Hooks come in pairs, for instance, onFlyoutCreateViewBegin starts five markers, and
 * later stop methods or cancel groups close them. getInstance lazily builds one process-wide
 * instance inside the injector's singleton scope.
 */
package com.facebook.ufiperf.perf;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.performancelogger.PerformanceLogger;
import com.facebook.performancelogger.PerformanceLoggerMethodAutoProvider;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Times the comments flyout with performance markers: from the tap that opens it (or the gallery
 * timer) to its first frame and to its content, the feedback load, the comments' and the like
 * sentence's render, and the fragment's create and resume phases. A marker that was not started
 * is not ended; leaving the flyout early cancels what is still running.
 */
@Singleton
public class UfiPerfUtil {
  /**
   * The logger keys each marker by these strings, so a start and its matching end or cancel must
   * use the same constant.
   */
  static final String FLYOUT_OPEN = "UfiFlyoutOpen";
  static final String FLYOUT_DISPLAY = "UfiFlyoutDisplay";
  static final String FLYOUT_RENDER = "UfiFlyoutRender";
  static final String FLYOUT_CREATE_VIEW = "UfiFlyoutCreateView";
  static final String FLYOUT_RESUME = "UfiFlyoutResume";
  static final String FRAGMENT_CREATE_VIEW = "UfiFragmentCreateView";
  static final String FRAGMENT_RESUME = "UfiFragmentResume";
  static final String FEEDBACK_LOAD = "UfiFeedbackLoad";
  static final String CONTENT_LOAD = "UfiContentLoad";
  static final String LIKES_LOAD = "UfiLikesLoad";
  static final String COMMENTS_RENDER = "UfiCommentsRender";
  static final String LIKE_SENTENCE_RENDER = "UfiLikeSentenceRender";

  /**
   * Volatile, so a thread that reads it outside the lock in getInstance sees a fully built
   * instance.
   */
  private static volatile UfiPerfUtil instance;

  private final PerformanceLogger performanceLogger;

  @Inject
  public UfiPerfUtil(PerformanceLogger performanceLogger) {
    this.performanceLogger = performanceLogger;
  }

  /** A tap on a story's feedback opens the flyout. */
  public final void onFlyoutLaunch() {
    // FLYOUT_OPEN ends at the first frame through onFlyoutDisplayed, and FLYOUT_DISPLAY ends when
    // the content shows through onFlyoutContentShown.
    start(FLYOUT_OPEN);
    start(FLYOUT_DISPLAY);
  }

  /** The photo gallery is about to open the flyout. */
  public final void startTimer() {
    // Starts the same two markers as a tap, so both entry points are measured the same way.
    onFlyoutLaunch();
  }

  public final void onFragmentCreateViewBegin() {
    start(FRAGMENT_CREATE_VIEW);
  }

  public final void onFlyoutCreateViewBegin() {
    // Begins the create-view phase plus four markers that outlive it. FLYOUT_RENDER,
    // FEEDBACK_LOAD, CONTENT_LOAD and LIKES_LOAD each close through their own stop method or a
    // cancel group.
    start(FLYOUT_CREATE_VIEW);
    start(FLYOUT_RENDER);
    start(FEEDBACK_LOAD);
    start(CONTENT_LOAD);
    start(LIKES_LOAD);
  }

  public final void onFragmentActivityCreated() {
    // Ends only if onFragmentCreateViewBegin started it; otherwise nothing happens.
    end(FRAGMENT_CREATE_VIEW);
  }

  public final void onFlyoutActivityCreated() {
    end(FLYOUT_CREATE_VIEW);
    // The comments' render timing starts once the create phase ends; stopCommentsRenderMarker
    // closes it.
    start(COMMENTS_RENDER);
  }

  public final void onFragmentResumeBegin() {
    start(FRAGMENT_RESUME);
  }

  public final void onFlyoutResumeBegin() {
    start(FLYOUT_RESUME);
  }

  public final void onFragmentResumeEnd() {
    end(FRAGMENT_RESUME);
  }

  public final void onFlyoutResumeEnd() {
    end(FLYOUT_RESUME);
  }

  /** The flyout's first frame is up. */
  public final void onFlyoutDisplayed() {
    // Same effect as stopFlyoutOpenMarker. end checks hasMarkerNamed first, so a second end is
    // skipped when the logger no longer holds the marker.
    end(FLYOUT_OPEN);
  }

  /** The flyout's content is on screen again after it was covered. */
  public final void onFlyoutContentShown() {
    end(FLYOUT_DISPLAY);
  }

  /** The load failed: what waited for the feedback will not finish. */
  public final void onFeedbackFetchFailed(Throwable throwable) {
    // The annotation is true only when a throwable is passed. A null failure still cancels the
    // markers but records false.
    performanceLogger.setBooleanAnnotation("ufi_feedback_fetch_failed", throwable != null);
    // Unlike onFlyoutDismissed, the flyout markers keep running here; only the load and comment
    // groups are cancelled.
    cancelFeedbackMarkers();
    cancelCommentMarkers();
  }

  /** There was no id to load feedback for. */
  public final void markMissingFeedbackId() {
    performanceLogger.setBooleanAnnotation("ufi_missing_feedback_id", true);
    // Only the load group is cancelled; comment render markers keep running.
    cancelFeedbackMarkers();
  }

  /** The user left the flyout: nothing still running will finish as measured. */
  public final void onFlyoutDismissed() {
    // Together the three groups cover all twelve markers, so nothing started here stays open.
    cancelFlyoutMarkers();
    cancelFeedbackMarkers();
    cancelCommentMarkers();
  }

  public final void stopFlyoutOpenMarker() {
    end(FLYOUT_OPEN);
  }

  public final void stopFlyoutDisplayMarker() {
    end(FLYOUT_DISPLAY);
  }

  public final void stopFlyoutRenderMarker() {
    end(FLYOUT_RENDER);
  }

  public final void stopFeedbackLoadMarker() {
    end(FEEDBACK_LOAD);
  }

  public final void stopContentLoadMarker() {
    end(CONTENT_LOAD);
  }

  public final void stopLikesLoadMarker() {
    end(LIKES_LOAD);
  }

  public final void stopCommentsRenderMarker() {
    // Also ends LIKE_SENTENCE_RENDER, so an open sentence render closes at the same moment as the
    // comments' render.
    end(COMMENTS_RENDER);
    end(LIKE_SENTENCE_RENDER);
  }

  /** The like sentence is timed only while performance logging is on. */
  public final boolean isLikeSentenceTrackingEnabled() {
    // Asked of the logger on every call; nothing is cached here.
    return performanceLogger.isEnabled();
  }

  public final void markLikeSentenceShown() {
    performanceLogger.setBooleanAnnotation("ufi_like_sentence_shown", true);
  }

  public final void markLikeSentenceRenderStart() {
    // Unlike end, start does no presence check, so a second start before an end goes straight to
    // the logger.
    start(LIKE_SENTENCE_RENDER);
  }

  /** The list has drawn the like sentence. */
  public final void stopLikeSentenceRenderMarker() {
    end(LIKE_SENTENCE_RENDER);
  }

  /** The sentence's render waits for the list's next draw. */
  public final void markLikeSentenceQueued() {
    performanceLogger.setBooleanAnnotation("ufi_like_sentence_queued", true);
  }

  public final void cancelFlyoutMarkers() {
    // Also covers the fragment's create and resume markers, which time the same flyout's phases.
    cancel(FLYOUT_OPEN);
    cancel(FLYOUT_DISPLAY);
    cancel(FLYOUT_RENDER);
    cancel(FLYOUT_CREATE_VIEW);
    cancel(FLYOUT_RESUME);
    cancel(FRAGMENT_CREATE_VIEW);
    cancel(FRAGMENT_RESUME);
  }

  public final void cancelFeedbackMarkers() {
    // The three load markers that onFlyoutCreateViewBegin starts together.
    cancel(FEEDBACK_LOAD);
    cancel(CONTENT_LOAD);
    cancel(LIKES_LOAD);
  }

  public final void cancelCommentMarkers() {
    cancel(COMMENTS_RENDER);
    cancel(LIKE_SENTENCE_RENDER);
  }

  private void start(String marker) {
    // No presence check, so any start reaches the logger.
    performanceLogger.startMarkerNamed(marker);
  }

  private void end(String marker) {
    // Skips markers that were never started, for example onFragmentActivityCreated without
    // onFragmentCreateViewBegin, so the logger is never asked to end a marker it does not report.
    if (performanceLogger.hasMarkerNamed(marker)) {
      performanceLogger.endMarkerNamed(marker);
    }
  }

  private void cancel(String marker) {
    // The same guard as end: cancelling a marker that was never started, or one already ended,
    // does nothing.
    if (performanceLogger.hasMarkerNamed(marker)) {
      performanceLogger.cancelMarkerNamed(marker);
    }
  }

  public static UfiPerfUtil getInstance(@Nullable InjectorLike injector) {
    // The first check avoids the lock once an instance exists. The second check inside the lock
    // lets only one of two racing threads build it.
    if (instance == null) {
      synchronized (UfiPerfUtil.class) {
        // With a null injector and no instance yet, nothing is built and null is returned; a later
        // call with an injector can still create it.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The scope state is saved here and restored in finally, so a failure while building
          // leaves the thread's scopes as they were.
          byte scopeState = scopeSet.enter();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              // The logger comes from the application injector, not the injector passed in, while
              // the singleton scope is entered.
              instance = new UfiPerfUtil(
                  PerformanceLoggerMethodAutoProvider.getInstance(injector.getApplicationInjector()));
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(scopeState);
          }
        }
      }
    }
    return instance;
  }
}
