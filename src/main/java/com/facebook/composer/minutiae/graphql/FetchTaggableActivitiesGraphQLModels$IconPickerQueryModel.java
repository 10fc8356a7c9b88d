/*
 * Top level of the icon picker result: one optional picker_data object, read by its own
 * deserializer and returned unchanged by getPickerData.
 */
package com.facebook.composer.minutiae.graphql;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import javax.annotation.Nullable;

/**
 * Result of the icon picker query; null picker data means the server sent none.
 */
@JsonDeserialize(using = FetchTaggableActivitiesGraphQLModels_IconPickerQueryModelDeserializer.class)
public final class FetchTaggableActivitiesGraphQLModels$IconPickerQueryModel {
  /**
   * The JSON key picker_data matches the alias given to minutiae_icon_picker in the query text.
   */
  @JsonProperty("picker_data")
  @Nullable
  final FetchTaggableActivitiesGraphQLModels$IconPickerQueryModel$PickerDataModel pickerData;

  private FetchTaggableActivitiesGraphQLModels$IconPickerQueryModel() {
    this.pickerData = null;
  }

  @Nullable
  public final FetchTaggableActivitiesGraphQLModels$IconPickerQueryModel$PickerDataModel getPickerData() {
    return pickerData;
  }
}
