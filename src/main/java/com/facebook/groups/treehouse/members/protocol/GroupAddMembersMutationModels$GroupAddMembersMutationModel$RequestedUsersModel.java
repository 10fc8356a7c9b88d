/*
 * An immutable value holding the id of one user listed as requested in the add-members mutation
 * response. JSON goes through the named serializer and deserializer, and Parcel and Builder routes
 * set the same single field. writeToParcel and the Parcel constructor handle just the id string
 * and must stay in step. getPrimaryKey returns that id, and accept hands the visitor this node
 * alone since nothing is nested under it.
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

@JsonDeserialize(using = GroupAddMembersMutationModels_GroupAddMembersMutationModel_RequestedUsersModelDeserializer.class)
@JsonSerialize(using = GroupAddMembersMutationModels_GroupAddMembersMutationModel_RequestedUsersModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupAddMembersMutationModels$GroupAddMembersMutationModel$RequestedUsersModel implements GroupAddMembersMutationInterfaces$GroupAddMembersMutation$RequestedUsers, Cloneable {
  public static final Parcelable.Creator<GroupAddMembersMutationModels$GroupAddMembersMutationModel$RequestedUsersModel> CREATOR = new GroupAddMembersMutationModels$GroupAddMembersMutationModel$RequestedUsersModel$1();
  public int cachedHashCode = 0;
  @JsonProperty("id")
  @Nullable
  final String id;

      /**
       * Ignores the byte and delegates, giving code outside the class a way to build from a
       * Parcel.
       */
      GroupAddMembersMutationModels$GroupAddMembersMutationModel$RequestedUsersModel(Parcel p, byte v) {
    this(p);
  }

  private GroupAddMembersMutationModels$GroupAddMembersMutationModel$RequestedUsersModel() {
    this(new GroupAddMembersMutationModels$GroupAddMembersMutationModel$RequestedUsersModel$Builder());
  }

      /**
       * Reads exactly the one string written by writeToParcel; a mismatch in order or count would
       * misread later Parcel data.
       */
      private GroupAddMembersMutationModels$GroupAddMembersMutationModel$RequestedUsersModel(Parcel in) {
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
   * Any failure of Object.clone is rethrown as is through the helper below instead of being
   * wrapped.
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
   * Casting to the type parameter lets a checked exception leave without a throws clause; the
   * return type exists only so the caller can write throw.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
    throw (T) t;
  }

      private GroupAddMembersMutationModels$GroupAddMembersMutationModel$RequestedUsersModel(GroupAddMembersMutationModels$GroupAddMembersMutationModel$RequestedUsersModel$Builder builder) {
    super();
    this.id = builder.id;
  }

  @Nullable
  public final String getPrimaryKey() {
    return this.id;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's shared static map rather than a copy.
    return GroupAddMembersMutationModels_GroupAddMembersMutationModel_RequestedUsersModelDeserializer.JSON_FIELD_MAP;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.User;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    visitor.visit(this);
  }
}
