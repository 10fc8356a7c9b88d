/*
 * Mutable counterpart of the place suggestions model. from copies a model's field in,
 * setTaggableObjects replaces it, and build makes a new model, leaving the source untouched.
 */
package com.facebook.composer.minutiae.graphql;

/**
 * The field values that a new FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel is made from.
 */
public class FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel$Builder {
  public FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel taggableObjects;

  /** A builder holding the model's values, so that a copy can change some of them. */
  public static FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel$Builder from(FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel model) {
    FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel$Builder builder = new FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel$Builder();
    // Copies the reference returned by the getter, so the builder and the source share the same
    // taggable objects model.
    builder.taggableObjects = model.getTaggableObjects();
    return builder;
  }

  public final FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel$Builder setTaggableObjects(FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel taggableObjects) {
    this.taggableObjects = taggableObjects;
    return this;
  }

  public final FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel build() {
    // Each call builds a new model from the current field, so one builder can produce several
    // models, for example one before and one after setTaggableObjects.
    return new FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel(this);
  }
}
