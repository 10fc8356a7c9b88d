/*
 * Collects Video field values in public fields through chained setters, and build() hands the
 * builder itself to the GraphQLVideo builder constructor, which reads those fields directly. Each
 * setter stores its argument unchanged, with no checks, and returns this cast to
 * GraphQLVideo$Builder, so calls chain on the subclass type; the constructor's state check is what
 * keeps those casts from failing.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Base for the Video builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLVideo$Builder {
  /**
   * Public so the model's builder constructor can read it directly; when their setters are never
   * called, the int fields such as playCount, height and width stay 0 and isDisturbing stays
   * false.
   */
  @Nullable public GraphQLStory creationStory;
  public int playCount;
  @Nullable public String captionsUrlString;
  @Nullable public GraphQLFeedback feedback;
  public int height;
  @Nullable public String id;
  @Nullable public GraphQLImage image;
  public boolean isDisturbing;
  public int playableDuration;
  @Nullable public String playableUrlLdString;
  @Nullable public String playableUrlOfCodecString;
  @Nullable public String playableUrlString;
  @Nullable public GraphQLImage previewImage;
  public int width;
  @Nullable public GraphQLObjectType objectType;
  @Nullable public String urlString;

  public GeneratedGraphQLVideo$Builder() {
    // Guava's checkState throws IllegalStateException unless this builder is a
    // GraphQLVideo$Builder, which is what lets every setter and build() cast this without a
    // ClassCastException.
    Preconditions.checkState(this instanceof GraphQLVideo$Builder);
  }

  /**
   * Null is accepted and stored as is; a model built from it has no buffer, so its getter then
   * returns that null.
   */
  public final GraphQLVideo$Builder setCaptionsUrlString(@Nullable String captionsUrlString) {
    this.captionsUrlString = captionsUrlString;
    return (GraphQLVideo$Builder) this;
  }

  public final GraphQLVideo$Builder setFeedback(@Nullable GraphQLFeedback feedback) {
    this.feedback = feedback;
    return (GraphQLVideo$Builder) this;
  }

  /**
   * Any int is accepted, including zero and negative values; no range is checked here.
   */
  public final GraphQLVideo$Builder setHeight(int height) {
    this.height = height;
    return (GraphQLVideo$Builder) this;
  }

  public final GraphQLVideo$Builder setId(@Nullable String id) {
    this.id = id;
    return (GraphQLVideo$Builder) this;
  }

  public final GraphQLVideo$Builder setImage(@Nullable GraphQLImage image) {
    this.image = image;
    return (GraphQLVideo$Builder) this;
  }

  public final GraphQLVideo$Builder setIsDisturbing(boolean isDisturbing) {
    this.isDisturbing = isDisturbing;
    return (GraphQLVideo$Builder) this;
  }

  public final GraphQLVideo$Builder setPlayableDuration(int playableDuration) {
    this.playableDuration = playableDuration;
    return (GraphQLVideo$Builder) this;
  }

  public final GraphQLVideo$Builder setPlayableUrlLdString(@Nullable String playableUrlLdString) {
    this.playableUrlLdString = playableUrlLdString;
    return (GraphQLVideo$Builder) this;
  }

  public final GraphQLVideo$Builder setPlayableUrlOfCodecString(@Nullable String playableUrlOfCodecString) {
    this.playableUrlOfCodecString = playableUrlOfCodecString;
    return (GraphQLVideo$Builder) this;
  }

  public final GraphQLVideo$Builder setPlayableUrlString(@Nullable String playableUrlString) {
    this.playableUrlString = playableUrlString;
    return (GraphQLVideo$Builder) this;
  }

  public final GraphQLVideo$Builder setPreviewImage(@Nullable GraphQLImage previewImage) {
    this.previewImage = previewImage;
    return (GraphQLVideo$Builder) this;
  }

  public final GraphQLVideo$Builder setWidth(int width) {
    this.width = width;
    return (GraphQLVideo$Builder) this;
  }

  public final GraphQLVideo$Builder setObjectType(@Nullable GraphQLObjectType objectType) {
    this.objectType = objectType;
    return (GraphQLVideo$Builder) this;
  }

  public final GraphQLVideo$Builder setCreationStory(@Nullable GraphQLStory creationStory) {
    this.creationStory = creationStory;
    return (GraphQLVideo$Builder) this;
  }

  public final GraphQLVideo$Builder setPlayCount(int playCount) {
    this.playCount = playCount;
    return (GraphQLVideo$Builder) this;
  }

  public final GraphQLVideo build() {
    // Each call creates a new GraphQLVideo from this builder's current field values, so one
    // builder can produce several models.
    return new GraphQLVideo((GraphQLVideo$Builder) this);
  }
}
