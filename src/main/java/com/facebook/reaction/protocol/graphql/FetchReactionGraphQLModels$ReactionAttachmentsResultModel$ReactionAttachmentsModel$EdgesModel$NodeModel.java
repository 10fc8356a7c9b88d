/*
 * Wraps one attachment node: a nullable object type and a nullable story, each set once in a
 * constructor and never changed. Instances come from Jackson through the annotated deserializer,
 * from a Builder, or from a Parcel through CREATOR. writeToParcel and the Parcel constructor must
 * keep the same field order, type first and story second. accept lets a visitor walk into the
 * story, and clone gives a shallow copy.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchReactionGraphQLModels_ReactionAttachmentsResultModel_ReactionAttachmentsModel_EdgesModel_NodeModelDeserializer.class)
@JsonSerialize(using = FetchReactionGraphQLModels_ReactionAttachmentsResultModel_ReactionAttachmentsModel_EdgesModel_NodeModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel$NodeModel implements FetchReactionGraphQLInterfaces$ReactionAttachmentsResult$ReactionAttachments$Edges$Node, 
                        Cloneable
{
  /**
   * Android looks up this field by name to unparcel the model.
   */
  public static final Parcelable.Creator<FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel$NodeModel> CREATOR = new FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel$NodeModel$1();
  public int cacheIndex = 0;
  
  @JsonProperty("__type__")
  @Nullable
  final GraphQLObjectType graphqlObjectType;
  @JsonProperty("story")
  @Nullable
  final GraphQLStory story;

  // Used by the parcel creator; the byte only distinguishes this constructor.
  FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel$NodeModel(Parcel parcel, byte marker) {
    this(parcel);
  }

  private FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel$NodeModel() {
    // An empty Builder leaves both fields null.
    this(new FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel$NodeModel$Builder());
  }

  @Nullable
  public GraphQLStory getStory() {
    return this.story;
  }

  private FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel$NodeModel(Parcel parcel) {
    // Read order must match writeToParcel, type first and story second, or the story read would
    // consume the type's data.
    this.graphqlObjectType = (GraphQLObjectType)parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
    this.story = (GraphQLStory)parcel.readParcelable(GraphQLStory.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeParcelable(this.graphqlObjectType, flags);
    parcel.writeParcelable(this.story, flags);
  }

  private FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel$NodeModel(FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel$NodeModel$Builder builder) {
    // Builder values are copied as they are, and nulls are not replaced.
    this.graphqlObjectType = builder.graphqlObjectType;
    this.story = builder.story;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's static map, which every instance shares.
    return FetchReactionGraphQLModels_ReactionAttachmentsResultModel_ReactionAttachmentsModel_EdgesModel_NodeModelDeserializer.jsonFieldMap;
  }

  @Override
  public Object clone() {
    try {
      // Object.clone copies field references, so the clone shares the same story object.
      return super.clone();
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    // Always reports ReactionStoryAttachment, whatever the graphqlObjectType field holds.
    return GraphQLObjectType$ObjectType.ReactionStoryAttachment;
  }

  @Override
  public void accept(GraphQLModelVisitor visitor) {
    // The story is visited only if visit returns true for this node and the story is not null.
    if (visitor.visit(this)) {
      if (getStory() != null) {
        getStory().accept(visitor);
      }

    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure makes the cast to T unchecked, so the throwable passes through as it is.
    throw (T) thrown;
  }
}
