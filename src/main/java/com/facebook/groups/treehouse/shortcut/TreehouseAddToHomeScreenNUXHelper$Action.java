/*
 * Constant names become the logged action value, so renaming one changes analytics data.
 */
package com.facebook.groups.treehouse.shortcut;

/**
 * What the user did with the add-to-home-screen NUX.
 */
public enum TreehouseAddToHomeScreenNUXHelper$Action {
  ACCEPTED,
  DISMISSED
}
