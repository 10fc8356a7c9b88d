/*
 * Response payload model for a group report-story-to-admin mutation that holds only a nullable
 * client mutation id. It can be built from a builder, rebuilt from an Android Parcel, or read and
 * written as JSON by the generated deserializer and serializer named in its annotations.
 * writeToParcel and the Parcel constructor handle the single string in the same order, so any
 * added field must be written and read in the same position in both.
 */
package com.facebook.groups.feed.protocol;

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

@JsonDeserialize(using = FeedStoryMutationsModels_GroupReportStoryToAdminMutationModelDeserializer.class)
@JsonSerialize(using = FeedStoryMutationsModels_GroupReportStoryToAdminMutationModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FeedStoryMutationsModels$GroupReportStoryToAdminMutationModel implements FeedStoryMutationsInterfaces$GroupReportStoryToAdminMutation, Cloneable {
  /**
   * Android calls this to rebuild a model from a Parcel; newArray only allocates, so every slot
   * starts as null.
   */
  public static final Parcelable.Creator<FeedStoryMutationsModels$GroupReportStoryToAdminMutationModel> CREATOR = new Parcelable.Creator<FeedStoryMutationsModels$GroupReportStoryToAdminMutationModel>() {

     public FeedStoryMutationsModels$GroupReportStoryToAdminMutationModel createFromParcel(Parcel source) {
      return new FeedStoryMutationsModels$GroupReportStoryToAdminMutationModel(source);
    }

     public FeedStoryMutationsModels$GroupReportStoryToAdminMutationModel[] newArray(int size) {
      return new FeedStoryMutationsModels$GroupReportStoryToAdminMutationModel[size];
    }

  };
  /**
   * Public and mutable with a start value of 0, unlike the final id field.
   */
  public int state = 0;
  @JsonProperty("client_mutation_id")
  @Nullable
  final String clientMutationId;

  /**
   * The no-arg constructor delegates to a fresh builder, so clientMutationId takes whatever that
   * builder holds by default.
   */
  private FeedStoryMutationsModels$GroupReportStoryToAdminMutationModel() {
this(new FeedStoryMutationsModels$GroupReportStoryToAdminMutationModel$Builder());
}
/**
 * Reads exactly the one string that writeToParcel writes; readString can return null, which the
 * nullable field allows.
 */
private FeedStoryMutationsModels$GroupReportStoryToAdminMutationModel(Parcel p) {
this.clientMutationId = p.readString();
}
@Override
public final int describeContents() {
// 0 means the parcel carries no file descriptors.
return 0;
}
@Override
public final void writeToParcel(Parcel dest, int flags) {
dest.writeString(this.clientMutationId);
}

@Override
public final Object clone() {
try {
// Object.clone gives a shallow copy, so the clone refers to the same immutable id string.
return super.clone();
} catch (CloneNotSupportedException e) {
// The class implements Cloneable, so this branch is not reached; it is wrapped so clone needs no
// checked exception.
throw new AssertionError(e);
}
}
private FeedStoryMutationsModels$GroupReportStoryToAdminMutationModel(FeedStoryMutationsModels$GroupReportStoryToAdminMutationModel$Builder builder) {
this.clientMutationId = builder.clientMutationId;
}
@Nonnull
public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
// Returns the deserializer's static field map itself, the same object on every call.
return FeedStoryMutationsModels_GroupReportStoryToAdminMutationModelDeserializer.FIELD_NAME_TO_JSON_FIELD;
}
public final GraphQLObjectType$ObjectType getGraphQLType() {
return GraphQLObjectType$ObjectType.GroupReportStoryToAdminResponsePayload;
}
@Override
public final void accept(GraphQLModelVisitor modelVisitor) {
// Passes this model to the visitor, which picks the handling for it.
modelVisitor.visit(this);
}

}
