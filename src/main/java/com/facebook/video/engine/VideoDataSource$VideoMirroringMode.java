/*
 * Two constants with no data, taken from the builder for each source.
 */
package com.facebook.video.engine;

/**
 * Whether the player flips the picture; NONE shows it as recorded.
 */
public enum VideoDataSource$VideoMirroringMode {
  NONE,
  MIRROR_HORIZONTALLY,
}
