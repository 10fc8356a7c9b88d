/*
 * Carries the interest picker's result to subscribers as an immutable list of typeahead interest
 * nodes. The event holds no other state, and its one field cannot be reassigned after
 * construction.
 */
package com.facebook.pages.promotion.event;

import com.facebook.pages.promotion.protocol.FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel;
import com.google.common.collect.ImmutableList;

/**
 * Posted when the interest picker returns the new list of interests to target.
 */
public class PagesPromotionEvents$InterestChangeEvent implements PagesPromotionEvent {
  public final ImmutableList<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel> interestList;

  public PagesPromotionEvents$InterestChangeEvent(ImmutableList<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel> interestList) {
    // The list object passed in is kept as given, not copied.
    this.interestList = interestList;
  }
}
