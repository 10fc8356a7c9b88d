/*
 * Models the reaction units connection, which is a nullable session id plus an ordered list of
 * edge models that each wrap one story node. Jackson fills the two fields from the "session_id"
 * and "edges" keys through the generated deserializer named on the type. Parcels carry the same
 * two values in a fixed order, the session id first and then the list. getEdges and the builder
 * constructor both turn a null list into an empty one, while the parcel path keeps whatever
 * ImmutableListHelper returns. A visitor reaches each edge in list order, and each edge then
 * passes the visitor on to its node.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchReactionGraphQLModels_ReactionQueryFragmentModel_ReactionUnitsModelDeserializer.class)
@JsonSerialize(using = FetchReactionGraphQLModels_ReactionQueryFragmentModel_ReactionUnitsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel
    implements FetchReactionGraphQLInterfaces$ReactionQueryFragment$ReactionUnits, Cloneable {
  public static final Parcelable.Creator<FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel> CREATOR = new Parcelable.Creator<FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel>() {
    @Override
    public final FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel createFromParcel(final Parcel source) {
      return new FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel(source);
    }

    @Override
    public final FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel[] newArray(final int size) {
      return new FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel[size];
    }

  };

  @JsonProperty("session_id")
  @Nullable
  final String sessionId;

  /**
   * Callers never get null from this method, because a missing list comes back as an empty
   * ImmutableList, so loops over the result need no guard.
   */
  @Override
  @Nonnull
  public final ImmutableList<FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel$EdgesModel> getEdges() {
    return this.edges == null ? ImmutableList.of() : this.edges;
  }

  @JsonProperty("edges")
  @Nullable
  final ImmutableList<FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel$EdgesModel> edges;

  public int cachedHashCode = 0;

  // Package-private entry point for building from a parcel.
  FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel(Parcel source, byte unused) {
    this(source);
  }

  private FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel(FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel$Builder builder) {
    this.sessionId = builder.sessionId;
    // A null builder list becomes empty, so models built this way never hold null edges; a
    // non-null list is kept as the same object, with no copy.
    if (builder.edges == null) {
      this.edges = ImmutableList.of();
    } else {
      this.edges = builder.edges;
    }
  }

  private FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel() {
    this(new FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel$Builder());
  }

  private FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel(final Parcel source) {
    // Reads in exactly the order writeToParcel writes, the string first and then the list; a null
    // session id written as a null string reads back as null.
    this.sessionId = source.readString();
    // readArrayList uses the edge model's class loader to rebuild each element; a list written as
    // null comes back as null before ImmutableListHelper receives it.
    this.edges = ImmutableListHelper.toImmutableList(source.readArrayList(FetchReactionGraphQLModels$ReactionQueryFragmentModel$ReactionUnitsModel$EdgesModel.class.getClassLoader()));
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(final Parcel out, int flags) {
    out.writeString(this.sessionId);
    // writeList writes each edge through Parcel.writeValue, so each element carries its class name
    // for readArrayList to resolve.
    out.writeList(this.edges);
  }

  @Override
  public final Object clone() {
    try {
      // Makes a shallow copy, so the clone shares the same edges list and session string.
      return super.clone();
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  @Nullable
  public final String getName() {
    // The interface's name accessor is backed by the session id rather than by a separate field.
    return this.sessionId;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns one static map shared by every instance.
    return FetchReactionGraphQLModels_ReactionQueryFragmentModel_ReactionUnitsModelDeserializer.fieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.ReactionUnitsConnection;
  }

  @Override
  public final void accept(final GraphQLModelVisitor visitor) {
    if (visitor.visit(this)) {
          // The null check matters because the parcel path does not normalize the field; each edge
          // is visited in list order and decides on its own whether to descend further.
          if (this.edges != null) {
            for (GraphQLVisitableModel visitable : this.edges) {
              visitable.accept(visitor);
            }
          }
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast lets the caught throwable propagate unchanged, and the declared return type
    // lets the caller use it in a throw statement.
    throw (T) thrown;
  }

}
