/*
 * Immutable parameters for joining or leaving an event, made through Builder. build reads the
 * builder's current values into final fields, so the builder can be changed and built again
 * without affecting earlier results.
 */
package com.facebook.api.ufiservices;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;

/**
 * Joins or leaves an event: the event, which of the two, and how the tap is logged.
 */
public class ToggleEventJoinParams {
  public final String eventId;
  /**
   * False when setIsJoining is never called; eventId and feedbackLoggingParams default to null.
   */
  public final boolean isJoining;
  public final FeedbackLoggingParams feedbackLoggingParams;

  ToggleEventJoinParams(Builder builder) {
    this.eventId = builder.eventId;
    this.isJoining = builder.isJoining;
    this.feedbackLoggingParams = builder.feedbackLoggingParams;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static class Builder {
    String eventId;
    boolean isJoining;
    FeedbackLoggingParams feedbackLoggingParams;

    public final Builder setEventId(String eventId) {
      this.eventId = eventId;
      return this;
    }

    public final Builder setIsJoining(boolean isJoining) {
      this.isJoining = isJoining;
      return this;
    }

    public final Builder setFeedbackLoggingParams(FeedbackLoggingParams feedbackLoggingParams) {
      this.feedbackLoggingParams = feedbackLoggingParams;
      return this;
    }

    public final ToggleEventJoinParams build() {
      return new ToggleEventJoinParams(this);
    }
  }
}
