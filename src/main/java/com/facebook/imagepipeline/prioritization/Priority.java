/*
 * Ordered LOW, MEDIUM, HIGH; RotateOperation.rotate always passes MEDIUM.
 */
package com.facebook.imagepipeline.prioritization;

/**
 * How soon the pipeline works on a request.
 */
public enum Priority {
  LOW,
  MEDIUM,
  HIGH
}
