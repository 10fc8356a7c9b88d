/*
 * Gives every batch component a toString equal to its getName and leaves everything else to
 * subclasses.
 */
package com.facebook.http.protocol;

/**
 * The base that the batch components extend; a component reads as its name in logs.
 */
public abstract class AbstractBatchComponent implements BatchComponent {
  @Override
  public String toString() {
    return getName();
  }
}
