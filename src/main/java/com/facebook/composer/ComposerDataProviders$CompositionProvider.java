/*
 * A single-method interface that composer parts use to read the composition from whichever object
 * implements it.
 */
package com.facebook.composer;

/**
 * Hands out the composer's current composition, read at the time of the call.
 */
public interface ComposerDataProviders$CompositionProvider {
  Composition getComposition();
}
