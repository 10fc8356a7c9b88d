/*
 * An immutable value holding one added user's id from the add-members mutation response. It is
 * built from JSON through the named serializer and deserializer, from a Parcel, or from a Builder.
 * The Parcel form writes and reads only the id string, so writeToParcel and the Parcel constructor
 * must keep the same order if fields are added. getPrimaryKey returns that id, and accept visits
 * just this node because it holds no child models.
 */
package com.facebook.groups.treehouse.members.protocol;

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

@JsonDeserialize(using = GroupAddMembersMutationModels_GroupAddMembersMutationModel_AddedUsersModelDeserializer.class)
@JsonSerialize(using = GroupAddMembersMutationModels_GroupAddMembersMutationModel_AddedUsersModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupAddMembersMutationModels$GroupAddMembersMutationModel$AddedUsersModel implements GroupAddMembersMutationInterfaces$GroupAddMembersMutation$AddedUsers, Cloneable {
  public static final Parcelable.Creator<GroupAddMembersMutationModels$GroupAddMembersMutationModel$AddedUsersModel> CREATOR = new GroupAddMembersMutationModels$GroupAddMembersMutationModel$AddedUsersModel$1();
  public int cachedHashCode = 0;
  @JsonProperty("id")
  @Nullable
  final String id;

      /**
       * The byte argument is ignored; this lets code outside the class reach the private Parcel
       * constructor.
       */
      GroupAddMembersMutationModels$GroupAddMembersMutationModel$AddedUsersModel(Parcel p, byte v) {
    this(p);
  }

  private GroupAddMembersMutationModels$GroupAddMembersMutationModel$AddedUsersModel() {
    this(new GroupAddMembersMutationModels$GroupAddMembersMutationModel$AddedUsersModel$Builder());
  }

      private GroupAddMembersMutationModels$GroupAddMembersMutationModel$AddedUsersModel(Parcel in) {
    super();
    this.id = in.readString();
  }

  public final int describeContents() {
    return 0;
  }

  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.id);
  }

  /**
   * Any Throwable from Object.clone, CloneNotSupportedException included, is rethrown unwrapped
   * through rethrowUnchecked, so callers need no checked-exception handling.
   */
  public final Object clone() {
    Throwable $ex = null;
    try {
      return super.clone();
    } catch (Throwable $ex2) {
      $ex = $ex2;
    }
    throw rethrowUnchecked($ex);
  }

  /**
   * The unchecked generic cast lets a checked exception escape undeclared; the RuntimeException
   * return type only lets callers write throw before the call.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
    throw (T) t;
  }

      private GroupAddMembersMutationModels$GroupAddMembersMutationModel$AddedUsersModel(GroupAddMembersMutationModels$GroupAddMembersMutationModel$AddedUsersModel$Builder builder) {
    super();
    this.id = builder.id;
  }

  @Nullable
  public final String getPrimaryKey() {
    return this.id;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Shares the deserializer's static map, so GraphQL field names here match those used in JSON
    // parsing.
    return GroupAddMembersMutationModels_GroupAddMembersMutationModel_AddedUsersModelDeserializer.JSON_FIELD_MAP;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.User;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    visitor.visit(this);
  }
}
