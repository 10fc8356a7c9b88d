/*
 * Single-constant enum whose getDefault always returns DEFAULT, its only value.
 */
package com.facebook.composer.ui.titlebar;

/**
 * The icon at the start of the composer's title bar. Only the default one is used.
 */
public enum HarrisonPlusIconType {
  DEFAULT;

  public static HarrisonPlusIconType getDefault() {
    return DEFAULT;
  }
}
