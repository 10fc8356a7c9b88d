/*
 * Kinds of fixed audience; the group, event and page controllers each set one.
 */
package com.facebook.composer.privacy;

/**
 * Why the audience is fixed: the target of the post (a group, an event or a page) sets it; NONE
 * when nothing fixes it.
 */
public enum ComposerFixedPrivacyData$FixedPrivacyType {
  NONE,
  GROUP,
  EVENT,
  PAGE,
}
