/*
 * Immutable holder for one flag read from the experiment; it is set once in the constructor and
 * exposed as a public final field.
 */
package com.facebook.privacy.abtest;

/**
 * The values that AutopilotAudienceTypeaheadQuickExperiment reads from its experiment parameters.
 */
public class AutopilotAudienceTypeaheadQuickExperiment$Config {
  public final boolean showAutopilotSelector;

  public AutopilotAudienceTypeaheadQuickExperiment$Config(boolean showAutopilotSelector) {
    this.showAutopilotSelector = showAutopilotSelector;
  }
}
