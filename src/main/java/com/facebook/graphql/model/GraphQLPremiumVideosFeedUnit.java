/*
 * A feed unit of videos from one page, filled by Jackson and then finished by postprocess.
 * postprocess makes sure there is a video list and points each video back at the unit. Client
 * state is kept beside the server fields: visibility, measured height, fetch time, first-view
 * flag, impression count, title and tracking codes. Only the fetch time is also a JSON property.
 * The builder constructor copies the server fields and four of the client fields from
 * GraphQLPremiumVideosFeedUnit$Builder.
 */
package com.facebook.graphql.model;

import android.text.Spannable;

import com.facebook.common.json.Postprocessable;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * A unit of videos from one page, played one after another in the feed; it can be hidden and may
 * be sponsored.
 */
public class GraphQLPremiumVideosFeedUnit implements FeedUnit, HideableUnit, Postprocessable {
  /**
   * Final and fixed for every instance, so getType always reports PremiumVideosFeedUnit.
   */
  @JsonProperty("__type__")
  private final GraphQLObjectType type = new GraphQLObjectType(GraphQLObjectType$ObjectType.PremiumVideosFeedUnit);
  /** -1 until the client stores when it fetched the unit. */
  @JsonProperty("fetchTimeMs")
  private long fetchTimeMs = -1L;
  @JsonIgnore
  private HideableUnit$StoryVisibility storyVisibility = HideableUnit$StoryVisibility.VISIBLE;
  /** -1 until a height is measured. */
  @JsonIgnore
  private int visibleHeight = -1;
  @JsonIgnore
  private boolean isFirstView = true;
  /**
   * Starts at 0. Only the setter changes it, and the builder does not copy it.
   */
  @JsonIgnore
  private int impressionsLogged;
  // The unit's title, its page's name linked to the page, built once by the feed and kept here.
  @JsonIgnore
  @Nullable
  private Spannable spannableTitle;
  /**
   * Made lazily by getTrackingCodes and then kept, so it is never rebuilt.
   */
  @JsonIgnore
  @Nullable
  private ArrayNode trackingCodes;
  @JsonProperty("cache_id")
  @Nullable
  private String cacheId;
  @JsonProperty("can_autoplay")
  private boolean canAutoplay;
  @JsonProperty("debug_info")
  @Nullable
  private String debugInfo;
  @JsonProperty("friends_nearby_tracking")
  @Nullable
  private String friendsNearbyTracking;
  @JsonProperty("hideable_token")
  @Nullable
  private String hideableToken;
  @JsonProperty("id")
  @Nullable
  private String id;
  @JsonProperty("negative_feedback_actions")
  @Nullable
  private GraphQLNegativeFeedbackActionsConnection negativeFeedbackActions;
  @JsonProperty("page")
  @Nullable
  private GraphQLPage page;
  @JsonProperty("primary_video")
  @Nullable
  private GraphQLVideo primaryVideo;
  @JsonProperty("sponsored_data")
  @Nullable
  private GraphQLSponsoredData sponsoredData;
  @JsonProperty("survey_hideable_token")
  @Nullable
  private String surveyHideableToken;
  @JsonProperty("survey_sponsored_data")
  @Nullable
  private GraphQLSponsoredData surveySponsoredData;
  @JsonProperty("survey_tracking")
  @Nullable
  private String surveyTracking;
  @JsonProperty("tracking")
  @Nullable
  private String tracking;
  @JsonProperty("url")
  @Nullable
  private String urlString;
  @JsonProperty("video_negative_feedback_actions")
  @Nullable
  private GraphQLNegativeFeedbackActionsConnection videoNegativeFeedbackActions;
  @JsonProperty("videos")
  @Nullable
  private ImmutableList<GraphQLVideo> videos;

  public GraphQLPremiumVideosFeedUnit() {
  }

  /**
   * Copies every builder field except the impression count, the title and the tracking codes,
   * which keep their defaults of 0 and null. type is left to its initializer.
   */
  protected GraphQLPremiumVideosFeedUnit(GraphQLPremiumVideosFeedUnit$Builder builder) {
    this.fetchTimeMs = builder.fetchTimeMs;
    this.storyVisibility = builder.storyVisibility;
    this.visibleHeight = builder.visibleHeight;
    this.isFirstView = builder.isFirstView;
    this.cacheId = builder.cacheId;
    this.canAutoplay = builder.canAutoplay;
    this.debugInfo = builder.debugInfo;
    this.friendsNearbyTracking = builder.friendsNearbyTracking;
    this.hideableToken = builder.hideableToken;
    this.id = builder.id;
    this.negativeFeedbackActions = builder.negativeFeedbackActions;
    this.page = builder.page;
    this.primaryVideo = builder.primaryVideo;
    this.sponsoredData = builder.sponsoredData;
    this.surveyHideableToken = builder.surveyHideableToken;
    this.surveySponsoredData = builder.surveySponsoredData;
    this.surveyTracking = builder.surveyTracking;
    this.tracking = builder.tracking;
    this.urlString = builder.urlString;
    this.videoNegativeFeedbackActions = builder.videoNegativeFeedbackActions;
    this.videos = builder.videos;
  }

