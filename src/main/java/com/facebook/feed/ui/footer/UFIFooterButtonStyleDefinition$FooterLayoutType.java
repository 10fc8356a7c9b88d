/*
 * Two arrangements of icon and label that UFIParams uses to size a button.
 */
package com.facebook.feed.ui.footer;

/**
 * How a footer button sets its icon and label: the icon above the label (STACKED) or beside it
 * (INLINE).
 */
public enum UFIFooterButtonStyleDefinition$FooterLayoutType {
  STACKED,
  INLINE
}
