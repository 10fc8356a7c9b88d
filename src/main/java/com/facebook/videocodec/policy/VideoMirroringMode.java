/*
 * Two fixed choices, held per transcode in VideoTranscodeParams.mirroringMode.
 */
package com.facebook.videocodec.policy;

/**
 * Whether the transcoded frames are flipped left to right.
 */
public enum VideoMirroringMode {
  NONE,
  MIRROR_HORIZONTALLY,
}