  /** The primary video leads the list when the server sent none; each video points back here. */
  @Override
  public void postprocess() {
    // When videos is null or empty and a primary video exists, the list becomes just that video.
    // For example, videos [] with primary V gives [V]. A non-empty list is kept as sent, even if
    // it leaves out the primary video.
    if ((videos == null || videos.isEmpty()) && primaryVideo != null) {
      videos = ImmutableList.of(primaryVideo);
    }
    // Runs after the fallback above, so the primary video it added also gets its parent. If both
    // videos and primaryVideo are null, nothing is linked.
    if (videos != null) {
      for (GraphQLVideo video : videos) {
        video.setParentFeedUnit(this);
      }
    }
  }

  /**
   * Only sponsoredData counts here; surveySponsoredData has no effect on the result.
   */
  public boolean isSponsored() {
    return sponsoredData != null;
  }

  /** The tracking string as the one code that logging sends; built once. */
  public ArrayNode getTrackingCodes() {
    // On the first call, a null tracking string gives an empty array and a value gives a
    // one-element array. Either way the same mutable node is returned on every later call.
    if (trackingCodes == null) {
      trackingCodes = new ArrayNode(JsonNodeFactory.instance);
      if (tracking != null) {
        trackingCodes.add(tracking);
      }
    }
    return trackingCodes;
  }

  /** True until the unit is first shown. */
  /** The unit shows only with the page it is for and a video to play. */
  public final boolean isValid() {
    return getPage() != null && getPrimaryVideo() != null;
  }

  public boolean getIsFirstView() {
    return isFirstView;
  }

  public void setIsFirstView(boolean isFirstView) {
    this.isFirstView = isFirstView;
  }

  /**
   * A plain counter with no bounds check; callers read it and write it back.
   */
  public int getImpressionsLogged() {
    return impressionsLogged;
  }

  public void setImpressionsLogged(int impressionsLogged) {
    this.impressionsLogged = impressionsLogged;
  }

  @Override
  public HideableUnit$StoryVisibility getStoryVisibility() {
    return storyVisibility;
  }

  @Override
  public void setStoryVisibility(HideableUnit$StoryVisibility storyVisibility) {
    this.storyVisibility = storyVisibility;
  }

  @Nullable
  public final Spannable getSpannableTitle() {
    return spannableTitle;
  }

  public final void setSpannableTitle(@Nullable Spannable spannableTitle) {
    this.spannableTitle = spannableTitle;
  }

  @Override
  public int getVisibleHeight() {
    return visibleHeight;
  }

  @Override
  public void setVisibleHeight(int visibleHeight) {
    this.visibleHeight = visibleHeight;
  }

  /**
   * Applies visibility, then height, then fetch time, each through its own setter, so subclasses
   * that override the setters see every change.
   */
  @Override
  public void setStoryState(long timeMs, HideableUnit$StoryVisibility storyVisibility, int visibleHeight) {
    setStoryVisibility(storyVisibility);
    setVisibleHeight(visibleHeight);
    setFetchTimeMs(timeMs);
  }

  @Override
  public GraphQLObjectType getType() {
    return type;
  }

  @Override
  public long getFetchTimeMs() {
    return fetchTimeMs;
  }

  @Override
  public void setFetchTimeMs(long fetchTimeMs) {
    this.fetchTimeMs = fetchTimeMs;
  }

  /**
   * Returns the same urlString as getUrlString.
   */
  @Override
  @Nullable
  public String getFeedUnitUrlString() {
    return urlString;
  }

  @Nullable
  @Override
  public String getCacheId() {
    return cacheId;
  }

  /**
   * A primitive, so it is false when the JSON has no can_autoplay key.
   */
  public boolean getCanAutoplay() {
    return canAutoplay;
  }

  @Nullable
  public String getDebugInfo() {
    return debugInfo;
  }

  @Nullable
  public String getFriendsNearbyTracking() {
    return friendsNearbyTracking;
  }

  @Nullable
  @Override
  public String getHideableToken() {
    return hideableToken;
  }

  @Nullable
  public String getId() {
    return id;
  }

  @Nullable
  public GraphQLNegativeFeedbackActionsConnection getNegativeFeedbackActions() {
    return negativeFeedbackActions;
  }

  @Nullable
  public GraphQLPage getPage() {
    return page;
  }

  @Nullable
  public GraphQLVideo getPrimaryVideo() {
    return primaryVideo;
  }

  @Nullable
  public GraphQLSponsoredData getSponsoredData() {
    return sponsoredData;
  }

  @Nullable
  public String getSurveyHideableToken() {
    return surveyHideableToken;
  }

  @Nullable
  public GraphQLSponsoredData getSurveySponsoredData() {
    return surveySponsoredData;
  }

  @Nullable
  public String getSurveyTracking() {
    return surveyTracking;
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
  public GraphQLNegativeFeedbackActionsConnection getVideoNegativeFeedbackActions() {
    return videoNegativeFeedbackActions;
  }

  @Nullable
  public ImmutableList<GraphQLVideo> getVideos() {
    return videos;
  }
}
