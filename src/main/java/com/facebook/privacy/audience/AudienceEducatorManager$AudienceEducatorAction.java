/*
 * Four fixed outcomes of an audience educator; the order of the constants sets their ordinal
 * values.
 */
package com.facebook.privacy.audience;

/**
 * What the viewer did in an audience educator: picked friends or public, skipped it, or opened
 * the other audience options.
 */
public enum AudienceEducatorManager$AudienceEducatorAction {
  SET_PRIVACY_TO_FRIENDS,
  SET_PRIVACY_TO_PUBLIC,
  SKIPPED_EDUCATOR,
  OPEN_MORE_OPTIONS,
}
