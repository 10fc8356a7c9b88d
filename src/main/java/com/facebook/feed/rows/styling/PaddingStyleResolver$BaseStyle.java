/*
 * The keys of the EnumMap of base values that a BasePaddingStyleResolver subclass builds.
 */
package com.facebook.feed.rows.styling;

/**
 * The base padding sets a resolver gives values for; a PaddingStyle names one and adjusts it.
 */
public enum PaddingStyleResolver$BaseStyle {
  LEGACY_DEFAULT,
  LEGACY_ZERO,
  STORY_EDGE,
  DEFAULT,
  DEFAULT_TEXT,
  DEFAULT_HEADER,
  ZERO
}
