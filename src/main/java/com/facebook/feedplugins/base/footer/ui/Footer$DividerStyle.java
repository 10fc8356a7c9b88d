/*
 * Chooses whether a footer divider shows; DefaultFooterView sets a HIDDEN divider to GONE.
 */
package com.facebook.feedplugins.base.footer.ui;

/**
 * Whether a footer draws its top or bottom divider.
 */
public enum Footer$DividerStyle {
  VISIBLE,
  HIDDEN
}
