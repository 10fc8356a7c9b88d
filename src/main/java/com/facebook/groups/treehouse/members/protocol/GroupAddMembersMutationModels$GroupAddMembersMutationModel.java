/*
 * The top-level result of the add-members mutation: a client mutation id plus lists of added-user
 * and requested-user models. It is filled from JSON through the named deserializer's field map,
 * from a Parcel, or from a Builder. The Builder path turns null lists into empty ones, and
 * getAddedUsers does the same when reading. Parcel writing and reading share one order: id, then
 * added list, then requested list. accept gives the visitor this node and, when the visitor
 * returns true, every child model in both lists.
 */
package com.facebook.groups.treehouse.members.protocol;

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

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = GroupAddMembersMutationModels_GroupAddMembersMutationModelDeserializer.class)
@JsonSerialize(using = GroupAddMembersMutationModels_GroupAddMembersMutationModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupAddMembersMutationModels$GroupAddMembersMutationModel implements GroupAddMembersMutationInterfaces$GroupAddMembersMutation, Cloneable {
  public static final Parcelable.Creator<GroupAddMembersMutationModels$GroupAddMembersMutationModel> CREATOR = new GroupAddMembersMutationModels$GroupAddMembersMutationModel$1();
  public int cachedHashCode = 0;
  @JsonProperty("added_users")
  @Nullable
  final ImmutableList<GroupAddMembersMutationModels$GroupAddMembersMutationModel$AddedUsersModel> addedUsers;
  @JsonProperty("client_mutation_id")
  @Nullable
  final String clientMutationId;
  @JsonProperty("requested_users")
  @Nullable
  final ImmutableList<GroupAddMembersMutationModels$GroupAddMembersMutationModel$RequestedUsersModel> requestedUsers;

      GroupAddMembersMutationModels$GroupAddMembersMutationModel(Parcel p, byte v) {
    this(p);
  }

  private GroupAddMembersMutationModels$GroupAddMembersMutationModel() {
    this(new GroupAddMembersMutationModels$GroupAddMembersMutationModel$Builder());
  }

  @Nonnull
  public final ImmutableList<GroupAddMembersMutationModels$GroupAddMembersMutationModel$AddedUsersModel> getAddedUsers() {
    ImmutableList<GroupAddMembersMutationModels$GroupAddMembersMutationModel$AddedUsersModel> immutableList;
    // Instances not made through the Builder may hold null here; the getter returns an empty list
    // instead, e.g. size 0 when no added users were set.
    if (this.addedUsers == null) {
      immutableList = ImmutableList.of();
    } else {
      immutableList = this.addedUsers;
    }
    return immutableList;
  }

      private GroupAddMembersMutationModels$GroupAddMembersMutationModel(Parcel in) {
    super();
    this.clientMutationId = in.readString();
    // readArrayList uses each child class's loader so the parceled child models can be recreated,
    // and ImmutableListHelper.copyOf turns each result into an immutable list.
    this.addedUsers = ImmutableListHelper.copyOf(in.readArrayList(GroupAddMembersMutationModels$GroupAddMembersMutationModel$AddedUsersModel.class.getClassLoader()));
    this.requestedUsers = ImmutableListHelper.copyOf(in.readArrayList(GroupAddMembersMutationModels$GroupAddMembersMutationModel$RequestedUsersModel.class.getClassLoader()));
  }

  public final int describeContents() {
    return 0;
  }

  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.clientMutationId);
    // writeList parcels each child model through its own Parcelable support, matching the
    // readArrayList calls in the constructor above.
    dest.writeList(this.addedUsers);
    dest.writeList(this.requestedUsers);
  }

  public final Object clone() {
    Throwable $ex = null;
    try {
      return super.clone();
    } catch (Throwable $ex2) {
      $ex = $ex2;
    }
    throw rethrowUnchecked($ex);
  }

  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
    throw (T) t;
  }

      private GroupAddMembersMutationModels$GroupAddMembersMutationModel(GroupAddMembersMutationModels$GroupAddMembersMutationModel$Builder builder) {
    super();
    this.clientMutationId = builder.clientMutationId;
    // Null builder lists become empty lists, so Builder-made instances never hold null lists.
    if (builder.addedUsers == null) {
      this.addedUsers = ImmutableList.of();
    } else {
      this.addedUsers = builder.addedUsers;
    }
    if (builder.requestedUsers == null) {
      this.requestedUsers = ImmutableList.of();
    } else {
      this.requestedUsers = builder.requestedUsers;
    }
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GroupAddMembersMutationModels_GroupAddMembersMutationModelDeserializer.jsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // Reports the response payload type, while each child model reports User.
    return GraphQLObjectType$ObjectType.GroupAddMemberResponsePayload;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // A false return from visit skips both child lists; the null checks cover instances not built
    // through the Builder.
    if (visitor.visit(this)) {
      if (this.addedUsers != null) {
        Iterator iterator = this.addedUsers.iterator();
        while (iterator.hasNext()) {
          ((GraphQLVisitableModel) iterator.next()).accept(visitor);
        }
      }
      if (this.requestedUsers != null) {
        Iterator requestedIterator = this.requestedUsers.iterator();
        while (requestedIterator.hasNext()) {
          ((GraphQLVisitableModel) requestedIterator.next()).accept(visitor);
        }
      }
    }
  }
}
