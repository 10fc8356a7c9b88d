/*
 * Collects place values in package-private fields that GraphQLPlace's builder constructor reads
 * directly, either starting empty or seeded by from with a place's current values. Setters return
 * the builder for chaining and exist for only some fields; the rest can be set only through from.
 * build may be called more than once, and each call gives a new place.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLObjectType;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Builds places, from scratch or as a changed copy of another.
 */
public class GraphQLPlace$Builder {
  /**
   * Fields left untouched stay null, or false for the three booleans, and are copied as such into
   * the built place.
   */
  @Nullable String id;
  @Nullable String name;
  @Nullable GraphQLImage profilePicture;
  @Nullable List<String> categoryNames;
  boolean hasViewerSaved;
  @Nullable GraphQLObjectType objectType;
  @Nullable GraphQLLocation location;
  @Nullable GraphQLPageVisitsConnection pageVisits;
  @Nullable GraphQLRating overallStarRating;
  @Nullable GraphQLTimelineAppCollection savedCollection;
  boolean shouldShowReviewsOnProfile;
  boolean profilePictureIsSilhouette;
  @Nullable String urlString;

  public GraphQLPlace$Builder() {
  }

  /**
   * Reads through the place's getters, so a buffer-backed place has its values decoded here;
   * categoryNames receives the immutable copy getCategoryNames returns, not the place's own list.
   */
  public static GraphQLPlace$Builder from(GraphQLPlace place) {
    GraphQLPlace$Builder builder = new GraphQLPlace$Builder();
    builder.id = place.getId();
    builder.name = place.getName();
    builder.profilePicture = place.getProfilePicture();
    builder.categoryNames = place.getCategoryNames();
    builder.hasViewerSaved = place.getHasViewerSaved();
    builder.objectType = place.getObjectType();
    builder.location = place.getLocation();
    builder.pageVisits = place.getPageVisits();
    builder.overallStarRating = place.getOverallStarRating();
    builder.savedCollection = place.getSavedCollection();
    builder.shouldShowReviewsOnProfile = place.getShouldShowReviewsOnProfile();
    builder.profilePictureIsSilhouette = place.getProfilePictureIsSilhouette();
    builder.urlString = place.getUrlString();
    return builder;
  }

  public final GraphQLPlace$Builder setId(@Nullable String id) {
    this.id = id;
    return this;
  }

  public final GraphQLPlace$Builder setPageVisits(@Nullable GraphQLPageVisitsConnection pageVisits) {
    this.pageVisits = pageVisits;
    return this;
  }

  public final GraphQLPlace$Builder setUrl(@Nullable String urlString) {
    this.urlString = urlString;
    return this;
  }

  public final GraphQLPlace$Builder setName(@Nullable String name) {
    this.name = name;
    return this;
  }

  public final GraphQLPlace$Builder setLocation(@Nullable GraphQLLocation location) {
    this.location = location;
    return this;
  }

  public final GraphQLPlace$Builder setProfilePicture(@Nullable GraphQLImage profilePicture) {
    this.profilePicture = profilePicture;
    return this;
  }

  public final GraphQLPlace$Builder setObjectType(@Nullable GraphQLObjectType objectType) {
    this.objectType = objectType;
    return this;
  }

  /** Whether the viewer has saved the place. */
  public final GraphQLPlace$Builder setIsSaved(boolean isSaved) {
    this.hasViewerSaved = isSaved;
    return this;
  }

  /**
   * The place's constructor copies each field reference, so later setter calls don't change a
   * place already built, though nested objects stay shared between the two.
   */
  public final GraphQLPlace build() {
    return new GraphQLPlace(this);
  }
}
