package com.facebook.ufiservices.flyout;

/**
 * The surface a flyout is shown on; kept by ordinal in saved state.
 */
public enum UFIFlyoutFragment$FlyoutType {
  FLYOUT_NEWSFEED
}
