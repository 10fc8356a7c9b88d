/*
 * Holds an actor's requestable fields: a GraphQLObjectType from the "__type__" JSON key and a set
 * of requestable profile fields. Instances come from Jackson through the annotated deserializer,
 * from a Builder, or from a Parcel via CREATOR. The parcel stores graphqlObjectType, then
 * requestableFields, and reading must use the same order. Only requestableFields is passed on to a
 * visitor; graphqlObjectType is carried as data.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.profile.inforequest.graphql.ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchTimelineSectionGraphQLModels_TimelineRequestableFieldsSetModelDeserializer.class)
@JsonSerialize(using = FetchTimelineSectionGraphQLModels_TimelineRequestableFieldsSetModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineSectionGraphQLModels$TimelineRequestableFieldsSetModel implements FetchTimelineSectionGraphQLInterfaces$TimelineRequestableFieldsSet, Cloneable {
  /**
   * Rebuilds instances through the private Parcel constructor, and newArray gives typed arrays.
   */
  public static final Parcelable.Creator<FetchTimelineSectionGraphQLModels$TimelineRequestableFieldsSetModel> CREATOR = new Parcelable.Creator<FetchTimelineSectionGraphQLModels$TimelineRequestableFieldsSetModel>() {
    @Override
    public final FetchTimelineSectionGraphQLModels$TimelineRequestableFieldsSetModel createFromParcel(Parcel parcel) {
      return new FetchTimelineSectionGraphQLModels$TimelineRequestableFieldsSetModel(parcel);
    }

    @Override
    public final FetchTimelineSectionGraphQLModels$TimelineRequestableFieldsSetModel[] newArray(int size) {
      return new FetchTimelineSectionGraphQLModels$TimelineRequestableFieldsSetModel[size];
    }
  };
  public int mutableFlags = 0;
  /**
   * The object type as sent under the "__type__" JSON key. It may be null and is kept separate
   * from getGraphQLType's fixed answer.
   */
  @JsonProperty("__type__")
  @Nullable
  final GraphQLObjectType graphqlObjectType;
  /**
   * Nested model of requestable fields. It may be null, and no default is substituted on any path.
   */
  @JsonProperty("requestable_fields")
  @Nullable
  final ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel requestableFields;

  /**
   * Delegates to the Builder constructor, so both fields take the builder's values.
   */
  private FetchTimelineSectionGraphQLModels$TimelineRequestableFieldsSetModel() {
    this(new FetchTimelineSectionGraphQLModels$TimelineRequestableFieldsSetModel$Builder());
  }

  private FetchTimelineSectionGraphQLModels$TimelineRequestableFieldsSetModel(Parcel parcel) {
    // Read first to match writeToParcel. Each cast fails if the parcel holds a different
    // Parcelable type at that position.
    this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
    // The second parcel entry; swapping the write order would hand each field the other's data.
    this.requestableFields = (ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel) parcel.readParcelable(ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel.class.getClassLoader());
  }

  @Override
  public final int describeContents() {
    // No file descriptors are written, so zero.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Written first; the Parcel constructor reads in this exact order.
    parcel.writeParcelable(graphqlObjectType, flags);
    parcel.writeParcelable(requestableFields, flags);
  }

  @Override
  public final Object clone() {
    try {
      // Shallow copy: the clone shares graphqlObjectType and requestableFields with the original.
      return super.clone();
    } catch (CloneNotSupportedException e) {
      // Rethrows unwrapped; the outer throw only satisfies the compiler.
      throw rethrowUnchecked(e); // Won't happen, we implement Cloneable
    }
  }

  private FetchTimelineSectionGraphQLModels$TimelineRequestableFieldsSetModel(FetchTimelineSectionGraphQLModels$TimelineRequestableFieldsSetModel$Builder builder) {
    // Both fields are copied unchanged, so nulls from the builder stay null.
    this.graphqlObjectType = builder.graphqlObjectType;
    this.requestableFields = builder.requestableFields;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's static map, which every instance shares.
    return FetchTimelineSectionGraphQLModels_TimelineRequestableFieldsSetModelDeserializer.fieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // Always Actor, even if graphqlObjectType holds some other type.
    return GraphQLObjectType$ObjectType.Actor;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    GraphQLModelVisitor modelVisitor = visitor;
    // If visit returns false, requestableFields is not visited. graphqlObjectType is never passed
    // to the visitor.
    if (modelVisitor.visit(this)) {
      if (requestableFields != null) {
        requestableFields.accept(visitor);
      }
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // Erased cast, so the original throwable is thrown unchanged and nothing is returned.
    throw (T) thrown;
  }
}
