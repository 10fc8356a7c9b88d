/*
 * Holds one edge of the story reaction units connection used by the retrigger query, which is one
 * nullable story node moved between JSON, Android parcels and a GraphQL visitor. It matches the
 * reaction query edge model field for field, but it reports its own type tag and keeps the
 * concrete node accessor private, so outside code reaches the node only through getNode. Jackson
 * uses the generated classes named on the type, and parcels write and read the single node through
 * writeToParcel and CREATOR.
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

@JsonDeserialize(using = FetchReactionGraphQLModels_ReactionRetriggerQueryModel_StoryReactionUnitsModel_EdgesModelDeserializer.class)
@JsonSerialize(using = FetchReactionGraphQLModels_ReactionRetriggerQueryModel_StoryReactionUnitsModel_EdgesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel$EdgesModel
    implements FetchReactionGraphQLInterfaces$ReactionRetriggerQuery$StoryReactionUnits$Edges, Cloneable {
  /**
   * This is the only public way to reach the node; it returns the concrete model typed as the
   * interface, so callers that need the model class must cast.
   */
  @Override
  public final FetchReactionGraphQLInterfaces$ReactionStoryFragment getNode() {
    return getNodeModel();
  }

  public static final Parcelable.Creator<FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel$EdgesModel> CREATOR = new Parcelable.Creator<FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel$EdgesModel>() {
    @Override
    public final FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel$EdgesModel createFromParcel(final Parcel source) {
      return new FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel$EdgesModel(source);
    }

    @Override
    public final FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel$EdgesModel[] newArray(final int size) {
      return new FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel$EdgesModel[size];
    }

  };

  /**
   * A null node survives a parcel round trip, because writeParcelable writes a null marker that
   * readParcelable turns back into null.
   */
  @JsonProperty("node")
  @Nullable
  final FetchReactionGraphQLModels$ReactionStoryFragmentModel node;

  public int cachedHashCode = 0;
  @Nullable
  private FetchReactionGraphQLModels$ReactionStoryFragmentModel getNodeModel() {
    return this.node;
  }

  // Package-private entry point for building from a parcel.
  FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel$EdgesModel(Parcel source, byte unused) {
    // The ignored byte gives this constructor a signature distinct from the private Parcel one, so
    // same-package code can call it.
    this(source);
  }

  private FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel$EdgesModel(FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel$EdgesModel$Builder builder) {
    // Copies the builder's reference without a null check.
    this.node = builder.node;
  }

  private FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel$EdgesModel() {
    // Whatever a fresh builder holds becomes the node value.
    this(new FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel$EdgesModel$Builder());
  }

  private FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel$EdgesModel(final Parcel source) {
    // Uses the story model's class loader to resolve the nested Parcelable; this must stay in step
    // with writeToParcel, which writes only the node.
    this.node = (FetchReactionGraphQLModels$ReactionStoryFragmentModel) source.readParcelable(FetchReactionGraphQLModels$ReactionStoryFragmentModel.class.getClassLoader());
  }

  @Override
  public final int describeContents() {
    // Zero means the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public final void writeToParcel(final Parcel out, int flags) {
    out.writeParcelable(this.node, flags);
  }

  @Override
  public final Object clone() {
    try {
      // Cloneable is implemented, so this returns a shallow copy that shares the node; the catch
      // rethrows any throwable without declaring it.
      return super.clone();
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns one static map shared by every instance.
    return FetchReactionGraphQLModels_ReactionRetriggerQueryModel_StoryReactionUnitsModel_EdgesModelDeserializer.fieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.StoryReactionUnitsEdge;
  }

  @Override
  public final void accept(final GraphQLModelVisitor visitor) {
    // Works as a pre-order walk: this edge is visited first, and the node is visited only when the
    // visitor returns true and the node is not null.
    if (visitor.visit(this)) {
          if (this.node != null) {
            this.node.accept(visitor);
          }
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the throwable propagates as it is, and the
    // RuntimeException return type makes throw rethrow(...) compile as an ending path.
    throw (T) thrown;
  }

}
