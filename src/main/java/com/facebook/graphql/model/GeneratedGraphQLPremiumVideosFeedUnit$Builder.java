/*
 * Mutable builder for GraphQLPremiumVideosFeedUnit whose values live in public fields. fromUnit
 * seeds a fresh builder from every getter of an existing unit, setVideos replaces the video list,
 * and build passes the builder to the model constructor and then runs postprocess. The constructor
 * admits only GraphQLPremiumVideosFeedUnit$Builder instances, which is what makes the casts in
 * setVideos and build hold.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.Postprocessable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

public class GeneratedGraphQLPremiumVideosFeedUnit$Builder {
  @Nullable public String cacheId;
  /**
   * Primitive, so an unset builder holds false rather than null.
   */
  public boolean canAutoplay;
  @Nullable public String debugInfo;
  @Nullable public String friendsNearbyTracking;
  @Nullable public String hideableToken;
  @Nullable public String id;
  @Nullable public GraphQLNegativeFeedbackActionsConnection negativeFeedbackActions;
  @Nullable public GraphQLPage page;
  @Nullable public GraphQLVideo primaryVideo;
  @Nullable public GraphQLSponsoredData sponsoredData;
  @Nullable public String surveyHideableToken;
  @Nullable public GraphQLSponsoredData surveySponsoredData;
  @Nullable public String surveyTracking;
  @Nullable public String tracking;
  @Nullable public String urlString;
  @Nullable public GraphQLNegativeFeedbackActionsConnection videoNegativeFeedbackActions;
  @Nullable public ImmutableList<GraphQLVideo> videos;

  public GeneratedGraphQLPremiumVideosFeedUnit$Builder() {
    // Throws IllegalStateException when this base class is created directly or through any other
    // subclass; the downcasts in setVideos and build depend on this check.
    Preconditions.checkState(this instanceof GraphQLPremiumVideosFeedUnit$Builder);
  }

  public static GraphQLPremiumVideosFeedUnit$Builder fromUnit(com.facebook.graphql.model.GraphQLPremiumVideosFeedUnit premiumVideosFeedUnit) {
    GraphQLPremiumVideosFeedUnit$Builder builder = new GraphQLPremiumVideosFeedUnit$Builder();
    // Each field receives the getter's result as returned; nested models and the videos list are
    // not deep-copied here, so they are shared with the source unit.
    builder.cacheId = premiumVideosFeedUnit.getCacheId();
    builder.canAutoplay = premiumVideosFeedUnit.getCanAutoplay();
    builder.debugInfo = premiumVideosFeedUnit.getDebugInfo();
    builder.friendsNearbyTracking = premiumVideosFeedUnit.getFriendsNearbyTracking();
    builder.hideableToken = premiumVideosFeedUnit.getHideableToken();
    builder.id = premiumVideosFeedUnit.getId();
    builder.negativeFeedbackActions = premiumVideosFeedUnit.getNegativeFeedbackActions();
    builder.page = premiumVideosFeedUnit.getPage();
    builder.primaryVideo = premiumVideosFeedUnit.getPrimaryVideo();
    builder.sponsoredData = premiumVideosFeedUnit.getSponsoredData();
    builder.surveyHideableToken = premiumVideosFeedUnit.getSurveyHideableToken();
    builder.surveySponsoredData = premiumVideosFeedUnit.getSurveySponsoredData();
    builder.surveyTracking = premiumVideosFeedUnit.getSurveyTracking();
    builder.tracking = premiumVideosFeedUnit.getTracking();
    builder.urlString = premiumVideosFeedUnit.getUrlString();
    builder.videoNegativeFeedbackActions = premiumVideosFeedUnit.getVideoNegativeFeedbackActions();
    builder.videos = premiumVideosFeedUnit.getVideos();
    return builder;
  }

  public final GraphQLPremiumVideosFeedUnit$Builder setVideos(@Nullable ImmutableList<GraphQLVideo> videos) {
    this.videos = videos;
    // Returns the builder typed as the subclass so calls can be chained.
    return (GraphQLPremiumVideosFeedUnit$Builder) this;
  }

  public GraphQLPremiumVideosFeedUnit build() {
    // The cast to Postprocessable that follows is unconditional, so the model must implement it or
    // a ClassCastException is thrown.
    GraphQLPremiumVideosFeedUnit model = new GraphQLPremiumVideosFeedUnit((GraphQLPremiumVideosFeedUnit$Builder) this);
    ((Postprocessable) model).postprocess();
    return model;
  }
}
