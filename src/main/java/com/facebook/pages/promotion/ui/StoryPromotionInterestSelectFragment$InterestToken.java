/*
 * Wraps one fetched interest model as a suggestion token that shows the interest's name. Tokens
 * are equal by interest id alone, which is what lets the selector's contains check refuse a repeat
 * pick from a later search.
 */
package com.facebook.pages.promotion.ui;

import com.facebook.pages.promotion.protocol.FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel;
import com.facebook.widget.tokenizedtypeahead.model.BaseToken;
import com.facebook.widget.tokenizedtypeahead.model.BaseToken$Type;
import com.google.common.base.Objects;

/**
 * Typeahead token wrapping one interest; two tokens of the same interest id are equal.
 */
public class StoryPromotionInterestSelectFragment$InterestToken extends BaseToken<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel> {
  private final FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel interest;

  public StoryPromotionInterestSelectFragment$InterestToken(FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel interest) {
    super(BaseToken$Type.SUGGESTION);
    this.interest = interest;
  }

  @Override
  public final FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel getValue() {
    return interest;
  }

  @Override
  public final String getDisplayText() {
    return interest.getName();
  }

  @Override
  public final int getMemberCount() {
    // No member count is kept for an interest; -1 is returned for every one.
    return -1;
  }

  @Override
  public final int getIconResId() {
    return -1;
  }

  @Override
  public final String getIconUri() {
    return null;
  }

  @Override
  public final boolean equals(Object other) {
    // Only ids are compared, so a second fetch of the same interest equals the picked one even if
    // its name differs; two null ids are equal under Objects.equal.
    return other instanceof StoryPromotionInterestSelectFragment$InterestToken
        && Objects.equal(interest.getId(), ((StoryPromotionInterestSelectFragment$InterestToken) other).interest.getId());
  }

  @Override
  public final int hashCode() {
    // Hashes the id alone, matching equals.
    return Objects.hashCode(interest.getId());
  }
}
