/*
 * Holds a timeline section's basic fields, a string id and a string label, with id doubling as the
 * primary key. Instances come from Jackson via the annotated deserializer, from a Builder, or from
 * a Parcel via CREATOR. The parcel holds id then label as two strings, read back in the same
 * order. This model has no child models, so accept only hands the visitor this object.
 */
package com.facebook.timeline.protocol;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchTimelineSectionGraphQLModels_TimelineSectionBasicFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineSectionGraphQLModels_TimelineSectionBasicFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineSectionGraphQLModels$TimelineSectionBasicFieldsModel implements FetchTimelineSectionGraphQLInterfaces$TimelineSectionBasicFields, Cloneable, GraphQLVisitableModel {
  /**
   * Rebuilds instances through the private Parcel constructor, and newArray supplies typed arrays.
   */
  public static final Parcelable.Creator<FetchTimelineSectionGraphQLModels$TimelineSectionBasicFieldsModel> CREATOR = new Parcelable.Creator<FetchTimelineSectionGraphQLModels$TimelineSectionBasicFieldsModel>() {
    @Override
    public final FetchTimelineSectionGraphQLModels$TimelineSectionBasicFieldsModel createFromParcel(Parcel parcel) {
      return new FetchTimelineSectionGraphQLModels$TimelineSectionBasicFieldsModel(parcel);
    }

    @Override
    public final FetchTimelineSectionGraphQLModels$TimelineSectionBasicFieldsModel[] newArray(int size) {
      return new FetchTimelineSectionGraphQLModels$TimelineSectionBasicFieldsModel[size];
    }
  };
  public int mutableFlags = 0;
  /**
   * Section identifier, also returned by getPrimaryKey. It may be null.
   */
  @JsonProperty("id")
  @Nullable
  final String id;
  /**
   * Section label. It may be null and has no default.
   */
  @JsonProperty("label")
  @Nullable
  final String label;

  /**
   * Delegates to the Builder constructor, so id and label take the builder's values.
   */
  private FetchTimelineSectionGraphQLModels$TimelineSectionBasicFieldsModel() {
    this(new FetchTimelineSectionGraphQLModels$TimelineSectionBasicFieldsModel$Builder());
  }

  private FetchTimelineSectionGraphQLModels$TimelineSectionBasicFieldsModel(Parcel parcel) {
    // Parcel strings may be null, so a null id survives the round trip. This must be read before
    // label to match writeToParcel.
    this.id = parcel.readString();
    this.label = parcel.readString();
  }

  @Override
  public final int describeContents() {
    // Only strings are written, so there are no file descriptors to report.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // id first, then label; reversing either side would swap the two values on read.
    parcel.writeString(id);
    parcel.writeString(label);
  }

  @Override
  public final Object clone() {
    try {
      // Shallow copy; strings are immutable, so sharing them is harmless.
      return super.clone();
    } catch (CloneNotSupportedException e) {
      throw rethrowUnchecked(e); // Won't happen, we implement Cloneable
    }
  }

  private FetchTimelineSectionGraphQLModels$TimelineSectionBasicFieldsModel(FetchTimelineSectionGraphQLModels$TimelineSectionBasicFieldsModel$Builder builder) {
    // Copied as-is, so a null from the builder stays null.
    this.id = builder.id;
    this.label = builder.label;
  }

  @Nullable
  public final String getPrimaryKey() {
    // The primary key is the raw id, so a null id gives a null key.
    return this.id;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's static map, shared by all instances.
    return FetchTimelineSectionGraphQLModels_TimelineSectionBasicFieldsModelDeserializer.fieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // Always TimelineSection.
    return GraphQLObjectType$ObjectType.TimelineSection;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    GraphQLModelVisitor modelVisitor = visitor;
    // The return value of visit is ignored because there are no children to descend into.
    modelVisitor.visit(this);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // Erased cast, so the original throwable propagates unchanged.
    throw (T) thrown;
  }
}
