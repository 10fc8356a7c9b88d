/*
 * Carries one nullable text field. JSON fills it under the name text, parcels write and read it as
 * one string, and GraphQL model visitors reach the model through accept. A field map built once at
 * class load tells the JSON layer where the text lives.
 */
package com.facebook.api.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Throwables;

import java.util.Collections;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Model for a TextWithEntities as the save tips carry it; the callers read only its text.
 */
public final class ApiSharedFragmentsGraphQLModels$DefaultTextWithEntitiesWithAggregatedRangesFieldsModel
    implements Parcelable, GraphQLVisitableModel, Cloneable {

  /**
   * Maps the JSON name text to the declared field. Renaming that field makes class loading fail
   * through the NoSuchFieldException below.
   */
  private static final Map<String, FbJsonField> FIELD_NAME_TO_JSON_FIELD_MAP;

  static {
    try {
      FIELD_NAME_TO_JSON_FIELD_MAP = Collections.singletonMap("text", FbJsonField.jsonField(
          ApiSharedFragmentsGraphQLModels$DefaultTextWithEntitiesWithAggregatedRangesFieldsModel.class
              .getDeclaredField("text")));
    } catch (NoSuchFieldException e) {
      // Rethrown unchecked, since a static initializer cannot throw a checked exception.
      throw Throwables.propagate(e);
    }
  }

  public static final Parcelable.Creator<ApiSharedFragmentsGraphQLModels$DefaultTextWithEntitiesWithAggregatedRangesFieldsModel> CREATOR =
      new Parcelable.Creator<ApiSharedFragmentsGraphQLModels$DefaultTextWithEntitiesWithAggregatedRangesFieldsModel>() {
        @Override
        public ApiSharedFragmentsGraphQLModels$DefaultTextWithEntitiesWithAggregatedRangesFieldsModel createFromParcel(Parcel parcel) {
          // Reads back the one string that writeToParcel wrote; any field added later must be read
          // and written in the same order.
          return new ApiSharedFragmentsGraphQLModels$DefaultTextWithEntitiesWithAggregatedRangesFieldsModel(parcel.readString());
        }

        @Override
        public ApiSharedFragmentsGraphQLModels$DefaultTextWithEntitiesWithAggregatedRangesFieldsModel[] newArray(int size) {
          return new ApiSharedFragmentsGraphQLModels$DefaultTextWithEntitiesWithAggregatedRangesFieldsModel[size];
        }
      };

  /**
   * Null when the JSON lacked the field or the model was made without text.
   */
  @JsonProperty("text")
  @Nullable
  String text;

  private ApiSharedFragmentsGraphQLModels$DefaultTextWithEntitiesWithAggregatedRangesFieldsModel() {
    // Leaves text null.
    this(null);
  }

  public ApiSharedFragmentsGraphQLModels$DefaultTextWithEntitiesWithAggregatedRangesFieldsModel(@Nullable String text) {
    this.text = text;
  }

  @Nullable
  public final String getText() {
    return text;
  }

  @Override
  public final int describeContents() {
    // No file descriptors are written, so no content flags are set.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(text);
  }

  @Override
  public final Object clone() throws CloneNotSupportedException {
    // A shallow copy that shares the text string, which cannot change.
    return super.clone();
  }

  @Override
  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return FIELD_NAME_TO_JSON_FIELD_MAP;
  }

  @Override
  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.TextWithEntities;
  }

  @Override
  public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
    // Visits only this model, as it holds no child models to pass the visitor on to.
    graphQLModelVisitor.visit(this);
  }
}
