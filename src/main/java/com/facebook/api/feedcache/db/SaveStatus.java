/*
 * A value with two final fields that Jackson maps by name to the saved and value keys. The private
 * no-argument constructor sets false and UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the defaults.
 */
package com.facebook.api.feedcache.db;

import com.facebook.graphql.enums.GraphQLSavedState;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Whether the viewer saved an attachment's target, and the saved state to show on it, as kept in
 * a story partial (and in its JSON) until the story is fetched again.
 */
public class SaveStatus {
  @JsonProperty("saved")
  private final boolean saved;

  @JsonProperty("value")
  private final GraphQLSavedState value;

  public SaveStatus(boolean saved, GraphQLSavedState value) {
    this.saved = saved;
    this.value = value;
  }

  private SaveStatus() {
    this(false, GraphQLSavedState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  public final boolean isSaved() {
    return saved;
  }

  public final GraphQLSavedState getValue() {
    return value;
  }
}
