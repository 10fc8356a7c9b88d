/*
 * Sits at the top of the reaction query result and wraps one nullable reaction units connection,
 * which in turn holds the edges and their story nodes. It uses the same three paths as its
 * children: Jackson through the generated classes and the "reaction_units" key, Android parcels
 * through CREATOR and writeToParcel, and a GraphQL visitor through accept. Parceling nests the
 * connection as a single Parcelable, so writing this object writes the whole tree below it.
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

@JsonDeserialize(using = FetchReactionGraphQLModels_ReactionQueryFragmentModelDeserializer.class)
@JsonSerialize(using = FetchReactionGraphQLModels_ReactionQueryFragmentModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReactionGraphQLModels$ReactionQueryFragmentModel
    implements FetchReactionGraphQLInterfaces$ReactionQueryFragment, Cloneable {
  @Override
  public final FetchReactionGraphQLInterfaces$ReactionQueryFragment$ReactionUnits getReactionUnits() {
    // Returns the same object as getReactionUnitsModel, typed as the interface.
    return getReactionUnitsModel();
  }

  public static final Parcelable.Creator<FetchReactionGraphQLModels$ReactionQueryFragmentModel> CREATOR = new Parcelable.Creator<FetchReactionGraphQLModels$ReactionQueryFragmentModel>() {
    @Override
    public final FetchReactionGraphQLModels$ReactionQueryFragmentModel createFromParcel(final Parcel source) {
      return new FetchReactionGraphQLModels$ReactionQueryFragmentModel(source);
    }

    @Override
    public final FetchReactionGraphQLModels$ReactionQueryFragmentModel[] newArray(final int size) {
      return new FetchReactionGraphQLModels$ReactionQueryFragmentModel[size];
    }

  };

  @JsonProperty("reaction_units")
  @Nullable
  final FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel reactionUnits;

  public int cachedHashCode = 0;
  /**
   * May return null, unlike the connection's getEdges, which never returns null.
   */
  @Nullable
  public final FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel getReactionUnitsModel() {
    return this.reactionUnits;
  }

  // Package-private entry point for building from a parcel.
  FetchReactionGraphQLModels$ReactionQueryFragmentModel(Parcel source, byte unused) {
    // The ignored byte only separates this constructor's signature from the private Parcel
    // constructor.
    this(source);
  }

  private FetchReactionGraphQLModels$ReactionQueryFragmentModel(FetchReactionGraphQLModels$ReactionQueryFragmentModel$Builder builder) {
    this.reactionUnits = builder.reactionUnits;
  }

  private FetchReactionGraphQLModels$ReactionQueryFragmentModel() {
    this(new FetchReactionGraphQLModels$ReactionQueryFragmentModel$Builder());
  }

  private FetchReactionGraphQLModels$ReactionQueryFragmentModel(final Parcel source) {
    // The connection model's class loader lets readParcelable rebuild that model, and the model's
    // own Parcel constructor then reads its session id and edges.
    this.reactionUnits = (FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel) source.readParcelable(FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel.class.getClassLoader());
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(final Parcel out, int flags) {
    // This is the only value written, so it must stay in step with the Parcel constructor.
    out.writeParcelable(this.reactionUnits, flags);
  }

  @Override
  public final Object clone() {
    try {
      // Makes a shallow copy that shares the same reactionUnits object.
      return super.clone();
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns one static map shared by every instance.
    return FetchReactionGraphQLModels_ReactionQueryFragmentModelDeserializer.fieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.ReactionTrigger;
  }

  @Override
  public final void accept(final GraphQLModelVisitor visitor) {
    // Visits this object first; when the visitor allows it and the connection is present, the
    // visitor passes down to the connection and from there to each edge and node.
    if (visitor.visit(this)) {
          if (this.reactionUnits != null) {
            this.reactionUnits.accept(visitor);
          }
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast rethrows the original throwable unchanged, and the declared return type lets
    // callers write throw rethrow(...).
    throw (T) thrown;
  }

}
