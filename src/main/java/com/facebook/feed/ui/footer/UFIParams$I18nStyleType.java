/*
 * Two ways a footer can show its buttons, picked by UFIParams from the width available.
 */
package com.facebook.feed.ui.footer;

/**
 * How a footer's buttons fit their labels in the viewer's language: with their icons, or, where
 * the labels are too long for that, as text alone.
 */
public enum UFIParams$I18nStyleType {
  ICONS_AND_TEXT,
  TEXT_ONLY;

  public static boolean hasIcons(UFIParams$I18nStyleType type) {
    // Only ICONS_AND_TEXT counts as having icons; TEXT_ONLY and null both give false.
    return type == ICONS_AND_TEXT;
  }
}
