/*
 * Checked exception that carries, besides the message and an optional cause, a category string
 * that GraphSearchErrorReporter prefixes when it reports it.
 */
package com.facebook.search.common.errors;

/**
 * A graph search failure that is reported and then skipped, such as a bootstrap entity that
 * cannot be converted or fails validation. The category names the step that failed.
 */
public class GraphSearchException extends Exception {
  private final String category;

  public GraphSearchException(String category, String message) {
    super(message);
    this.category = category;
  }

  public GraphSearchException(String category, String message, Throwable cause) {
    super(message, cause);
    this.category = category;
  }

  public final String getCategory() {
    return category;
  }
}
