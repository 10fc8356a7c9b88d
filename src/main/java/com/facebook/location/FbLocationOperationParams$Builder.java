/*
 * Holds only the priority. It is reached through FbLocationOperationParams.newBuilder, and build()
 * copies the priority into new params.
 */
package com.facebook.location;

/**
 * Builds FbLocationOperationParams.
 */
public class FbLocationOperationParams$Builder {
  private final FbLocationManagerParams$Priority priority;

  FbLocationOperationParams$Builder(FbLocationManagerParams$Priority priority) {
    this.priority = priority;
  }

  public final FbLocationOperationParams build() {
    return new FbLocationOperationParams(priority);
  }
}
