/*
 * Holds one attachment node for an edge of the attachments connection and carries it between JSON,
 * an Android Parcel and a visitor walk. JSON maps the final node field through its "node" key,
 * while the Parcel form writes and reads only that node. CREATOR rebuilds the edge from a Parcel
 * through the private Parcel constructor. clone is shallow, so a clone and its original share one
 * node instance.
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

/**
 * Edge wrapper in the attachments connection, holding one nullable attachment node.
 */
@JsonDeserialize(using = FetchReactionGraphQLModels_ReactionProfileAttachmentsResultModel_ReactionAttachmentsModel_EdgesModelDeserializer.class)
@JsonSerialize(using = FetchReactionGraphQLModels_ReactionProfileAttachmentsResultModel_ReactionAttachmentsModel_EdgesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel implements FetchReactionGraphQLInterfaces$ReactionProfileAttachmentsResult$ReactionAttachments$Edges, Cloneable {
  /**
   * The empty builder leaves node null, so a model made this way reports a null node unless the
   * field is set some other way.
   */
  private FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel() {
    this(new FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel$Builder());
  }

  /**
   * Reads the single node with the attachment model's class loader. This must stay in step with
   * writeToParcel.
   */
  private FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel(Parcel parcel) {
    this.node = (FetchReactionGraphQLModels$ReactionProfileAttachmentFragmentModel) parcel.readParcelable(FetchReactionGraphQLModels$ReactionProfileAttachmentFragmentModel.class.getClassLoader());
  }

  @Nullable
  private FetchReactionGraphQLModels$ReactionProfileAttachmentFragmentModel getNode() {
    return this.node;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // writeParcelable also handles a null node, and readParcelable then returns null, so an absent
    // node survives the round trip.
    parcel.writeParcelable(this.node, i);
  }

  /**
   * readParcelable and readArrayList find this CREATOR when they rebuild an edge, including the
   * edges inside the connection model's list.
   */
  public static final Parcelable.Creator<FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel> CREATOR = new Parcelable.Creator<FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel>() {
    public FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel createFromParcel(Parcel parcel) {
      return new FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel(parcel);
    }

    public FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel[] newArray(int size) {
      // Each slot of the new array starts as null for the Parcel framework to fill.
      return new FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel[size];
    }
  };

  @Override
  public Object clone() {
    try {
      // Object.clone copies field values, so node is shared rather than copied and state keeps its
      // current value.
      return super.clone();
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * The builder's node is taken as it stands; unlike the connection's edge list, no default
   * replaces a null.
   */
  private FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel(FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel$Builder builder) {
    this.node = builder.node;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's static map, so every instance hands out the same map object.
    return FetchReactionGraphQLModels_ReactionProfileAttachmentsResultModel_ReactionAttachmentsModel_EdgesModelDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    // The type tag is fixed for every instance and does not depend on whether a node is present.
    return GraphQLObjectType$ObjectType.ReactionStoryAttachmentsEdge;
  }

  /**
   * Exposes the node through the fragment interface; the result may be null.
   */
  @Override
  public FetchReactionGraphQLInterfaces$ReactionProfileAttachmentFragment getNodeFragment() {
    return getNode();
  }

  /**
   * The node is walked only when the visitor accepts this edge and the node is present.
   */
  @Override
  public void accept(GraphQLModelVisitor visitor) {
    if (visitor.visit(this)) {
      if (this.node != null) {
        this.node.accept(visitor);
      }
    }
  }

  // Rethrows the given throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked and T is erased at run time, so the original throwable is thrown
    // unchanged.
    throw (T) thrown;
  }

  /**
   * state is outside both the JSON and Parcel forms; a Parcel round trip resets it to 0, while
   * clone copies it.
   */
  public int state = 0;
  @JsonProperty("node")
  @Nullable
  final FetchReactionGraphQLModels$ReactionProfileAttachmentFragmentModel node;
}
