/*
 * Holds the two section index constants; the private constructor keeps the class from being
 * instantiated.
 */
package com.facebook.composer.ui;

/**
 * The places of the exclusion typeahead's two sections in its adapter: the friend lists first,
 * then the people.
 */
public final class CustomPrivacyTypeaheadFragment$ExclusionSectionIndices {
  public static final int FRIENDLIST_SECTION = 0;
  public static final int USER_SECTION = 1;

  private CustomPrivacyTypeaheadFragment$ExclusionSectionIndices() {
  }
}
