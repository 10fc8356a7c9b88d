/*
 * Lowercased by the analytics logger into the tap_surface parameter.
 */
package com.facebook.entitycards.analytics;

/**
 * The part of an entity card that a logged tap landed on.
 */
public enum EntityCardsAnalytics$TapSurfaces {
  HEADER,
  DEFAULT_ACTION
}
