/*
 * Holds static checks only; the private constructor keeps it from being instantiated.
 */
package com.facebook.feed.rows;

import android.content.Context;

import com.google.common.base.Preconditions;

/**
 * Checks that a context handed to the feed's rows is a screen's context (one with a theme and a
 * window for the rows' views), not the application's.
 */
public final class ContextPrecondition {
  private ContextPrecondition() {
  }

  public static void checkContext(Context context) {
    // Null is rejected first, with a NullPointerException, so getApplicationContext is never
    // called on null.
    Preconditions.checkNotNull(context);
    // Compares by identity: an application context is its own application context and fails with
    // IllegalArgumentException, while an activity or wrapped context passes.
    Preconditions.checkArgument(context != context.getApplicationContext(),
        "Feed rows need the context of a screen, not the application context");
  }
}
