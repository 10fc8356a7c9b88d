/*
 * Holds no data; callers compare against these two constants.
 */
package com.facebook.ufiservices.qe;

/**
 * What a tap on a liker opens: the liker's entity card or the liker's profile.
 */
public enum LikersIntegrationEntityCardExperiment$Config {
  SHOW_ENTITY_CARDS,
  SHOW_PROFILE
}
