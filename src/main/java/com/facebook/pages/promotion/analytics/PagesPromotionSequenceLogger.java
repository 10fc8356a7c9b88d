/*
 * Wraps the shared SequenceLogger so that pages promotion code can start, end and annotate timing
 * sequences by definition without tracking whether they are running. Each operation on an existing
 * sequence first looks it up with getSequence and does nothing when that returns null, so late or
 * repeated calls are dropped. startPhase, markSuccess and markFailure pair a marker with starting,
 * ending or cancelling its sequence. cancelAllSequences walks
 * PagesPromotionSequences.ALL_SEQUENCES, and the single instance is created through the injector
 * in getInstance.
 */
package com.facebook.pages.promotion.analytics;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.sequencelogger.AbstractSequenceDefinition;
import com.facebook.sequencelogger.Sequence;
import com.facebook.sequencelogger.SequenceLogger;
import com.facebook.sequencelogger.SequenceLoggerImpl;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Utility to help interface with the SequenceLogger for pages promotion
 */
@Singleton
public class PagesPromotionSequenceLogger {
  private final SequenceLogger sequenceLogger;

  @Inject
  public PagesPromotionSequenceLogger(SequenceLogger sequenceLogger) {
    this.sequenceLogger = sequenceLogger;
  }

  /**
   * Starts the sequence unconditionally; startPhase is the variant that first checks whether the
   * sequence is already running.
   */
  public final void startSequence(
      AbstractSequenceDefinition sequenceDefinition) {
    sequenceLogger.startSequence(sequenceDefinition);
  }

  public final void endSequence(
      AbstractSequenceDefinition sequenceDefinition) {
    // Only end a sequence that is currently running.
    if (sequenceLogger.getSequence(sequenceDefinition) != null) {
      sequenceLogger.stopSequence(sequenceDefinition);
    }
  }

  /**
   * Uses the same guard as endSequence: a sequence that is not running is left alone rather than
   * cancelled.
   */
  public final void cancelSequence(
      AbstractSequenceDefinition sequenceDefinition) {
    if (sequenceLogger.getSequence(sequenceDefinition) != null) {
      sequenceLogger.cancelSequence(sequenceDefinition);
    }
  }

  /**
   * Records a point by stopping the marker named pointAnnotation on the running sequence; with no
   * running sequence, the point is dropped.
   */
  public final void addPoint(String pointAnnotation,
      AbstractSequenceDefinition sequenceDefinition) {
    Sequence sequence = sequenceLogger.getSequence(sequenceDefinition);
    if (sequence!= null) {
      sequence.stop(pointAnnotation);
    }
  }

  /**
   * addAnnotation and addTag both attach the string as a tag of the running sequence, so either
   * can be used.
   */
  public final void addAnnotation(String annotation,
      AbstractSequenceDefinition sequenceDefinition) {
    Sequence sequence = sequenceLogger.getSequence(sequenceDefinition);
    if (sequence != null) {
      sequence.addTag(annotation);
    }
  }

  public final void addTag(String annotation,
      AbstractSequenceDefinition sequenceDefinition) {
    Sequence sequence = sequenceLogger.getSequence(sequenceDefinition);
    if (sequence != null) {
      sequence.addTag(annotation);
    }
  }

  /**
   * Starts timing a marker of a running sequence; markers of a sequence that is not running are
   * dropped, like points and tags.
   */
  public final void startMarker(String marker, AbstractSequenceDefinition sequenceDefinition) {
    Sequence sequence = sequenceLogger.getSequence(sequenceDefinition);
    if (sequence != null) {
      sequence.start(marker);
    }
  }

  public final void stopMarker(String marker, AbstractSequenceDefinition sequenceDefinition) {
    Sequence sequence = sequenceLogger.getSequence(sequenceDefinition);
    if (sequence != null) {
      sequence.stop(marker);
    }
  }

  /**
   * A marker whose work failed is cancelled, so its time is not reported as a success.
   */
  public final void failMarker(String marker, AbstractSequenceDefinition sequenceDefinition) {
    Sequence sequence = sequenceLogger.getSequence(sequenceDefinition);
    if (sequence != null) {
      sequence.cancel(marker);
    }
  }

  /**
   * Starts a marker for a phase of a sequence, starting the sequence first when it is not running.
   */
  public final void startPhase(String marker, AbstractSequenceDefinition sequenceDefinition) {
    // Starting the sequence first lets the marker below find a running sequence instead of being
    // dropped.
    if (sequenceLogger.getSequence(sequenceDefinition) == null) {
      sequenceLogger.startSequence(sequenceDefinition);
    }
    startMarker(marker, sequenceDefinition);
  }

  /** Stops the marker and ends its sequence: the work it timed succeeded. */
  public final void markSuccess(String marker, AbstractSequenceDefinition sequenceDefinition) {
    // The marker is stopped before the sequence is ended, while getSequence can still find it.
    stopMarker(marker, sequenceDefinition);
    endSequence(sequenceDefinition);
  }

  /** Cancels the marker and its sequence: the work it timed failed. */
  public final void markFailure(String marker, AbstractSequenceDefinition sequenceDefinition) {
    // Likewise, the marker is cancelled before its sequence, while it can still be looked up.
    failMarker(marker, sequenceDefinition);
    cancelSequence(sequenceDefinition);
  }

  /**
   * stopSequence, failSequence and stopAll are aliases for endSequence, cancelSequence and
   * cancelAllSequences.
   */
  public final void stopSequence(AbstractSequenceDefinition sequenceDefinition) {
    endSequence(sequenceDefinition);
  }

  public final void failSequence(AbstractSequenceDefinition sequenceDefinition) {
    cancelSequence(sequenceDefinition);
  }

  public final void stopAll() {
    cancelAllSequences();
  }

  public final void cancelAllSequences() {
    // Cancels each definition in ALL_SEQUENCES through the logger directly, without the running
    // check that cancelSequence uses.
    for (AbstractSequenceDefinition sequenceDefinition :
        PagesPromotionSequences.ALL_SEQUENCES) {
      sequenceLogger.cancelSequence(sequenceDefinition);
    }
  }

  /**
   * Volatile for the double-checked locking in getInstance.
   */
  private static volatile PagesPromotionSequenceLogger INSTANCE;

  private static PagesPromotionSequenceLogger createInstance(InjectorLike injectorLike) {
    return new PagesPromotionSequenceLogger(
        SequenceLoggerImpl.getInstance(injectorLike));
  }

  public static PagesPromotionSequenceLogger getInstance(@Nullable InjectorLike
      injectorLike) {
    if (INSTANCE == null) {
      synchronized (PagesPromotionSequenceLogger.class) {
        // A null injector builds nothing; the method then returns whatever INSTANCE holds, which
        // may be null.
        if (INSTANCE == null && injectorLike != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The scope set and the singleton scope are entered in that order and undone in reverse
          // by the nested finally blocks, even if construction throws.
          byte previousScope = scopeSet.enter();
          try {
            InjectorThreadStack stack =
                injectorLike.getInstance(SingletonScope.class).enterScope();
            try {
              INSTANCE = PagesPromotionSequenceLogger.createInstance(
                  injectorLike.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(previousScope);
          }
        }
      }
    }
    return INSTANCE;
  }
}
