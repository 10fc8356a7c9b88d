/*
 * Immutable holder of translated text, filled from JSON by the deserializer that its annotation
 * names.
 */
package com.facebook.feed.protocol;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import javax.annotation.Nullable;

/**
 * The translated text of a story's message.
 */
@JsonDeserialize(using = FetchTranslationsGraphQLModels_TranslatedStoryMessageModel_TranslatedMessageForViewerModelDeserializer.class)
public final class FetchTranslationsGraphQLModels$TranslatedStoryMessageModel$TranslatedMessageForViewerModel implements FetchTranslationsGraphQLInterfaces$TranslatedStoryMessage$TranslatedMessageForViewer {
  /**
   * The deserializer finds this field by the name text through getDeclaredField, so renaming it
   * fails that deserializer's class initialization.
   */
  @JsonProperty("text")
  @Nullable
  final String text;

  private FetchTranslationsGraphQLModels$TranslatedStoryMessageModel$TranslatedMessageForViewerModel() {
    // A final field needs a value here; null stands until the deserializer sets the real one.
    this.text = null;
  }

  @Override
  @Nullable
  public final String getText() {
    return text;
  }
}
