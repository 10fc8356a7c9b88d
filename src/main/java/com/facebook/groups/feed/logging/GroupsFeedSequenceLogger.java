/*
 * Times the groups feed's time-to-interactive as one sequence in a SequenceLogger. Named points
 * inside it track cached and fresh header loads, cached and fresh story loads, and the first
 * non-empty stories. restart begins the sequence and its INITIAL_STORIES point, and the start,
 * end, cancel and abandon methods then open and close the other points only while the sequence
 * exists. activeSequences records open points, so a point is never started twice, nor ended or
 * cancelled unless open. End calls set flags that finishIfComplete reads to close INITIAL_STORIES
 * and stop the sequence, while reset clears the flags and cancels everything.
 */
package com.facebook.groups.feed.logging;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.sequencelogger.Sequence;
import com.facebook.sequencelogger.SequenceLogger;
import com.facebook.sequencelogger.SequenceLoggerImpl;
import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GroupsFeedSequenceLogger {
  private final SequenceLogger sequenceLogger;
  /**
   * Built lazily by getInstance with double-checked locking; volatile so an instance written
   * inside the lock is seen by threads that read it outside.
   */
  private static volatile GroupsFeedSequenceLogger instance;

  // Track which parts of the TTI flow have completed.
  private boolean hasCachedHeader;
  private boolean hasFreshHeader;
  private boolean hasCachedStories;
  private boolean hasFreshStories;
  /**
   * True once either story load reported at least one story; it gates the end of INITIAL_STORIES
   * separately from full completion.
   */
  private boolean hasStoryCount;

  // Make sure we don't add duplicate points and don't try to end or cancel points
  // that haven't started.
  private EnumSet<GroupsFeedSequences> activeSequences;

  private static GroupsFeedSequenceLogger createInstance(InjectorLike injector) {
    return new GroupsFeedSequenceLogger(SequenceLoggerImpl.getInstance(injector));
  }

  /**
   * The outer null check skips the lock once the instance is built, and the inner check stops two
   * threads that both saw null from each creating one. If no instance exists yet and injector is
   * null, this returns null.
   */
  public static GroupsFeedSequenceLogger getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (GroupsFeedSequenceLogger.class) {
        if (instance == null && injector != null) {
          // The caller's scope state is saved here and restored in the outer finally, so it comes
          // back even if creation throws.
          ScopeSet savedScopeSet = ScopeSet.get();
          byte savedScopeState = savedScopeSet.saveState();

          try {
            SingletonScope scope = injector.getInstance(SingletonScope.class);
            InjectorThreadStack injectorThreadStack = scope.enterScope();

            try {
              // The scope-aware injector is used while inside the singleton scope, so
              // SequenceLoggerImpl is obtained within that scope.
              instance = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            savedScopeSet.restoreState(savedScopeState);
          }
        }
      }
    }

    return instance;
  }

  @Inject
  public GroupsFeedSequenceLogger(SequenceLogger sequenceLogger) {
    this.sequenceLogger = sequenceLogger;
    activeSequences = EnumSet.noneOf(GroupsFeedSequences.class);
  }

  /**
   * Clears the flags, then starts both the sequence and INITIAL_STORIES at tti_start_time, so both
   * are measured from the same moment.
   */
  public final void restart(long tti_start_time) {
    hasCachedHeader = false;
    hasFreshHeader = false;
    hasCachedStories = false;
    hasFreshStories = false;
    hasStoryCount = false;
    startTti(tti_start_time);
  }

  public final void reset() {
    hasCachedHeader = false;
    hasFreshHeader = false;
    hasCachedStories = false;
    hasFreshStories = false;
    hasStoryCount = false;
    // cancelPoint only acts, and only clears activeSequences, when getSequence returns the
    // sequence, so the points are cancelled before cancelTti.
    cancelCachedHeader();
    cancelPoint(GroupsFeedSequences.CACHED_STORIES);
    cancelFreshHeader();
    cancelPoint(GroupsFeedSequences.FRESH_STORIES);
    cancelPoint(GroupsFeedSequences.INITIAL_STORIES);
    cancelTti();
  }

  public final void startCachedHeader() {
    addPoint(GroupsFeedSequences.CACHED_HEADER);
  }

  public final void startFreshHeader() {
    addPoint(GroupsFeedSequences.FRESH_HEADER);
  }


  public final void endCachedHeader() {
    // The flag is set even if the point was never started, because endPoint ignores points that
    // are not open. finishIfComplete counts the header either way.
    hasCachedHeader = true;
    endPoint(GroupsFeedSequences.CACHED_HEADER, /* metaData */ null);
  }

  public final void cancelCachedHeader() {
    cancelPoint(GroupsFeedSequences.CACHED_HEADER);
  }

  public final void cancelFreshHeader() {
    cancelPoint(GroupsFeedSequences.FRESH_HEADER);
  }

  public final void endFreshHeader() {
    hasFreshHeader = true;
    endPoint(GroupsFeedSequences.FRESH_HEADER, /* metaData */ null);
  }

  public final void startCachedStories() {
    addPoint(GroupsFeedSequences.CACHED_STORIES);
  }

  public final void startFreshStories() {
    addPoint(GroupsFeedSequences.FRESH_STORIES);
  }

  public final void endCachedStories(int numStories) {
    // Once true, this stays true until restart or reset. For example, cached 0 then fresh 5 gives
    // true, and fresh 5 then cached 0 is still true.
    hasStoryCount =
        hasStoryCount // may come from fresh stories
            || numStories > 0;
    hasCachedStories = true;
    final ImmutableMap metaData = new ImmutableMap.Builder()
        .put("stories_count", String.valueOf(numStories))
        .build();
    endPoint(GroupsFeedSequences.CACHED_STORIES, metaData);
  }

  public final void endFreshStories(int numStories) {
    hasStoryCount =
        hasStoryCount // may come from cached stories
            || numStories > 0;
    hasFreshStories = true;
    final ImmutableMap metaData = new ImmutableMap.Builder()
        .put("stories_count", String.valueOf(numStories))
        .build();
    endPoint(GroupsFeedSequences.FRESH_STORIES, metaData);
  }

  /**
   * @return True if this end of the mall load leads to a full final data set.
   */
  public final Boolean finishIfComplete() {
    // Needs a header from either source plus both story loads. For example, a cached header with
    // cached and fresh stories ends TTI, but a fresh header with only cached stories returns
    // false.
    final boolean complete = (hasCachedHeader || hasFreshHeader)
        && hasCachedStories
        && hasFreshStories;

    // Ends INITIAL_STORIES whenever any load had stories, even when not complete; repeat calls do
    // nothing because endPoint removed the point.
    if (hasStoryCount) {
      endPoint(GroupsFeedSequences.INITIAL_STORIES, /* metaData */ null);
    }

    if (complete) {
      endTti();
    }

    return complete;
  }

  private void startTti(long startTime) {
    sequenceLogger.startSequence(GroupsFeedSequences.GROUPS_FEED_TTI_SEQUENCE, startTime);
    addPointAt(GroupsFeedSequences.INITIAL_STORIES, startTime);
  }

  private void endTti() {
    // Guarded on the sequence existing, so ending without a prior restart does nothing.
    if (sequenceLogger.getSequence(GroupsFeedSequences.GROUPS_FEED_TTI_SEQUENCE) != null) {
      sequenceLogger.stopSequence(GroupsFeedSequences.GROUPS_FEED_TTI_SEQUENCE);
    }
  }

  private void cancelTti() {
    if (sequenceLogger.getSequence(GroupsFeedSequences.GROUPS_FEED_TTI_SEQUENCE) != null) {
      sequenceLogger.cancelSequence(GroupsFeedSequences.GROUPS_FEED_TTI_SEQUENCE);
    }
  }

  private void addPointAt(GroupsFeedSequences sequence, long time) {
    if (!activeSequences.contains(sequence)) {
      final Sequence<?> sequenceInstance =
          sequenceLogger.getSequence(GroupsFeedSequences.GROUPS_FEED_TTI_SEQUENCE);
      if (sequenceInstance != null) {
        // Unlike addPoint, this passes an explicit time, so the point can start at the sequence's
        // own start.
        sequenceInstance.start(sequence.getName(), null, null, time);
        activeSequences.add(sequence);
      }
    }
  }


  private void addPoint(GroupsFeedSequences sequence) {
    if (!activeSequences.contains(sequence)) {
      final Sequence<?> sequenceInstance =
          sequenceLogger.getSequence(GroupsFeedSequences.GROUPS_FEED_TTI_SEQUENCE);
      // With no sequence running, the point is neither started nor recorded, so a later end or
      // cancel for it is skipped as well.
      if (sequenceInstance != null) {
        sequenceInstance.start(sequence.getName());
        activeSequences.add(sequence);
      }
    }
  }

  private void cancelPoint(GroupsFeedSequences sequence) {
    if (activeSequences.contains(sequence)) {
      final Sequence<?> sequenceInstance =
          sequenceLogger.getSequence(GroupsFeedSequences.GROUPS_FEED_TTI_SEQUENCE);
      if (sequenceInstance != null) {
        sequenceInstance.cancel(sequence.getName());
        activeSequences.remove(sequence);
      }
    }
  }

  /**
   * A null metaData uses the one-argument stop call. Otherwise the stories_count map, for
   * example {"stories_count": "12"}, is attached to the point.
   */
  private void endPoint(GroupsFeedSequences sequence, ImmutableMap<String, String> metaData) {
    if (activeSequences.contains(sequence)) {
      final Sequence<?> sequenceInstance =
          sequenceLogger.getSequence(GroupsFeedSequences.GROUPS_FEED_TTI_SEQUENCE);
      if (sequenceInstance != null) {
        if (metaData == null) {
          sequenceInstance.stop(sequence.getName());
        } else {
          sequenceInstance.stop(sequence.getName(), null, metaData);
        }
        // Removing the point after stopping lets the same point start again in a later load.
        activeSequences.remove(sequence);
      }
    }
  }

  /**
   * Cancels an open point the same way cancelPoint does. The completion flags are left untouched,
   * so an abandoned load still blocks finishIfComplete until its end method is called.
   */
  private void abandonPoint(GroupsFeedSequences sequence) {
    if (activeSequences.contains(sequence)) {
      final Sequence<?> sequenceInstance =
          sequenceLogger.getSequence(GroupsFeedSequences.GROUPS_FEED_TTI_SEQUENCE);
      if (sequenceInstance != null) {
        sequenceInstance.cancel(sequence.getName());
        activeSequences.remove(sequence);
      }
    }
  }

  /**
   * Abandons both header points together; a later endCachedHeader or endFreshHeader still sets its
   * flag for completion.
   */
  public final void abandonHeaders() {
    abandonPoint(GroupsFeedSequences.CACHED_HEADER);
    abandonPoint(GroupsFeedSequences.FRESH_HEADER);
  }

  public final void abandonCachedStories() {
    abandonPoint(GroupsFeedSequences.CACHED_STORIES);
  }

  public final void abandonFreshStories() {
    abandonPoint(GroupsFeedSequences.FRESH_STORIES);
  }
}
