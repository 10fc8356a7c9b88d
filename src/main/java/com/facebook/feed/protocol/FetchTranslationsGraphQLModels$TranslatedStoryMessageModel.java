/*
 * Top-level response of the translation query, holding values that only the deserializer sets.
 */
package com.facebook.feed.protocol;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import javax.annotation.Nullable;

/**
 * A story's id and its message translated for the viewer; the translation is null when the server
 * left it out.
 */
@JsonDeserialize(using = FetchTranslationsGraphQLModels_TranslatedStoryMessageModelDeserializer.class)
public final class FetchTranslationsGraphQLModels$TranslatedStoryMessageModel {
  /**
   * The deserializer finds both fields by their Java names through getDeclaredField, under the
   * JSON keys given in their annotations.
   */
  @JsonProperty("id")
  @Nullable
  final String id;

  @JsonProperty("translated_message_for_viewer")
  @Nullable
  final FetchTranslationsGraphQLModels$TranslatedStoryMessageModel$TranslatedMessageForViewerModel translatedMessageForViewer;

  private FetchTranslationsGraphQLModels$TranslatedStoryMessageModel() {
    // The private no-arg constructor leaves both fields null for the deserializer to fill.
    this.id = null;
    this.translatedMessageForViewer = null;
  }

  @Nullable
  public final String getId() {
    return id;
  }

  @Nullable
  public final FetchTranslationsGraphQLModels$TranslatedStoryMessageModel$TranslatedMessageForViewerModel getTranslatedMessageForViewer() {
    return translatedMessageForViewer;
  }
}
