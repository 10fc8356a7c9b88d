/*
 * Plain holder of two flags, both final and set only through the public constructor, so a built
 * config never changes.
 */
package com.facebook.identitygrowth.abtest;

/**
 * Which option lists a profile question shows: the predefined options and the secondary options.
 */
public class ProfileQuestionOptionExperiment$Config {
  public final boolean showPredefinedOptions;
  public final boolean showSecondaryOptions;

  public ProfileQuestionOptionExperiment$Config(boolean showPredefinedOptions, boolean showSecondaryOptions) {
    this.showPredefinedOptions = showPredefinedOptions;
    this.showSecondaryOptions = showSecondaryOptions;
  }
}
