/*
 * Holds one place the viewer is asked to rate, along with its hide token, negative feedback
 * actions and tracking string. Three routes fill it: JSON through the @JsonProperty fields, an
 * Android Parcel through CREATOR, and a flat buffer through initFromBuffer. The Parcel and flat
 * buffer routes both carry the same four fields in the same order. The owning unit is client-side
 * state only: no route stores it, so every copy starts with a null unit until the unit attaches
 * itself again.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.nio.ByteBuffer;

import javax.annotation.Nullable;

/**
 * One place in a place star survey unit, which the viewer is asked to rate, with its hide token,
 * negative feedback actions and the tracking its events carry.
 */
public class GraphQLPlaceStarSurveyFeedUnitItem implements Parcelable, Flattenable {
  /**
   * Android finds this static field by reflection to rebuild items sent between components; it
   * hands each Parcel to the private constructor.
   */
  public static final Parcelable.Creator<GraphQLPlaceStarSurveyFeedUnitItem> CREATOR =
      new Parcelable.Creator<GraphQLPlaceStarSurveyFeedUnitItem>() {
        @Override
        public GraphQLPlaceStarSurveyFeedUnitItem createFromParcel(Parcel source) {
          return new GraphQLPlaceStarSurveyFeedUnitItem(source);
        }

        @Override
        public GraphQLPlaceStarSurveyFeedUnitItem[] newArray(int size) {
          return new GraphQLPlaceStarSurveyFeedUnitItem[size];
        }
      };

  @JsonProperty("profile")
  @Nullable
  private GraphQLPage profile;
  @JsonProperty("hideable_token")
  @Nullable
  private String hideableToken;
  @JsonProperty("negative_feedback_actions")
  @Nullable
  private GraphQLNegativeFeedbackActionsConnection negativeFeedbackActions;
  @JsonProperty("tracking")
  @Nullable
  private String tracking;
  /** The unit the item is shown in; set by the unit's bindItemsToUnit. */
  @JsonIgnore
  @Nullable
  private PlaceStarSurveyFeedUnit feedUnit;

  public GraphQLPlaceStarSurveyFeedUnitItem() {
  }

  /**
   * Reads the values in the exact order writeToParcel writes them: profile, hideable token,
   * actions, tracking. Adding a field means adding it at the same place in both methods, or every
   * later field is read from the wrong position.
   */
  private GraphQLPlaceStarSurveyFeedUnitItem(Parcel source) {
    profile = source.readParcelable(GraphQLPage.class.getClassLoader());
    hideableToken = source.readString();
    negativeFeedbackActions =
        source.readParcelable(GraphQLNegativeFeedbackActionsConnection.class.getClassLoader());
    tracking = source.readString();
  }

  @Nullable
  public GraphQLPage getProfile() {
    return profile;
  }

  @Nullable
  public String getHideableToken() {
    return hideableToken;
  }

  @Nullable
  public GraphQLNegativeFeedbackActionsConnection getNegativeFeedbackActions() {
    return negativeFeedbackActions;
  }

  @Nullable
  public String getTracking() {
    return tracking;
  }

  @Nullable
  public PlaceStarSurveyFeedUnit getFeedUnit() {
    return feedUnit;
  }

  /**
   * There is no null check, so passing null detaches the item. Nothing here calls this, and the
   * other routes never restore the unit.
   */
  public void setFeedUnit(PlaceStarSurveyFeedUnit feedUnit) {
    this.feedUnit = feedUnit;
  }

  /** An item can only be shown for a place with an id and a name. */
  @JsonIgnore
  public boolean isValid() {
    return profile != null && profile.getId() != null && profile.getName() != null;
  }

  /**
   * Writes the four fields into slots 0 to 3, which initFromBuffer reads back by the same numbers.
   * The feed unit is left out.
   */
  @Override
  public final int pack(FlatBufferBuilder builder) {
    // Nested objects must be finished in the builder before startObject opens this table, so both
    // child offsets are made first and only referenced inside it.
    int profileOffset = builder.createFlattenable(profile);
    int actionsOffset = builder.createFlattenable(negativeFeedbackActions);
    builder.startObject(4);
    builder.addObject(0, profileOffset);
    builder.addString(1, hideableToken);
    builder.addObject(2, actionsOffset);
    builder.addString(3, tracking);
    return builder.endObject();
  }

  /**
   * Unlike the lazily read models, every field is copied out of the buffer right away, and the
   * buffer itself is not kept.
   */
  @Override
  public final void initFromBuffer(ByteBuffer buffer, int position) {
    profile = FlatBuffer.getFlattenable(buffer, position, 0, GraphQLPage.class);
    hideableToken = FlatBuffer.getString(buffer, position, 1);
    negativeFeedbackActions = FlatBuffer.getFlattenable(
        buffer, position, 2, GraphQLNegativeFeedbackActionsConnection.class);
    tracking = FlatBuffer.getString(buffer, position, 3);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Flags are passed on to the nested parcelables; the feed unit is not written.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(profile, flags);
    dest.writeString(hideableToken);
    dest.writeParcelable(negativeFeedbackActions, flags);
    dest.writeString(tracking);
  }
}
