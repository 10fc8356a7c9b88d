/*
 * Holds a feed unit made of several stories, with many optional titles, tracking strings and ids
 * mapped from JSON keys. It also keeps state the client holds only in memory: which story shows,
 * whether the unit is fully visible and whether its impression was logged. Those three are
 * JsonIgnore, so they never go to or come from JSON. getStories, isValid, getItemsList,
 * getCurrentlyVisibleStory and postprocess all read the stories through the allStories connection.
 * Stories point back to the set only after postprocess runs.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.Postprocessable;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * A set of stories shown together as one feed unit, one story at a time. Each of its stories knows
 * the set it stands in once the set is built or read.
 */
public class GraphQLStorySet implements FeedUnit, Postprocessable {
  /**
   * Final and always a StorySet type object, so every instance reports the same type through
   * getType and writes it under "__type__".
   */
  @JsonProperty("__type__")
  private final GraphQLObjectType type = new GraphQLObjectType("StorySet");
  /** -1 until the client stores when it fetched the set. */
  @JsonProperty("fetchTimeMs")
  private long fetchTimeMs = -1L;
  /**
   * Index into getStories. It starts at 0, the first story, and is not range-checked when set.
   */
  @JsonIgnore
  private int visibleItemIndex;
  /**
   * False until setFullyVisible changes it; no other method here reads it.
   */
  @JsonIgnore
  private boolean fullyVisible;
  /**
   * One-way flag: markImpressionLogged sets it and nothing here clears it.
   */
  @JsonIgnore
  private boolean impressionLogged;
  /**
   * Source of every story list in this class; null reads as no stories.
   */
  @JsonProperty("all_stories")
  @Nullable
  private GraphQLStorySetStoriesConnection allStories;
  @JsonProperty("article_chaining_title")
  @Nullable
  private GraphQLTextWithEntities articleChainingTitle;
  @JsonProperty("cache_id")
  @Nullable
  private String cacheId;
  @JsonProperty("celebs_title")
  @Nullable
  private GraphQLTextWithEntities celebsTitle;
  @JsonProperty("collections_rating_title")
  @Nullable
  private GraphQLTextWithEntities collectionsRatingTitle;
  @JsonProperty("creative_pss_title")
  @Nullable
  private GraphQLTextWithEntities creativePssTitle;
  @JsonProperty("creative_pyml_title")
  @Nullable
  private GraphQLTextWithEntities creativePymlTitle;
  @JsonProperty("debug_info")
  @Nullable
  private String debugInfo;
  @JsonProperty("feed_unit_pagination_identifier")
  @Nullable
  private String feedUnitPaginationIdentifier;
  @JsonProperty("friends_nearby_title")
  @Nullable
  private GraphQLTextWithEntities friendsNearbyTitle;
  @JsonProperty("friends_nearby_tracking")
  @Nullable
  private String friendsNearbyTracking;
  @JsonProperty("gysj_title")
  @Nullable
  private GraphQLTextWithEntities gysjTitle;
  @JsonProperty("id")
  @Nullable
  private String id;
  @JsonProperty("mobile_zero_upsell_title")
  @Nullable
  private GraphQLTextWithEntities mobileZeroUpsellTitle;
  @JsonProperty("pyml_title")
  @Nullable
  private GraphQLTextWithEntities pymlTitle;
  @JsonProperty("pyml_with_large_image_feed_unit_pagination_identifier")
  @Nullable
  private String pymlWithLargeImageFeedUnitPaginationIdentifier;
  @JsonProperty("pyml_with_large_image_title")
  @Nullable
  private GraphQLTextWithEntities pymlWithLargeImageTitle;
  @JsonProperty("saved_title")
  @Nullable
  private GraphQLTextWithEntities savedTitle;
  @JsonProperty("short_summary")
  @Nullable
  private GraphQLTextWithEntities shortSummary;
  @JsonProperty("social_wifi_title")
  @Nullable
  private GraphQLTextWithEntities socialWifiTitle;
  @JsonProperty("summary")
  @Nullable
  private GraphQLTextWithEntities summary;
  @JsonProperty("survey_title")
  @Nullable
  private GraphQLTextWithEntities surveyTitle;
  @JsonProperty("survey_tracking")
  @Nullable
  private String surveyTracking;
  @JsonProperty("title")
  @Nullable
  private GraphQLTextWithEntities title;
  @JsonProperty("tracking")
  @Nullable
  private String tracking;
  /**
   * Stored under the JSON key "url" and returned by both getFeedUnitUrlString and getUrlString.
   */
  @JsonProperty("url")
  @Nullable
  private String urlString;
  @JsonProperty("video_chaining_title")
  @Nullable
  private GraphQLTextWithEntities videoChainingTitle;

