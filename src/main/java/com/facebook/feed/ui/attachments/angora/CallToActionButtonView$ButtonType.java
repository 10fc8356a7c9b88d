/*
 * Three display choices for a call-to-action button; the values carry no data.
 */
package com.facebook.feed.ui.attachments.angora;

/**
 * How a link-open call to action shows: as a text button, as an icon button, or not at all.
 */
public enum CallToActionButtonView$ButtonType {
  TEXT,
  ICON,
  NONE
}
