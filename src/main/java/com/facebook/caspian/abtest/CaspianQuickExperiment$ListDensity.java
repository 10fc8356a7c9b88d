/*
 * Maps each density to a style resource id and parses parameter strings into densities.
 */
package com.facebook.caspian.abtest;

import com.facebook.R;

/**
 * How tightly a list's rows are set, with the theme that gives its rows their height.
 */
public enum CaspianQuickExperiment$ListDensity {
  COMPACT(R.style.CaspianListDensity_Compact),
  REGULAR(R.style.CaspianListDensity),
  SPACIOUS(R.style.CaspianListDensity_Spacious);

  public final int themeId;

  CaspianQuickExperiment$ListDensity(int themeId) {
    this.themeId = themeId;
  }

  /** The density a parameter names (e.g. "compact"); REGULAR for none or an unknown one. */
  static CaspianQuickExperiment$ListDensity fromParameter(String value) {
    // Matching ignores case, so "Spacious" and "SPACIOUS" both give SPACIOUS; a null value matches
    // nothing because equalsIgnoreCase(null) is false.
    for (CaspianQuickExperiment$ListDensity density : values()) {
      if (density.name().equalsIgnoreCase(value)) {
        return density;
      }
    }
    return REGULAR;
  }
}
