/*
 * Holds three reshare NUX values fixed at construction: its content string, whether it should
 * show, and a variant name.
 */
package com.facebook.composer.minutiae.abtest;

/**
 * The values that MinutiaeReshareNuxQuickExperiment reads from its experiment parameters.
 */
public class MinutiaeReshareNuxQuickExperiment$Config {
  public final String content;
  public final boolean shouldShow;
  public final String variant;

  public MinutiaeReshareNuxQuickExperiment$Config(String content, boolean shouldShow, String variant) {
    this.content = content;
    this.shouldShow = shouldShow;
    this.variant = variant;
  }
}
