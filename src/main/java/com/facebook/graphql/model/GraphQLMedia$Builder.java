/*
 * Mutable, package-visible holder for every value of a media model. build passes the builder to
 * GraphQLMedia's protected constructor, which copies each field across by reference. from starts a
 * builder from an existing media through its getters, so buffer-backed values are loaded first.
 * The setters can then change a few values before build makes a new model. The source's fields are
 * left unchanged, but nested models such as images are shared between the two.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLObjectType;

import javax.annotation.Nullable;

/**
 * Builds media models, from scratch or as a changed copy of another.
 */
public class GraphQLMedia$Builder {
  /**
   * Fields are package-private so GraphQLMedia's constructor can read them; those without a setter
   * here are filled through from or by direct access within the package.
   */
  @Nullable String id;
  @Nullable GraphQLImage image;
  @Nullable GraphQLObjectType objectType;
  /**
   * For a builder made with new, numbers start at 0, booleans at false and objects at null.
   */
  int playCount;
  boolean isViewerSuggestedTagger;
  boolean isPlayable;
  @Nullable String playableUrlString;
  @Nullable GraphQLVect2 focus;
  @Nullable GraphQLImage imageLargeAspect;
  @Nullable GraphQLTextWithEntities message;
  int width;
  int height;
  @Nullable GraphQLImage imageTiny;
  @Nullable GraphQLImage imageLow;
  @Nullable GraphQLImage imageMedium;
  @Nullable GraphQLImage imageHigh;
  @Nullable GraphQLImage squareImageLow;
  @Nullable GraphQLImage squareImageMedium;
  @Nullable GraphQLImage squareImageHigh;
  @Nullable GraphQLStory creationStory;
  @Nullable GraphQLFeedback feedback;
  @Nullable GraphQLActor owner;
  @Nullable GraphQLPrivacyScope privacyScope;
  @Nullable GraphQLImage imagePreview;

  public GraphQLMedia$Builder() {
  }

  /**
   * Calls each getter of the source once, so a media backed by a flat buffer has every object slot
   * read and cached in that media as a side effect.
   */
  public static GraphQLMedia$Builder from(GraphQLMedia media) {
    GraphQLMedia$Builder builder = new GraphQLMedia$Builder();
    builder.id = media.getId();
    builder.image = media.getImage();
    builder.objectType = media.getObjectType();
    builder.playCount = media.getPlayCount();
    builder.isViewerSuggestedTagger = media.getIsViewerSuggestedTagger();
    builder.isPlayable = media.getIsPlayable();
    builder.playableUrlString = media.getPlayableUrlString();
    builder.focus = media.getFocus();
    builder.imageLargeAspect = media.getImageLargeAspect();
    builder.message = media.getMessage();
    builder.width = media.getWidth();
    builder.height = media.getHeight();
    builder.imageTiny = media.getImageTiny();
    builder.imageLow = media.getImageLow();
    builder.imageMedium = media.getImageMedium();
    builder.imageHigh = media.getImageHigh();
    builder.squareImageLow = media.getSquareImageLow();
    builder.squareImageMedium = media.getSquareImageMedium();
    builder.squareImageHigh = media.getSquareImageHigh();
    builder.creationStory = media.getCreationStory();
    builder.feedback = media.getFeedback();
    builder.owner = media.getOwner();
    builder.privacyScope = media.getPrivacyScope();
    builder.imagePreview = media.getImagePreview();
    return builder;
  }

  /**
   * Also changes what the built media returns as its primary key.
   */
  public final GraphQLMedia$Builder setId(@Nullable String id) {
    this.id = id;
    return this;
  }

  public final GraphQLMedia$Builder setImage(@Nullable GraphQLImage image) {
    this.image = image;
    return this;
  }

  public final GraphQLMedia$Builder setObjectType(@Nullable GraphQLObjectType objectType) {
    this.objectType = objectType;
    return this;
  }

  /** Sets the caption given with the media. */
  public final GraphQLMedia$Builder setText(@Nullable GraphQLTextWithEntities message) {
    this.message = message;
    return this;
  }

  public final GraphQLMedia$Builder setWidth(int width) {
    this.width = width;
    return this;
  }

  public final GraphQLMedia$Builder setHeight(int height) {
    this.height = height;
    return this;
  }

  /**
   * Each call makes a new model from the current values, so one builder can produce several media
   * that share the same nested objects.
   */
  public final GraphQLMedia build() {
    return new GraphQLMedia(this);
  }
}
