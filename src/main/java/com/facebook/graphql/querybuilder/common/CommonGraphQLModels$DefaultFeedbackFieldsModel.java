/*
 * Holds a single nullable feedback id and carries it through Jackson field binding, an Android
 * Parcel, and the GraphQL visitor and field-map interfaces. The Parcel form is just that one
 * string, so writeToParcel and CREATOR must stay in step. The field map is built once by
 * reflection when the class loads.
 */
package com.facebook.graphql.querybuilder.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Feedback model of the default feedback fragment that other models embed: the feedback's id,
 * no nested models. Jackson reads and writes its fields only, skipping unknown ones as the
 * generated deserializers do.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(getterVisibility = JsonAutoDetect.Visibility.NONE,
    isGetterVisibility = JsonAutoDetect.Visibility.NONE)
public final class CommonGraphQLModels$DefaultFeedbackFieldsModel
    implements Parcelable, GraphQLVisitableModel, Cloneable {
  /**
   * Builds an empty model through the public constructor, then sets id from the single string that
   * writeToParcel wrote. A null id comes back as null.
   */
  public static final Parcelable.Creator<CommonGraphQLModels$DefaultFeedbackFieldsModel> CREATOR =
      new Parcelable.Creator<CommonGraphQLModels$DefaultFeedbackFieldsModel>() {
        public CommonGraphQLModels$DefaultFeedbackFieldsModel createFromParcel(Parcel parcel) {
          CommonGraphQLModels$DefaultFeedbackFieldsModel model =
              new CommonGraphQLModels$DefaultFeedbackFieldsModel();
          model.id = parcel.readString();
          return model;
        }

        public CommonGraphQLModels$DefaultFeedbackFieldsModel[] newArray(int size) {
          return new CommonGraphQLModels$DefaultFeedbackFieldsModel[size];
        }
      };
  /**
   * Holds one entry, from id to a reflective handle on the id field; ImmutableMap makes it
   * unmodifiable.
   */
  private static final Map<String, FbJsonField> jsonFieldMap;

  static {
    try {
      // If the id field is renamed, getDeclaredField throws and the wrapped exception aborts class
      // initialization.
      jsonFieldMap = ImmutableMap.of("id", FbJsonField.jsonField(
          CommonGraphQLModels$DefaultFeedbackFieldsModel.class.getDeclaredField("id")));
    } catch (NoSuchFieldException e) {
      throw Throwables.propagate(e);
    }
  }

  @Nullable
  @JsonProperty("id")
  String id;

  public CommonGraphQLModels$DefaultFeedbackFieldsModel() {
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.id);
  }

  @Override
  public final Object clone() throws CloneNotSupportedException {
    // Object.clone makes a shallow copy, so the copy shares the same immutable id string.
    return super.clone();
  }

  @Nonnull
  @Override
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return jsonFieldMap;
  }

  @Override
  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // Always Feedback, whatever the id holds.
    return GraphQLObjectType$ObjectType.Feedback;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // There are no children, so the visitor's result is ignored.
    visitor.visit(this);
  }
}