  public GraphQLStorySet() {
  }

  /**
   * Copies every JSON-mapped field from the builder except type and fetchTimeMs. So a built set
   * starts with fetchTimeMs -1, index 0, not fully visible and no impression logged. It does not
   * call postprocess, so the stories point back to this set only once that is called.
   */
  protected GraphQLStorySet(GraphQLStorySet$Builder builder) {
    this.allStories = builder.allStories;
    this.articleChainingTitle = builder.articleChainingTitle;
    this.cacheId = builder.cacheId;
    this.celebsTitle = builder.celebsTitle;
    this.collectionsRatingTitle = builder.collectionsRatingTitle;
    this.creativePssTitle = builder.creativePssTitle;
    this.creativePymlTitle = builder.creativePymlTitle;
    this.debugInfo = builder.debugInfo;
    this.feedUnitPaginationIdentifier = builder.feedUnitPaginationIdentifier;
    this.friendsNearbyTitle = builder.friendsNearbyTitle;
    this.friendsNearbyTracking = builder.friendsNearbyTracking;
    this.gysjTitle = builder.gysjTitle;
    this.id = builder.id;
    this.mobileZeroUpsellTitle = builder.mobileZeroUpsellTitle;
    this.pymlTitle = builder.pymlTitle;
    this.pymlWithLargeImageFeedUnitPaginationIdentifier = builder.pymlWithLargeImageFeedUnitPaginationIdentifier;
    this.pymlWithLargeImageTitle = builder.pymlWithLargeImageTitle;
    this.savedTitle = builder.savedTitle;
    this.shortSummary = builder.shortSummary;
    this.socialWifiTitle = builder.socialWifiTitle;
    this.summary = builder.summary;
    this.surveyTitle = builder.surveyTitle;
    this.surveyTracking = builder.surveyTracking;
    this.title = builder.title;
    this.tracking = builder.tracking;
    this.urlString = builder.urlString;
    this.videoChainingTitle = builder.videoChainingTitle;
  }

  /** Points each story of the set back at the set. */
  @Override
  public void postprocess() {
    // Each story is handed this set. An empty or missing connection sets nothing, and running this
    // twice just sets the same parent again.
    for (GraphQLStory story : getStories()) {
      story.setParentStorySet(this);
    }
  }

  /** The stories of the set, in order; empty when it has none. */
  public ImmutableList<GraphQLStory> getStories() {
    // With no connection an empty list comes back; otherwise the connection's own node list is
    // returned as it is.
    return allStories == null ? ImmutableList.<GraphQLStory>of() : allStories.getNodes();
  }

  /** A set is only worth showing while it has stories. */
  public final boolean isValid() {
    // Example: a connection holding zero nodes, or no connection at all, gives false.
    return !getStories().isEmpty();
  }

  public ImmutableList<GraphQLStory> getItemsList() {
    // Same list as getStories, for callers that treat the unit as a list of items.
    return getStories();
  }

  public int getVisibleItemIndex() {
    return visibleItemIndex;
  }

  public void setVisibleItemIndex(int visibleItemIndex) {
    // Any int is accepted; the range is checked only when the visible story is read.
    this.visibleItemIndex = visibleItemIndex;
  }

  /** The story that shows now, or null when the index is outside the set. */
  @Nullable
  public GraphQLStory getCurrentlyVisibleStory() {
    ImmutableList<GraphQLStory> stories = getStories();
    // Example: with 3 stories, index 2 gives the third story, while 3 or -1 give null.
    return visibleItemIndex >= 0 && visibleItemIndex < stories.size() ? stories.get(visibleItemIndex) : null;
  }

