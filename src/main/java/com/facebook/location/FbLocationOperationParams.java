/*
 * Immutable request parameters holding only a priority. The constructor is package-private, so
 * callers outside the package go through newBuilder.
 */
package com.facebook.location;

/**
 * What a location request asks for: its priority (how precise the fix must be).
 */
public class FbLocationOperationParams {
  public final FbLocationManagerParams$Priority priority;

  FbLocationOperationParams(FbLocationManagerParams$Priority priority) {
    this.priority = priority;
  }

  public static FbLocationOperationParams$Builder newBuilder(FbLocationManagerParams$Priority priority) {
    return new FbLocationOperationParams$Builder(priority);
  }
}
