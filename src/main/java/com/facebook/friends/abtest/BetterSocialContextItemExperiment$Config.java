/*
 * Immutable pair of experiment values; nothing here limits the range of maxContextLines.
 */
package com.facebook.friends.abtest;

/**
 * The values that BetterSocialContextItemExperiment reads from its experiment parameters.
 */
public class BetterSocialContextItemExperiment$Config {
  public final boolean showBetterContextItem;
  public final int maxContextLines;

  public BetterSocialContextItemExperiment$Config(boolean showBetterContextItem, int maxContextLines) {
    this.showBetterContextItem = showBetterContextItem;
    this.maxContextLines = maxContextLines;
  }
}
