/*
 * Three levels of expiry indication, ordered from none to strongest.
 */
package com.facebook.composer.abtest;

/**
 * How strongly a flash post shows that it expires: not at all, in its time stamp, or also in its
 * social context.
 */
public enum FlashPostsQuickExperiment$IndicationType {
  NONE,
  LIGHT,
  HEAVY
}
