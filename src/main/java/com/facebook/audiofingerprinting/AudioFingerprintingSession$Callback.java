/*
 * Receives the events of one listening session: a start, level reports while listening, and then
 * an ending call.
 */
package com.facebook.audiofingerprinting;

import com.facebook.composer.minutiae.graphql.MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions;
import com.google.common.collect.ImmutableList;

/**
 * Hears how a listening session goes; all calls come on the main thread.
 */
public interface AudioFingerprintingSession$Callback {
  /**
   * Called once the microphone is recording, before any progress report; a session whose
   * microphone cannot be opened gets onError instead.
   */
  void onStarted();

  /** The sound level heard, in decibels below full scale (0 is the loudest). */
  void onProgress(double strength);

  /** What the heard audio was matched to, and the song it was found to be. */
  void onSuccess(
      ImmutableList<? extends MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions> suggestions,
      String songInformation);

  /** The listening ended without a match. */
  void onFailure(String errorString);

  /** The session could not listen or match. */
  void onError(AudioFingerprintingSession$ErrorCode errorCode, String errorDescription);
}
