/*
 * build hands the whole builder to the unit's constructor, and the fields are package-private,
 * open to that package. from copies every value of a unit, survey answer and UI state alike; the
 * setters then change only the review fields before build makes a new unit. Fields that are never
 * set keep their defaults.
 */
package com.facebook.graphql.model;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Builds a place star survey unit, from scratch or as a changed copy of another one, UI state
 * included.
 */
public class PlaceStarSurveyFeedUnit$Builder implements PageReviewSurveyFeedUnit$Builder {
  @Nullable List<GraphQLPlaceStarSurveyFeedUnitItem> items;
  @Nullable GraphQLTextWithEntities title;
  @Nullable String cacheId;
  @Nullable String debugInfo;
  long fetchTimeMs = -1L;
  @Nullable String tracking;
  /**
   * A fresh builder starts fully visible, with height -1 and index 0.
   */
  HideableUnit$StoryVisibility storyVisibility = HideableUnit$StoryVisibility.VISIBLE;
  int visibleHeight = -1;
  int visibleItemIndex;
  @Nullable String pageIdForAutoScroll;
  @Nullable GraphQLNegativeFeedbackAction lastNegativeFeedbackAction;
  /**
   * from takes the unit's card view models as they are returned, beside the items, rather than
   * rebuilding them.
   */
  @Nullable List<PlaceStarSurveyFeedUnitItemViewModel> itemViewModels;
  int surveyValue;
  @Nullable String subActionId;
  @Nullable String primaryText;
  @Nullable GraphQLPrivacyOption privacyOption;
  /**
   * Boxed, so it may be null.
   */
  @Nullable Long reviewProfileTimeMs;
  boolean shouldQuicksilverLogWebUrl;

  public PlaceStarSurveyFeedUnit$Builder from(PlaceStarSurveyFeedUnit unit) {
    // Lists come as the unit's getters return them; nothing here copies them.
    items = unit.getItems();
    title = unit.getTitle();
    cacheId = unit.getCacheId();
    debugInfo = unit.getDebugInfo();
    fetchTimeMs = unit.getFetchTimeMs();
    tracking = unit.getTracking();
    // UI state comes across too, so a copy made partway through hiding keeps its visibility,
    // height and scroll position.
    storyVisibility = unit.getStoryVisibility();
    visibleHeight = unit.getVisibleHeight();
    visibleItemIndex = unit.getVisibleItemIndex();
    pageIdForAutoScroll = unit.getPageIdForAutoScroll();
    lastNegativeFeedbackAction = unit.getLastNegativeFeedbackAction();
    itemViewModels = unit.getItemViewModels();
    // The review fields from here on are the ones the setters can then overwrite.
    surveyValue = unit.getSurveyValue();
    subActionId = unit.getSubActionId();
    primaryText = unit.getPrimaryText();
    privacyOption = unit.getPrivacyOption();
    reviewProfileTimeMs = unit.getReviewProfileTimeMs();
    shouldQuicksilverLogWebUrl = unit.shouldQuicksilverLogWebUrl();
    return this;
  }

  @Override
  public PlaceStarSurveyFeedUnit$Builder setSurveyValue(int surveyValue) {
    this.surveyValue = surveyValue;
    return this;
  }

  @Override
  public PlaceStarSurveyFeedUnit$Builder setSubActionId(@Nullable String subActionId) {
    this.subActionId = subActionId;
    return this;
  }

  @Override
  public PlaceStarSurveyFeedUnit$Builder setPrimaryText(@Nullable String primaryText) {
    this.primaryText = primaryText;
    return this;
  }

  @Override
  public PlaceStarSurveyFeedUnit$Builder setPrivacyOption(@Nullable GraphQLPrivacyOption privacyOption) {
    this.privacyOption = privacyOption;
    return this;
  }

  @Override
  public PlaceStarSurveyFeedUnit$Builder setReviewProfileTimeMs(@Nullable Long reviewProfileTimeMs) {
    this.reviewProfileTimeMs = reviewProfileTimeMs;
    return this;
  }

  @Override
  public PlaceStarSurveyFeedUnit$Builder setShouldQuicksilverLogWebUrl(
      boolean shouldQuicksilverLogWebUrl) {
    this.shouldQuicksilverLogWebUrl = shouldQuicksilverLogWebUrl;
    return this;
  }

  @Override
  public PlaceStarSurveyFeedUnit build() {
    // Each call makes a new unit from the current values, so one builder can build several.
    return new PlaceStarSurveyFeedUnit(this);
  }
}
