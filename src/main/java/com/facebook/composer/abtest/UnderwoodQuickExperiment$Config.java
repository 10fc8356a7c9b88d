/*
 * Immutable bundle of the photo layout experiment's settings. UnderwoodQuickExperiment.getConfig
 * fills it once from the group's parameters, and callers read the public final fields directly.
 * Its values are exactly what the group set, or the defaults getConfig passes when a key is
 * missing.
 */
package com.facebook.composer.abtest;

/**
 * The settings of the composer's photo layout experiment; UnderwoodQuickExperimentManager reads
 * them together with the device and the post being made.
 */
public class UnderwoodQuickExperiment$Config {
  /**
   * Defaults to false, like every boolean field here, when the group leaves the key out.
   */
  public final boolean enabled;
  public final boolean disabledWhenExcluded;
  /**
   * Defaults to 1 when the group leaves it out; the value is not checked, so 0 or a negative
   * number passes through.
   */
  public final int maxAttachmentCount;
  /**
   * Never null: an absent or unknown policy name becomes NONE.
   */
  public final UnderwoodQuickExperiment$AutoOrderPolicy autoOrderPolicy;
  public final boolean basicModeEnabled;
  public final boolean advancedModeEnabled;
  /**
   * The low-end, mid-range and high-end values each default to 0 when absent, and no ordering
   * between them is enforced.
   */
  public final int lowEndDeviceValue;
  public final int midRangeDeviceValue;
  public final int highEndDeviceValue;
  public final boolean groupSensitiveFeatureEnabled;
  public final boolean companionFeatureEnabled;
  public final boolean groupSensitiveExtraEnabled;
  public final boolean auxiliaryFeatureEnabled;
  public final boolean supplementalFeatureEnabled;
  public final boolean disabledForGroups;
  public final boolean feelingEnabled;
  public final boolean locationEnabled;

  /**
   * Seventeen positional parameters, mostly booleans: swapping two at a call site still compiles.
   * New fields therefore need matching order in getConfig.
   */
  public UnderwoodQuickExperiment$Config(
      boolean enabled,
      boolean disabledWhenExcluded,
      int maxAttachmentCount,
      UnderwoodQuickExperiment$AutoOrderPolicy autoOrderPolicy,
      boolean basicModeEnabled,
      boolean advancedModeEnabled,
      int lowEndDeviceValue,
      int midRangeDeviceValue,
      int highEndDeviceValue,
      boolean groupSensitiveFeatureEnabled,
      boolean companionFeatureEnabled,
      boolean groupSensitiveExtraEnabled,
      boolean auxiliaryFeatureEnabled,
      boolean supplementalFeatureEnabled,
      boolean disabledForGroups,
      boolean feelingEnabled,
      boolean locationEnabled) {
    this.enabled = enabled;
    this.disabledWhenExcluded = disabledWhenExcluded;
    this.maxAttachmentCount = maxAttachmentCount;
    this.autoOrderPolicy = autoOrderPolicy;
    this.basicModeEnabled = basicModeEnabled;
    this.advancedModeEnabled = advancedModeEnabled;
    this.lowEndDeviceValue = lowEndDeviceValue;
    this.midRangeDeviceValue = midRangeDeviceValue;
    this.highEndDeviceValue = highEndDeviceValue;
    this.groupSensitiveFeatureEnabled = groupSensitiveFeatureEnabled;
    this.companionFeatureEnabled = companionFeatureEnabled;
    this.groupSensitiveExtraEnabled = groupSensitiveExtraEnabled;
    this.auxiliaryFeatureEnabled = auxiliaryFeatureEnabled;
    this.supplementalFeatureEnabled = supplementalFeatureEnabled;
    this.disabledForGroups = disabledForGroups;
    this.feelingEnabled = feelingEnabled;
    this.locationEnabled = locationEnabled;
  }
}
