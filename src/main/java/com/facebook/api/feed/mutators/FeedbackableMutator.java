/*
 * A type with no fields and no methods beyond how it is made, given out either by injection or by
 * getInstance.
 */
package com.facebook.api.feed.mutators;

import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Mutates the feedback of feedbackable units (stories, videos), returning changed copies; it
 * holds no state, so every caller gets its own.
 */
public class FeedbackableMutator {

  @Inject
  public FeedbackableMutator() {
  }

  /**
   * The injector is never read; a new object is built on every call.
   */
  public static FeedbackableMutator getInstance(InjectorLike injector) {
    return new FeedbackableMutator();
  }
}
