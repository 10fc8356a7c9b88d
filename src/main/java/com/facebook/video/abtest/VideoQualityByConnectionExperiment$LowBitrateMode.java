/*
 * Four modes; VideoQualityByConnectionExperiment$Config picks one by its exact constant name.
 */
package com.facebook.video.abtest;

/**
 * When videos play at the low bitrate.
 */
public enum VideoQualityByConnectionExperiment$LowBitrateMode {
  NEVER,
  ALWAYS,
  ON_POOR_CONNECTION,
  ON_BASELINE_PROFILE_DEVICE
}
