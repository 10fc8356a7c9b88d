/*
 * Records performance timing for the reviews list by opening named markers inside two sequences:
 * one for loading the list's sections and one for loading more reviews into a section. Public
 * methods come in start/end (and sometimes abort) pairs. They all go through private helpers that
 * look up the running sequence and skip the mark when the lookup returns null. The load-sections
 * sequence is started only by startResetList and stopped by endDrawFirstViews or
 * endFirstLoadSequence, so first-load, section-list and draw markers count only between those
 * calls. The see-more sequence is started and stopped within each load-more pair. Filter names and
 * section ids travel as annotations.
 */
package com.facebook.reviews.perf;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.sequencelogger.AbstractSequenceDefinition;
import com.facebook.sequencelogger.Sequence;
import com.facebook.sequencelogger.SequenceLogger;
import com.facebook.sequencelogger.SequenceLoggerImpl;
import com.google.common.collect.ImmutableMap;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ReviewSequenceLogger {

  /**
   * Volatile so the unlocked first check in getInstance sees a fully constructed logger.
   */
  private static volatile ReviewSequenceLogger instance = null;
  private final SequenceLogger sequenceLogger;

  /**
   * Double-checked locking creates the single instance once; a null injector before creation
   * yields null. Scopes are restored in finally blocks even if construction throws.
   */
  public static ReviewSequenceLogger getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (ReviewSequenceLogger.class) {
        if (instance == null) {
          if (injector != null) {
            ScopeSet scopeSet = ScopeSet.get();
            byte previousScopes = scopeSet.saveScopes();
            try {
              InjectorThreadStack stack =
                  injector.getInstance(SingletonScope.class).enterScope();
              try {
                instance = createInstance(injector.getApplicationInjector());
              } finally {
                SingletonScope.exitScope(stack);
              }
            } finally {
              scopeSet.restoreScopes(previousScopes);
            }
          }
        }
      }
    }
    return instance;
  }

  private static ReviewSequenceLogger createInstance(InjectorLike injector) {
    return new ReviewSequenceLogger(
        (SequenceLogger) SequenceLoggerImpl.getInstance(injector));
  }

  @Inject
  public ReviewSequenceLogger(SequenceLogger sequenceLogger) {
    this.sequenceLogger = sequenceLogger;
  }

  /**
   * Must run before the other load-sections markers, because it is the only call that starts that
   * sequence; the sequence is started first so markStart can find it.
   */
  public final void startResetList() {
    startSequence(ReviewSequences.LOAD_SECTIONS_SEQUENCE);
    markStart(ReviewSequences.LOAD_SECTIONS_SEQUENCE, "ResetList");
  }

  public final void endResetList() {
    markEnd(ReviewSequences.LOAD_SECTIONS_SEQUENCE, "ResetList");
  }

  /**
   * ImmutableMap.of throws a NullPointerException on a null value, so filter must not be null; the
   * same holds for every annotated method here.
   */
  public final void startFirstLoad(String filter) {
    markStartWith(ReviewSequences.LOAD_SECTIONS_SEQUENCE, "ReviewsListFirstLoad",
        ImmutableMap.of("filter_name", filter));
  }

  public final void endFirstLoad(String filter) {
    markEndWith(ReviewSequences.LOAD_SECTIONS_SEQUENCE, "ReviewsListFirstLoad",
        ImmutableMap.of("filter_name", filter));
  }

  public final void abortFirstLoad(String filter) {
    markCancel(ReviewSequences.LOAD_SECTIONS_SEQUENCE, "ReviewsListFirstLoad",
        ImmutableMap.of("filter_name", filter));
  }

  public final void startCreateSectionList(String filter) {
    markStartWith(ReviewSequences.LOAD_SECTIONS_SEQUENCE, "CreateSectionList",
        ImmutableMap.of("filter_name", filter));
  }

  public final void endCreateSectionList(String filter) {
    markEndWith(ReviewSequences.LOAD_SECTIONS_SEQUENCE, "CreateSectionList",
        ImmutableMap.of("filter_name", filter));
  }

  public final void startDrawFirstViews() {
    markStart(ReviewSequences.LOAD_SECTIONS_SEQUENCE, "DrawFirstViews");
  }

  public final void endDrawFirstViews() {
    // only close the marker and the sequence while the sequence is still running
    Sequence currentSequence = sequenceLogger.getSequence(ReviewSequences.LOAD_SECTIONS_SEQUENCE);
    if (currentSequence != null) {
      markEnd(ReviewSequences.LOAD_SECTIONS_SEQUENCE, "DrawFirstViews");
      // Runs only after the marker is closed, so DrawFirstViews is recorded before the sequence
      // ends.
      endSequence(ReviewSequences.LOAD_SECTIONS_SEQUENCE);
    }
  }

  /**
   * Stops the load-sections sequence without closing the DrawFirstViews marker, unlike
   * endDrawFirstViews.
   */
  public final void endFirstLoadSequence() {
    endSequence(ReviewSequences.LOAD_SECTIONS_SEQUENCE);
  }

  /**
   * Every load-more opens its own see-more sequence, and the marker is tagged with feedbackId
   * under section_identifier.
   */
  public final void startLoadMore(String feedbackId) {
    startSequence(ReviewSequences.SEE_MORE_SEQUENCE);
    markStartWith(ReviewSequences.SEE_MORE_SEQUENCE, "LoadMoreReviews",
        ImmutableMap.of("section_identifier", feedbackId));
  }

  public final void endLoadMore(String feedbackId) {
    // The marker is closed before the sequence is stopped, while the helper's lookup of the
    // running sequence by its definition can still find it.
    markEndWith(ReviewSequences.SEE_MORE_SEQUENCE, "LoadMoreReviews",
        ImmutableMap.of("section_identifier", feedbackId));
    endSequence(ReviewSequences.SEE_MORE_SEQUENCE);
  }

  public final void abortLoadMore(String feedbackId) {
    // On abort the marker is cancelled rather than stopped, but the sequence is still ended, so
    // each startLoadMore is matched by exactly one stop.
    markCancel(ReviewSequences.SEE_MORE_SEQUENCE, "LoadMoreReviews",
        ImmutableMap.of("section_identifier", feedbackId));
    endSequence(ReviewSequences.SEE_MORE_SEQUENCE);
  }

  private void startSequence(AbstractSequenceDefinition definition) {
    sequenceLogger.startSequence(definition);
  }

  private void endSequence(AbstractSequenceDefinition definition) {
    sequenceLogger.stopSequence(definition);
  }

  private void markStart(AbstractSequenceDefinition definition, String point) {
    // Passes null annotations, so the marker carries no key-value data.
    markStartWith(definition, point, null);
  }

  private void markStartWith(AbstractSequenceDefinition definition, String point,
      ImmutableMap<String, String> annotations) {
    Sequence sequence = sequenceLogger.getSequence(definition);
    // A null lookup turns the mark into a no-op, so marks made while no sequence is running are
    // dropped instead of raising an error.
    if (sequence != null) {
      sequence.start(point, null, annotations);
    }
  }

  private void markEnd(AbstractSequenceDefinition definition, String point) {
    markEndWith(definition, point, null);
  }

  private void markEndWith(AbstractSequenceDefinition definition, String point,
      ImmutableMap<String, String> annotations) {
    Sequence sequence = sequenceLogger.getSequence(definition);
    if (sequence != null) {
      sequence.stop(point, null, annotations);
    }
  }

  private void markCancel(AbstractSequenceDefinition definition, String point,
      ImmutableMap<String, String> annotations) {
    Sequence sequence = sequenceLogger.getSequence(definition);
    // Same null guard as the start and stop helpers; cancel takes only the point name and
    // annotations.
    if (sequence != null) {
      sequence.cancel(point, annotations);
    }
  }
}
