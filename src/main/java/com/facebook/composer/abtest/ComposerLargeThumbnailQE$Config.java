/*
 * Immutable carrier of a single boolean, set once in the constructor and read directly from the
 * field.
 */
package com.facebook.composer.abtest;

/**
 * Whether the composer shows its attached photos as large thumbnails.
 */
public class ComposerLargeThumbnailQE$Config {
  public final boolean enabled;

  public ComposerLargeThumbnailQE$Config(boolean enabled) {
    this.enabled = enabled;
  }
}
