/*
 * Holds only UNSET, so every event carries the same source value.
 */
package com.facebook.ufiservices.event;

/**
 * Where the feedback of a header setup came from.
 */
public enum FlyoutEvents$SetupHeaderViewEvent$FeedbackSource {
  UNSET
}
