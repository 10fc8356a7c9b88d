/*
 * FbLocationOperation maps HIGH_ACCURACY to a fine fix with no power limit, and anything else to a
 * coarse fix at medium power.
 */
package com.facebook.location;

/**
 * How precise a location request must be: HIGH_ACCURACY asks for a fine (GPS-grade) fix,
 * BALANCED_POWER_AND_ACCURACY for a coarse one that spares the battery (e.g. the network's).
 */
public enum FbLocationManagerParams$Priority {
  HIGH_ACCURACY,
  BALANCED_POWER_AND_ACCURACY
}
