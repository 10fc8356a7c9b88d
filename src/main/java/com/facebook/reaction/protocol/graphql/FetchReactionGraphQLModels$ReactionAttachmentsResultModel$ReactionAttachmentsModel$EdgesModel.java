/*
 * Represents one edge in an attachments connection: a nullable sort key string and a nullable node
 * model. Fields are final and are set by one of three paths: Jackson through the annotated
 * deserializer, a Builder, or a Parcel through CREATOR. writeToParcel writes the sort key and then
 * the node, and the Parcel constructor reads them back in that order, using NodeModel's own
 * CREATOR for the node. accept passes a visitor on to the node, which in turn passes it on to its
 * story.
 */
package com.facebook.reaction.protocol.graphql;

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

@JsonDeserialize(using = FetchReactionGraphQLModels_ReactionAttachmentsResultModel_ReactionAttachmentsModel_EdgesModelDeserializer.class)
@JsonSerialize(using = FetchReactionGraphQLModels_ReactionAttachmentsResultModel_ReactionAttachmentsModel_EdgesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel implements FetchReactionGraphQLInterfaces$ReactionAttachmentsResult$ReactionAttachments$Edges, 
                        Cloneable
{
  /**
   * Android finds this field by name when it reads this class from a Parcel.
   */
  public static final Parcelable.Creator<FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel> CREATOR = new FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel$1();
  public int cacheIndex = 0;
  
  @JsonProperty("sort_key")
  @Nullable
  final String sortKey;
  @JsonProperty("node")
  @Nullable
  final FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel$NodeModel node;

  // Used by the parcel creator; the byte only distinguishes this constructor.
  FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel(Parcel parcel, byte marker) {
    this(parcel);
  }

  private FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel() {
    // An empty Builder yields an edge with a null sort key and a null node.
    this(new FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel$Builder());
  }

  @Nullable
  public String getSortKey() {
    return this.sortKey;
  }

  @Nullable
  public FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel$NodeModel getNode() {
    return this.node;
  }

  private FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel(Parcel parcel) {
    this.sortKey = parcel.readString();
    // NodeModel's class loader lets readParcelable resolve the node's class and its CREATOR.
    this.node = (FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel$NodeModel)parcel.readParcelable(FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel$NodeModel.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.sortKey);
    // Parcel.writeParcelable writes a null node as a null class name, which readParcelable turns
    // back into null.
    parcel.writeParcelable(this.node, flags);
  }

  private FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel(FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel$Builder builder) {
    this.sortKey = builder.sortKey;
    this.node = builder.node;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // This is the deserializer's shared static map, not a copy made for each instance.
    return FetchReactionGraphQLModels_ReactionAttachmentsResultModel_ReactionAttachmentsModel_EdgesModelDeserializer.jsonFieldMap;
  }

  @Override
  public Object clone() {
    try {
      // Shallow copy: the clone refers to the same node instance.
      return super.clone();
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.ReactionStoryAttachmentsEdge;
  }

  @Override
  public void accept(GraphQLModelVisitor visitor) {
    // The node is visited only when visit returns true for this edge, and a null node is skipped.
    if (visitor.visit(this)) {
      if (getNode() != null) {
        getNode().accept(visitor);
      }

    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T lets the original throwable escape without a throws clause for it.
    throw (T) thrown;
  }
}
