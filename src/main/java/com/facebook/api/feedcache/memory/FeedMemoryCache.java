/*
 * Declares what the in-memory feed cache must do. Whole fetched pages go in through addFeedPage.
 * Single units and stories come out by cache id or story id, and the set and update methods record
 * local changes to units already held. Entries leave one by one through evict or evictKeys, or all
 * at once through clear.
 */
package com.facebook.api.feedcache.memory;

import com.facebook.api.feed.FetchFeedResult;
import com.facebook.api.story.FetchSingleStoryResult;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

import javax.annotation.Nullable;

/**
 * The feed units of recently fetched feed pages, kept in memory by cache id, and the small
 * changes made to them locally before the server has them.
 */
public interface FeedMemoryCache {
  void addFeedPage(FetchFeedResult page);

  FetchSingleStoryResult getStoryResult(String cacheId);

  FetchSingleStoryResult getStoryResultById(String storyId);

  FeedUnit getFeedUnit(String feedUnitId);

  ImmutableList<String> getFeedUnitIds(String feedUnitId);

  void evict(@Nullable String linkUrl);

  void setUnitCount(String feedUnitId, int unitCount);

  void setSurveyValue(String id, int surveyValue);

  void setSavedCollectionValue(String id, String savedStateCollectionId, boolean isSaved);

  void updatePageReviewSurvey(
      String id,
      String subActionId,
      int surveyValue,
      String primaryText,
      GraphQLPrivacyOption privacyOption,
      Long reviewProfileTimeMs,
      boolean shouldQuicksilverLogWebUrl);

  void setStoryFlag(String id, boolean isHidden);

  void clear();

  void evictKeys(ArrayList<String> keys);
}
