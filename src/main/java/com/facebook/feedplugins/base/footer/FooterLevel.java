/*
 * Lists the footer positions that a style resolver maps to background style definitions. The
 * one-button styler always asks for TOP.
 */
package com.facebook.feedplugins.base.footer;

public enum FooterLevel {
  TOP,
  SUB_STORY,
  LAST_SUB_STORY,
  PERMALINK,
  HAS_INLINE_COMMENTS,
  HAS_FOLLOWUP_SECTION,
  HAS_SEND,
  PAGE
}
