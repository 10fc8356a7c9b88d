/*
 * A two-valued enum of tap origins, read back from a view tag.
 */
package com.facebook.ufiservices.flyout;

/**
 * Which part of a story was tapped to open the flyout; views carry it as their
 * R.id.flyout_click_source tag.
 */
public enum FlyoutClickSource {
  TITLE,
  MESSAGE
}
