/*
 * Names the four controls through which a curation can be made.
 */
package com.facebook.analytics;

/**
 * Which control the user curated something with.
 */
public enum CurationMechanism {
  ADD_BUTTON,
  EDIT_MENU,
  INLINE_RATING,
  TOGGLE_BUTTON,
}
