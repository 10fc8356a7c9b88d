/*
 * Models the story reaction units connection returned by the retrigger query, which is a nullable
 * session id and an ordered list of edges that each hold one story node. Jackson binds
 * "session_id" and "edges" through the generated deserializer and serializer named on the type.
 * Android parcels carry the session id and then the list, and the Parcel constructor must read
 * them in that same order. The builder constructor and getEdges both map a null list to an empty
 * one, and accept passes a visitor to each edge in list order.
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

@JsonDeserialize(using = FetchReactionGraphQLModels_ReactionRetriggerQueryModel_StoryReactionUnitsModelDeserializer.class)
@JsonSerialize(using = FetchReactionGraphQLModels_ReactionRetriggerQueryModel_StoryReactionUnitsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel
    implements FetchReactionGraphQLInterfaces$ReactionRetriggerQuery$StoryReactionUnits, Cloneable {
  public static final Parcelable.Creator<FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel> CREATOR = new Parcelable.Creator<FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel>() {
    @Override
    public final FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel createFromParcel(final Parcel source) {
      return new FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel(source);
    }

    @Override
    public final FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel[] newArray(final int size) {
      return new FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel[size];
    }

  };

  @JsonProperty("session_id")
  @Nullable
  final String sessionId;

  @Override
  @Nonnull
  public final ImmutableList<FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel$EdgesModel> getEdges() {
    // Never returns null, because a null field yields an empty ImmutableList, so callers can
    // iterate the result directly.
    return this.edges == null ? ImmutableList.of() : this.edges;
  }

  @JsonProperty("edges")
  @Nullable
  final ImmutableList<FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel$EdgesModel> edges;

  public int cachedHashCode = 0;

  // Package-private entry point for building from a parcel.
  FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel(Parcel source, byte unused) {
    this(source);
  }

  private FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel(FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel$Builder builder) {
    this.sessionId = builder.sessionId;
    // Normalizes a null builder list to empty, so builder-made instances always hold a list; a
    // non-null list is stored as the same object.
    if (builder.edges == null) {
      this.edges = ImmutableList.of();
    } else {
      this.edges = builder.edges;
    }
  }

  private FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel() {
    this(new FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel$Builder());
  }

  private FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel(final Parcel source) {
    // Must read in writeToParcel's order, string first and then list; swapping the two would
    // misread the parcel.
    this.sessionId = source.readString();
    // readArrayList resolves each element with the edge model's class loader and returns null for
    // a list written as null, which then goes to ImmutableListHelper.
    this.edges = ImmutableListHelper.toImmutableList(source.readArrayList(FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel$EdgesModel.class.getClassLoader()));
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(final Parcel out, int flags) {
    out.writeString(this.sessionId);
    // Each edge is written through Parcel.writeValue along with its class name, which
    // readArrayList needs in order to rebuild it.
    out.writeList(this.edges);
  }

  @Override
  public final Object clone() {
    try {
      // Makes a shallow copy, so the clone shares the session string and the edges list.
      return super.clone();
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  @Nullable
  public final String getName() {
    // The interface's name accessor returns the session id.
    return this.sessionId;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's static map, shared by every instance.
    return FetchReactionGraphQLModels_ReactionRetriggerQueryModel_StoryReactionUnitsModelDeserializer.fieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // Fixed type tag, independent of the field values.
    return GraphQLObjectType$ObjectType.StoryReactionUnitsConnection;
  }

  @Override
  public final void accept(final GraphQLModelVisitor visitor) {
    if (visitor.visit(this)) {
          // Guards against a null list, which the parcel path does not normalize; each edge then
          // decides on its own whether to descend to its node.
          if (this.edges != null) {
            for (GraphQLVisitableModel visitable : this.edges) {
              visitable.accept(visitor);
            }
          }
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast lets the original throwable escape unchanged, and the return type lets the
    // caller use it in a throw statement.
    throw (T) thrown;
  }

}
