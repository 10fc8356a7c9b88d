/*
 * Immutable holder for the two lists under picker_data. The deserializer named in the annotation
 * fills the fields by their declared names, and the getters only hand them back.
 */
package com.facebook.composer.minutiae.graphql;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * The icon picker's taggable activities and icons; either list is null when the server left it
 * out.
 */
@JsonDeserialize(using = FetchTaggableActivitiesGraphQLModels_IconPickerQueryModel_PickerDataModelDeserializer.class)
public final class FetchTaggableActivitiesGraphQLModels$IconPickerQueryModel$PickerDataModel {
  /**
   * The deserializer finds this field through getDeclaredField("taggableActivities"), so renaming
   * it makes that class fail to initialize.
   */
  @JsonProperty("taggable_activities")
  @Nullable
  final ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel> taggableActivities;

  @JsonProperty("icons")
  @Nullable
  final ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeIconModel> icons;

  /**
   * The fields are final, so they must be assigned here. The constructor is private, so outside
   * code cannot build one directly.
   */
  private FetchTaggableActivitiesGraphQLModels$IconPickerQueryModel$PickerDataModel() {
    this.taggableActivities = null;
    this.icons = null;
  }

  @Nullable
  public final ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel> getTaggableActivities() {
    return taggableActivities;
  }

  @Nullable
  public final ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeIconModel> getIcons() {
    return icons;
  }
}
