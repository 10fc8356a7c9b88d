package com.facebook.audiofingerprinting;

/**
 * Why a listening session could not give a match.
 */
public enum AudioFingerprintingSession$ErrorCode {
  /** The microphone could not be opened. */
  AUDIO_UNAVAILABLE,
  /** No matching service answered for the audio heard. */
  MATCHING_UNAVAILABLE
}
