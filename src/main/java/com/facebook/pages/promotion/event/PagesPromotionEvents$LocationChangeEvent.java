/*
 * Carries the location picker's result to subscribers, and one constructor argument fills both
 * public lists.
 */
package com.facebook.pages.promotion.event;

import com.facebook.pages.promotion.protocol.FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel;
import com.google.common.collect.ImmutableList;

/**
 * Posted when the location picker returns: totalList is the whole new selection, addedList the
 * entries the targeting view treats as newly chosen (the picker hands back its full selection, so
 * both are that selection).
 */
public class PagesPromotionEvents$LocationChangeEvent implements PagesPromotionEvent {
  public final ImmutableList<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel> totalList;
  public final ImmutableList<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel> addedList;

  public PagesPromotionEvents$LocationChangeEvent(ImmutableList<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel> totalList) {
    this.totalList = totalList;
    // addedList gets the same list object as totalList, so the two fields are always identical and
    // a subscriber reading either sees the whole selection.
    this.addedList = totalList;
  }
}
