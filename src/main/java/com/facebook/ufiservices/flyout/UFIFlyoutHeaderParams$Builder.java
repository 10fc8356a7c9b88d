/*
 * A builder that collects a title and creates the header params from it. A title that is never set
 * stays null.
 */
package com.facebook.ufiservices.flyout;

/**
 * Builds the header parameters posted on the flyout's event bus.
 */
public class UFIFlyoutHeaderParams$Builder {
  private String title;

  public final UFIFlyoutHeaderParams$Builder setTitle(String title) {
    this.title = title;
    return this;
  }

  public final UFIFlyoutHeaderParams build() {
    return new UFIFlyoutHeaderParams(title);
  }
}
