/*
 * Holds one edge of the reaction units connection, which is a single nullable story node, and
 * moves it between JSON, Android parcels and a GraphQL model visitor. Jackson builds and writes
 * instances through the generated deserializer and serializer named on the type, binding the node
 * to the "node" key. A parcel round trip goes from writeToParcel to CREATOR.createFromParcel, and
 * the node travels as one nested Parcelable. The node field is final, so an instance does not
 * change after construction, and cloning only copies the node reference.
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

@JsonDeserialize(using = FetchReactionGraphQLModels_ReactionQueryFragmentModel_ReactionUnitsModel_EdgesModelDeserializer.class)
@JsonSerialize(using = FetchReactionGraphQLModels_ReactionQueryFragmentModel_ReactionUnitsModel_EdgesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel$EdgesModel
    implements FetchReactionGraphQLInterfaces$ReactionQueryFragment$ReactionUnits$Edges, Cloneable {
  /**
   * Returns the same object as getNodeModel, typed as the interface, so a caller that needs the
   * concrete model calls getNodeModel instead.
   */
  @Override
  public final FetchReactionGraphQLInterfaces$ReactionStoryFragment getNode() {
    return getNodeModel();
  }

  public static final Parcelable.Creator<FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel$EdgesModel> CREATOR = new Parcelable.Creator<FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel$EdgesModel>() {
    @Override
    public final FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel$EdgesModel createFromParcel(final Parcel source) {
      return new FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel$EdgesModel(source);
    }

    @Override
    public final FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel$EdgesModel[] newArray(final int size) {
      return new FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel$EdgesModel[size];
    }

  };

  /**
   * A null node survives a parcel round trip, because writeParcelable records a null marker and
   * readParcelable returns null for it.
   */
  @JsonProperty("node")
  @Nullable
  final FetchReactionGraphQLModels$ReactionStoryFragmentModel node;

  public int cachedHashCode = 0;
  @Nullable
  public final FetchReactionGraphQLModels$ReactionStoryFragmentModel getNodeModel() {
    return this.node;
  }

  // Package-private entry point for building from a parcel.
  FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel$EdgesModel(Parcel source, byte unused) {
    // The ignored byte only gives this constructor a signature distinct from the private Parcel
    // one, so same-package code can reach it while the one-argument form stays private.
    this(source);
  }

  private FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel$EdgesModel(FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel$EdgesModel$Builder builder) {
    // Stores the builder's reference as it is, with no null check and no copy.
    this.node = builder.node;
  }

  private FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel$EdgesModel() {
    // Whatever a fresh builder holds becomes the field values.
    this(new FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel$EdgesModel$Builder());
  }

  private FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel$EdgesModel(final Parcel source) {
    // The story model's class loader lets readParcelable resolve the nested class; this read must
    // mirror writeToParcel, which writes only this one value.
    this.node = (FetchReactionGraphQLModels$ReactionStoryFragmentModel) source.readParcelable(FetchReactionGraphQLModels$ReactionStoryFragmentModel.class.getClassLoader());
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(final Parcel out, int flags) {
    out.writeParcelable(this.node, flags);
  }

  @Override
  public final Object clone() {
    try {
      // The class implements Cloneable, so Object.clone returns a shallow copy that shares the
      // same node, and the catch passes any throwable on through rethrow without declaring it.
      return super.clone();
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's static map, so every instance shares one map object.
    return FetchReactionGraphQLModels_ReactionQueryFragmentModel_ReactionUnitsModel_EdgesModelDeserializer.fieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.ReactionUnitsEdge;
  }

  @Override
  public final void accept(final GraphQLModelVisitor visitor) {
    // Works as a pre-order walk: the visitor sees this edge first, and its boolean result decides
    // whether to descend into a non-null node.
    if (visitor.visit(this)) {
          if (this.node != null) {
            this.node.accept(visitor);
          }
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Because the cast to T is erased at run time, the original throwable propagates unchanged,
    // and the RuntimeException return type lets callers write throw rethrow(...) so that the
    // compiler treats the path as ending.
    throw (T) thrown;
  }

}
