/*
 * Collects the nullable fields of a story set so that a GraphQLStorySet can be assembled field by
 * field; most fields are titles held as GraphQLTextWithEntities, alongside identifiers and
 * tracking strings. Callers start from the constructor for an empty builder, or from from, which
 * fills every field from an existing story set's getters. They then adjust fields through the
 * chaining setters or by direct assignment to the public fields, and finish with build. The
 * constructor's type check keeps the casts of this in the setters and build valid, and build
 * always runs postprocess on the new object before returning it.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.Postprocessable;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * @see com.facebook.graphql.model.GraphQLStorySet
 */
public class GeneratedGraphQLStorySet$Builder {
  /**
   * Fields are null until set, and only six of them have setters. The rest, such as summary,
   * surveyTitle or the other titles, are written only by from or by direct assignment.
   */
  @Nullable
  public GraphQLStorySetStoriesConnection allStories;
  @Nullable
  public GraphQLTextWithEntities articleChainingTitle;
  @Nullable
  public String cacheId;
  @Nullable
  public GraphQLTextWithEntities celebsTitle;
  @Nullable
  public GraphQLTextWithEntities collectionsRatingTitle;
  @Nullable
  public GraphQLTextWithEntities creativePssTitle;
  @Nullable
  public GraphQLTextWithEntities creativePymlTitle;
  @Nullable
  public String debugInfo;
  @Nullable
  public String feedUnitPaginationIdentifier;
  @Nullable
  public GraphQLTextWithEntities friendsNearbyTitle;
  @Nullable
  public String friendsNearbyTracking;
  @Nullable
  public GraphQLTextWithEntities gysjTitle;
  @Nullable
  public String id;
  @Nullable
  public GraphQLTextWithEntities mobileZeroUpsellTitle;
  @Nullable
  public GraphQLTextWithEntities pymlTitle;
  @Nullable
  public String pymlWithLargeImageFeedUnitPaginationIdentifier;
  @Nullable
  public GraphQLTextWithEntities pymlWithLargeImageTitle;
  @Nullable
  public GraphQLTextWithEntities savedTitle;
  @Nullable
  public GraphQLTextWithEntities shortSummary;
  @Nullable
  public GraphQLTextWithEntities socialWifiTitle;
  @Nullable
  public GraphQLTextWithEntities summary;
  @Nullable
  public GraphQLTextWithEntities surveyTitle;
  @Nullable
  public String surveyTracking;
  @Nullable
  public GraphQLTextWithEntities title;
  @Nullable
  public String tracking;
  @Nullable
  public String urlString;
  @Nullable
  public GraphQLTextWithEntities videoChainingTitle;

  /**
   * Fails with IllegalStateException unless this object is a GraphQLStorySet$Builder, so the casts
   * of this in every setter and in build cannot throw.
   */
  public GeneratedGraphQLStorySet$Builder() {
    // Only the concrete GraphQLStorySet$Builder subclass may be instantiated.
    Preconditions.checkState(this instanceof GraphQLStorySet$Builder);
  }

  /**
   * Copies all twenty-seven getter results into the matching fields one to one, nulls included. A
   * caller can then change one field, for example through setTitle, and build a story set whose
   * other fields come from the original's getters.
   */
  public static GraphQLStorySet$Builder from(GraphQLStorySet graphQLStorySet) {
    GraphQLStorySet$Builder builder = new GraphQLStorySet$Builder();
    builder.allStories = graphQLStorySet.getAllStories();
    builder.articleChainingTitle = graphQLStorySet.getArticleChainingTitle();
    builder.cacheId = graphQLStorySet.getCacheId();
    builder.celebsTitle = graphQLStorySet.getCelebsTitle();
    builder.collectionsRatingTitle = graphQLStorySet.getCollectionsRatingTitle();
    builder.creativePssTitle = graphQLStorySet.getCreativePssTitle();
    builder.creativePymlTitle = graphQLStorySet.getCreativePymlTitle();
    builder.debugInfo = graphQLStorySet.getDebugInfo();
    builder.feedUnitPaginationIdentifier = graphQLStorySet.getFeedUnitPaginationIdentifier();
    builder.friendsNearbyTitle = graphQLStorySet.getFriendsNearbyTitle();
    builder.friendsNearbyTracking = graphQLStorySet.getFriendsNearbyTracking();
    builder.gysjTitle = graphQLStorySet.getGysjTitle();
    builder.id = graphQLStorySet.getId();
    builder.mobileZeroUpsellTitle = graphQLStorySet.getMobileZeroUpsellTitle();
    builder.pymlTitle = graphQLStorySet.getPymlTitle();
    builder.pymlWithLargeImageFeedUnitPaginationIdentifier = graphQLStorySet.getPymlWithLargeImageFeedUnitPaginationIdentifier();
    builder.pymlWithLargeImageTitle = graphQLStorySet.getPymlWithLargeImageTitle();
    builder.savedTitle = graphQLStorySet.getSavedTitle();
    builder.shortSummary = graphQLStorySet.getShortSummary();
    builder.socialWifiTitle = graphQLStorySet.getSocialWifiTitle();
    builder.summary = graphQLStorySet.getSummary();
    builder.surveyTitle = graphQLStorySet.getSurveyTitle();
    builder.surveyTracking = graphQLStorySet.getSurveyTracking();
    builder.title = graphQLStorySet.getTitle();
    builder.tracking = graphQLStorySet.getTracking();
    builder.urlString = graphQLStorySet.getUrlString();
    builder.videoChainingTitle = graphQLStorySet.getVideoChainingTitle();
    return builder;
  }

  /**
   * Each setter overwrites its field, accepting null, and returns this builder so that further
   * calls can chain.
   */
  public final GraphQLStorySet$Builder setAllStories(@Nullable GraphQLStorySetStoriesConnection graphQLStorySetStoriesConnection) {
    this.allStories = graphQLStorySetStoriesConnection;
    return (GraphQLStorySet$Builder) this;
  }

  public final GraphQLStorySet$Builder setCacheId(@Nullable String cacheId) {
    this.cacheId = cacheId;
    return (GraphQLStorySet$Builder) this;
  }

  public final GraphQLStorySet$Builder setDebugInfo(@Nullable String debugInfo) {
    this.debugInfo = debugInfo;
    return (GraphQLStorySet$Builder) this;
  }

  public final GraphQLStorySet$Builder setId(@Nullable String id) {
    this.id = id;
    return (GraphQLStorySet$Builder) this;
  }

  /**
   * Unlike title in the attachment builder, title here is rich text held as
   * GraphQLTextWithEntities rather than a String; passing null clears it.
   */
  public final GraphQLStorySet$Builder setTitle(@Nullable GraphQLTextWithEntities graphQLTextWithEntities) {
    this.title = graphQLTextWithEntities;
    return (GraphQLStorySet$Builder) this;
  }

  public final GraphQLStorySet$Builder setTracking(@Nullable String tracking) {
    this.tracking = tracking;
    return (GraphQLStorySet$Builder) this;
  }

  public final GraphQLStorySet build() {
    // The result is cast to Postprocessable without an instanceof check, so GraphQLStorySet has to
    // implement that interface, or build throws ClassCastException right after construction.
    GraphQLStorySet graphQLStorySet = new GraphQLStorySet((GraphQLStorySet$Builder) this);
    ((Postprocessable) graphQLStorySet).postprocess();
    // The returned story set has already been postprocessed, so callers receive it ready to use
    // without calling postprocess themselves.
    return graphQLStorySet;
  }
}
