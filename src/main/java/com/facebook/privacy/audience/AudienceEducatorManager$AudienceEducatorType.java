/*
 * Fixed set of educator kinds; NONE is declared first, so its ordinal is zero and the four real
 * educators follow in order.
 */
package com.facebook.privacy.audience;

/**
 * Which audience educator the composer shows: the newcomer's first choice of audience, the
 * alignment tip or roadblock that suggests a better audience, or the interstitial shown when the
 * default audience changes.
 */
public enum AudienceEducatorManager$AudienceEducatorType {
  /** No educator is shown. */
  NONE,
  NEWCOMER_AUDIENCE_EDUCATOR,
  AUDIENCE_ALIGNMENT_EDUCATOR,
  AUDIENCE_ALIGNMENT_ROADBLOCK,
  DEFAULT_TRANSITION_INTERSTITIAL,
}
