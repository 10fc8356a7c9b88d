/*
 * The top-level result of the groups query, holding only the actor, whose groups connection holds
 * the group nodes. It is read from JSON by the annotated deserializer, built from a builder, or
 * restored from a Parcel that holds the actor as a single nested Parcelable. A visitor started
 * here reaches the actor, its groups connection and every node, stopping at any level where the
 * visitor returns false. Its GraphQL type is reported as Viewer.
 */
package com.facebook.groups.protocol;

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

@JsonDeserialize(using = FetchGroupGraphQLModels_GroupsQueryModelDeserializer.class)
@JsonSerialize(using = FetchGroupGraphQLModels_GroupsQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupGraphQLModels$GroupsQueryModel
      implements FetchGroupGraphQLInterfaces$GroupsQuery, Cloneable {
  public static final Parcelable.Creator<FetchGroupGraphQLModels$GroupsQueryModel> CREATOR = new Creator();

  @Nullable
  @JsonProperty("actor")
  final FetchGroupGraphQLModels$GroupsQueryModel$ActorModel actor;

  /**
   * Not stored in the Parcel, so it resets to 0 when restored.
   */
  public int cacheId = 0;

  private FetchGroupGraphQLModels$GroupsQueryModel() {
    this(new FetchGroupGraphQLModels$GroupsQueryModel$Builder());
  }

  @Nullable
  public FetchGroupGraphQLModels$GroupsQueryModel$ActorModel getActor() {
    // Null when no actor was set by the builder, JSON or Parcel, so callers must check before
    // reading groups.
    return actor;
  }

  private FetchGroupGraphQLModels$GroupsQueryModel(Parcel in) {
    // Uses the actor model's class loader so the Parcel can find its creator, which then reads the
    // nested type and groups in turn.
    this.actor = (FetchGroupGraphQLModels$GroupsQueryModel$ActorModel) in.readParcelable(FetchGroupGraphQLModels$GroupsQueryModel$ActorModel.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(actor, flags);
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return FetchGroupGraphQLModels_GroupsQueryModelDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Viewer;
  }

  @Override
  public void accept(GraphQLModelVisitor visitor) {
    // Descends into the actor only when the visitor returns true for this model; a false result
    // skips the whole subtree.
    if (visitor.visit(this)) {
      if (actor != null) {
        actor.accept(visitor);
      }
    }
  }

  private FetchGroupGraphQLModels$GroupsQueryModel(FetchGroupGraphQLModels$GroupsQueryModel$Builder builder) {
    this.actor = builder.actor;
  }

  @Override
  public Object clone() {
    try {
      // Shallow copy, so the clone shares the same actor instance.
      return super.clone();
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows the throwable unchanged without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Android uses this through CREATOR to rebuild instances and typed arrays from a Parcel.
   */
  private static class Creator
        implements Parcelable.Creator<FetchGroupGraphQLModels$GroupsQueryModel> {
    @Override
    public FetchGroupGraphQLModels$GroupsQueryModel createFromParcel(Parcel parcel) {
      return new FetchGroupGraphQLModels$GroupsQueryModel(parcel);
    }

    @Override
    public FetchGroupGraphQLModels$GroupsQueryModel[] newArray(int size) {
      return new FetchGroupGraphQLModels$GroupsQueryModel[size];
    }
  }
}
