/*
 * The minutiae picker targets. getFragmentName returns the constant's own name, so renaming a
 * constant changes its fragment name.
 */
package com.facebook.composer.minutiae;

/**
 * The picker screen that a minutiae configuration opens; the name tags its fragment.
 */
public enum MinutiaeConstants$TargetFragment {
  VERB_PICKER,
  OBJECT_PICKER,
  UNKNOWN;

  public final String getFragmentName() {
    return name();
  }
}
