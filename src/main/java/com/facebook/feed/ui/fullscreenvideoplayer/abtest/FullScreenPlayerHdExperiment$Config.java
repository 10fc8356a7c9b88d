/*
 * Holds the HD experiment's one setting, read once from the group parameters and never changed.
 */
package com.facebook.feed.ui.fullscreenvideoplayer.abtest;

import javax.annotation.concurrent.Immutable;

@Immutable
public class FullScreenPlayerHdExperiment$Config {
  public final boolean hdToggleEnabled;

  FullScreenPlayerHdExperiment$Config(boolean hdToggleEnabled) {
    this.hdToggleEnabled = hdToggleEnabled;
  }
}
