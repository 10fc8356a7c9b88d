/*
 * Represents the actor in a groups query: its groups connection plus the GraphQL object type taken
 * from the JSON __type__ field. The Parcel form stores the object type first and the groups
 * connection second, and the Parcel constructor reads them back in that exact order. Visiting goes
 * from the actor into the groups connection and then into each group node; the object type is not
 * visited. getGraphQLType always reports Actor, whatever object type is stored.
 */
package com.facebook.groups.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchGroupGraphQLModels_GroupsQueryModel_ActorModelDeserializer.class)
@JsonSerialize(using = FetchGroupGraphQLModels_GroupsQueryModel_ActorModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupGraphQLModels$GroupsQueryModel$ActorModel
      implements FetchGroupGraphQLInterfaces$GroupsQuery$Actor, Cloneable {
  public static final Parcelable.Creator<FetchGroupGraphQLModels$GroupsQueryModel$ActorModel> CREATOR = new Creator();

  @Nullable
  @JsonProperty("groups")
  final FetchGroupGraphQLModels$GroupsQueryModel$ActorModel$GroupsModel groups;

  /**
   * Taken from the JSON __type__ field. It has no getter here, but it is still carried through the
   * Parcel and the builder.
   */
  @Nullable
  @JsonProperty("__type__")
  final GraphQLObjectType graphqlObjectType;

  /**
   * Excluded from the Parcel, so it is 0 after un-parcelling.
   */
  public int cacheId = 0;

  private FetchGroupGraphQLModels$GroupsQueryModel$ActorModel() {
    this(new FetchGroupGraphQLModels$GroupsQueryModel$ActorModel$Builder());
  }

  @Nullable
  public FetchGroupGraphQLModels$GroupsQueryModel$ActorModel$GroupsModel getGroups() {
    return groups;
  }

  private FetchGroupGraphQLModels$GroupsQueryModel$ActorModel(Parcel in) {
    // Reads in the order writeToParcel writes, type then groups; reversing either side would hand
    // the type's data to the groups creator. Each class loader lets the Parcel find the matching
    // creator, and null values come back as null.
    this.graphqlObjectType = (GraphQLObjectType) in.readParcelable(GraphQLObjectType.class
          .getClassLoader());
    this.groups = (FetchGroupGraphQLModels$GroupsQueryModel$ActorModel$GroupsModel) in.readParcelable(FetchGroupGraphQLModels$GroupsQueryModel$ActorModel$GroupsModel.class
          .getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order here must match the read order in the Parcel constructor.
    dest.writeParcelable(graphqlObjectType, flags);
    dest.writeParcelable(groups, flags);
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return FetchGroupGraphQLModels_GroupsQueryModel_ActorModelDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    // A fixed constant, independent of graphqlObjectType.
    return GraphQLObjectType$ObjectType.Actor;
  }

  @Override
  public void accept(GraphQLModelVisitor visitor) {
    // Descends into groups only when the visitor accepted this actor and groups is present.
    if (visitor.visit(this)) {
      if (groups != null) {
        groups.accept(visitor);
      }
    }
  }

  private FetchGroupGraphQLModels$GroupsQueryModel$ActorModel(FetchGroupGraphQLModels$GroupsQueryModel$ActorModel$Builder builder) {
    // Copies both references from the builder as they are, with no null defaulting, unlike the
    // groups connection's node list.
    this.graphqlObjectType = builder.graphqlObjectType;
    this.groups = builder.groups;
  }

  @Override
  public Object clone() {
    try {
      // Shallow copy that shares the groups connection and object type instances.
      return super.clone();
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows the throwable unchanged without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private static class Creator
        implements Parcelable.Creator<FetchGroupGraphQLModels$GroupsQueryModel$ActorModel> {
    @Override
    public FetchGroupGraphQLModels$GroupsQueryModel$ActorModel createFromParcel(Parcel parcel) {
      return new FetchGroupGraphQLModels$GroupsQueryModel$ActorModel(parcel);
    }

    @Override
    public FetchGroupGraphQLModels$GroupsQueryModel$ActorModel[] newArray(int size) {
      return new FetchGroupGraphQLModels$GroupsQueryModel$ActorModel[size];
    }
  }
}