  public boolean isFullyVisible() {
    return fullyVisible;
  }

  public void setFullyVisible(boolean fullyVisible) {
    this.fullyVisible = fullyVisible;
  }

  public boolean isImpressionLogged() {
    return impressionLogged;
  }

  public void markImpressionLogged() {
    // Only ever sets the flag to true.
    impressionLogged = true;
  }

  @Override
  public GraphQLObjectType getType() {
    // Returns the same fixed object on every call.
    return type;
  }

  @Override
  public long getFetchTimeMs() {
    return fetchTimeMs;
  }

  @Override
  public void setFetchTimeMs(long fetchTimeMs) {
    // Overwrites the -1 default; the value is not checked.
    this.fetchTimeMs = fetchTimeMs;
  }

  @Override
  @Nullable
  public String getFeedUnitUrlString() {
    return urlString;
  }

  @Nullable
  public GraphQLStorySetStoriesConnection getAllStories() {
    // The raw connection, null when unset, whereas getStories gives an empty list for a missing
    // connection.
    return allStories;
  }

  @Nullable
  public GraphQLTextWithEntities getArticleChainingTitle() {
    return articleChainingTitle;
  }

  @Nullable
  public String getCacheId() {
    return cacheId;
  }

  @Nullable
  public GraphQLTextWithEntities getCelebsTitle() {
    return celebsTitle;
  }

  @Nullable
  public GraphQLTextWithEntities getCollectionsRatingTitle() {
    return collectionsRatingTitle;
  }

  @Nullable
  public GraphQLTextWithEntities getCreativePssTitle() {
    return creativePssTitle;
  }

  @Nullable
  public GraphQLTextWithEntities getCreativePymlTitle() {
    return creativePymlTitle;
  }

  @Nullable
  public String getDebugInfo() {
    return debugInfo;
  }

  @Nullable
  public String getFeedUnitPaginationIdentifier() {
    return feedUnitPaginationIdentifier;
  }

  @Nullable
  public GraphQLTextWithEntities getFriendsNearbyTitle() {
    return friendsNearbyTitle;
  }

  @Nullable
  public String getFriendsNearbyTracking() {
    return friendsNearbyTracking;
  }

  @Nullable
  public GraphQLTextWithEntities getGysjTitle() {
    return gysjTitle;
  }

  @Nullable
  public String getId() {
    return id;
  }

  @Nullable
  public GraphQLTextWithEntities getMobileZeroUpsellTitle() {
    return mobileZeroUpsellTitle;
  }

  @Nullable
  public GraphQLTextWithEntities getPymlTitle() {
    return pymlTitle;
  }

  @Nullable
  public String getPymlWithLargeImageFeedUnitPaginationIdentifier() {
    return pymlWithLargeImageFeedUnitPaginationIdentifier;
  }

  @Nullable
  public GraphQLTextWithEntities getPymlWithLargeImageTitle() {
    return pymlWithLargeImageTitle;
  }

  @Nullable
  public GraphQLTextWithEntities getSavedTitle() {
    return savedTitle;
  }

  @Nullable
  public GraphQLTextWithEntities getShortSummary() {
    return shortSummary;
  }

  @Nullable
  public GraphQLTextWithEntities getSocialWifiTitle() {
    return socialWifiTitle;
  }

  @Nullable
  public GraphQLTextWithEntities getSummary() {
    return summary;
  }

  @Nullable
  public GraphQLTextWithEntities getSurveyTitle() {
    return surveyTitle;
  }

  @Nullable
  public String getSurveyTracking() {
    return surveyTracking;
  }

  @Nullable
  public GraphQLTextWithEntities getTitle() {
    return title;
  }

  @Nullable
  public String getTracking() {
    return tracking;
  }

  @Nullable
  public String getUrlString() {
    return urlString;
  }

  @Nullable
  public GraphQLTextWithEntities getVideoChainingTitle() {
    return videoChainingTitle;
  }
}
