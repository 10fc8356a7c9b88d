/*
 * Values a Multiprocess annotation's affinity can take; only one exists.
 */
package com.facebook.common.process;

public enum Multiprocess$Affinity {
  /**
   * Loaded in every process of the app.
   */
  Multiple,
}
