/*
 * Static assertion helpers whose failures point to a bug in the calling code, not to bad input.
 */
package com.facebook.common.invariants;

/**
 * Checks of what the code assumes about its own state; a broken one is a bug, so it throws.
 */
public final class Invariants {
  private Invariants() {
  }

  /** Throws IllegalStateException with the message when the expression is false. */
  public static void checkState(boolean expression, String message) {
    if (!expression) {
      // The exception is unchecked, so callers need no throws clause.
      throw new IllegalStateException(message);
    }
  }
}
