/*
 * Immutable snapshot of the guardrail state, set in the constructor and read through getters; both
 * privacy options may be null.
 */
package com.facebook.privacy.audience;

import com.facebook.graphql.model.GraphQLPrivacyOption;

import javax.annotation.Nullable;

/**
 * What the sticky guardrail knows for the composer: whether it may suggest a change, when the
 * suggestion was made (seconds), the audience the viewer keeps posting to and the audience
 * suggested instead.
 */
public class ComposerStickyGuardrailConfig {
  private final boolean eligible;
  private final long timestamp;
  @Nullable private final GraphQLPrivacyOption currentPrivacyOption;
  /**
   * The only public field; reading it directly or through getSuggestedPrivacyOption gives the same
   * value.
   */
  @Nullable public final GraphQLPrivacyOption mSuggestedPrivacyOption;

  /**
   * No argument is checked; StickyGuardrailManager, for one, builds (false, 0, null, null) to mean
   * no suggestion.
   */
  public ComposerStickyGuardrailConfig(boolean eligible, long timestamp,
      @Nullable GraphQLPrivacyOption currentPrivacyOption,
      @Nullable GraphQLPrivacyOption suggestedPrivacyOption) {
    this.eligible = eligible;
    this.timestamp = timestamp;
    this.currentPrivacyOption = currentPrivacyOption;
    this.mSuggestedPrivacyOption = suggestedPrivacyOption;
  }

  public final boolean isEligible() {
    return eligible;
  }

  /**
   * In seconds, and zero in the no-suggestion config.
   */
  public final long getTimestamp() {
    return timestamp;
  }

  @Nullable
  public final GraphQLPrivacyOption getCurrentPrivacyOption() {
    return currentPrivacyOption;
  }

  @Nullable
  public final GraphQLPrivacyOption getSuggestedPrivacyOption() {
    return mSuggestedPrivacyOption;
  }
}
