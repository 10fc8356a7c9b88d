/*
 * Collects composer configuration values in package-private fields that the ComposerConfiguration
 * constructor reads directly, with setters that return the builder for chaining. Only the type,
 * source, minutiae tag, text and rating have setters; every other field keeps its default here.
 * Each build call makes a new configuration from the current values, so one builder can produce
 * several.
 */
package com.facebook.ipc.composer.intent;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.ipc.composer.MinutiaeTag;
import com.facebook.ipc.composer.model.ComposerSourceType;
import com.facebook.ipc.composer.model.ComposerType;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Builds a ComposerConfiguration; the defaults are a new status post with no tags, no place
 * (placeTag -1), no rating and nothing attached.
 */
public class ComposerConfiguration$Builder {
  /**
   * writeToParcel calls name() on this, so it must stay non-null when the configuration is
   * parcelled.
   */
  ComposerType composerType = ComposerType.STATUS;
  ComposerSourceType sourceType;
  String initialText;
  /**
   * Non-null by default because ComposerConfiguration.writeToParcel reads both ids from it without
   * a null check.
   */
  MinutiaeTag minutiaeObjectTag = MinutiaeTag.NONE;
  List<Long> withTag = ImmutableList.of();
  long placeTag = -1;
  int initialRating;
  List<String> editPhotoUris = ImmutableList.of();
  GraphQLStory attachedStory;
  boolean isEditTagEnabled;
  boolean disableLocationTagging;

  public final ComposerConfiguration$Builder setComposerType(ComposerType composerType) {
    this.composerType = composerType;
    return this;
  }

  public final ComposerConfiguration$Builder setSourceType(ComposerSourceType sourceType) {
    this.sourceType = sourceType;
    return this;
  }

  public final ComposerConfiguration$Builder setMinutiaeObjectTag(MinutiaeTag minutiaeObjectTag) {
    this.minutiaeObjectTag = minutiaeObjectTag;
    return this;
  }

  public final ComposerConfiguration$Builder setInitialText(String initialText) {
    this.initialText = initialText;
    return this;
  }

  public final ComposerConfiguration$Builder setInitialRating(int initialRating) {
    this.initialRating = initialRating;
    return this;
  }

  public final ComposerConfiguration build() {
    return new ComposerConfiguration(this);
  }
}
