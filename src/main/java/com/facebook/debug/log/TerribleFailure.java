/*
 * An unchecked exception that just hands its message and cause to RuntimeException.
 */
package com.facebook.debug.log;

/**
 * Carries a wtf() line, and the stack of the call that logged it, into the error report.
 */
public class TerribleFailure extends RuntimeException {
  public TerribleFailure(String message, Throwable cause) {
    super(message, cause);
  }
}
