/*
 * Carries a member's type, id, name, friend flag and picture between JSON, parcels and GraphQL
 * visitors. Jackson fills it through the private no-argument constructor. The parcel constructor
 * reads the fields in the same order writeToParcel writes them. A visitor walks from the member
 * into its picture, and getGraphQLType reports the type the server gave when there is one.
 */
package com.facebook.groups.widget.membersbar.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A group member as the members bar and member list show it: name, picture and whether the viewer
 * is a friend.
 */
@JsonDeserialize(using = MembersBarDataModels_GroupMemberDataModelDeserializer.class)
@JsonSerialize(using = MembersBarDataModels_GroupMemberDataModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MembersBarDataModels$GroupMemberDataModel implements Parcelable, GraphQLVisitableModel, Cloneable {
  public static final Parcelable.Creator<MembersBarDataModels$GroupMemberDataModel> CREATOR = new Parcelable.Creator<MembersBarDataModels$GroupMemberDataModel>() {
    @Override
    public MembersBarDataModels$GroupMemberDataModel createFromParcel(Parcel parcel) {
      return new MembersBarDataModels$GroupMemberDataModel(parcel);
    }

    @Override
    public MembersBarDataModels$GroupMemberDataModel[] newArray(int size) {
      return new MembersBarDataModels$GroupMemberDataModel[size];
    }
  };

  /**
   * Read from the __type__ key and has no getter; getGraphQLType and the parcel methods read it.
   */
  @JsonProperty("__type__")
  @Nullable
  final GraphQLObjectType graphqlObjectType;
  @JsonProperty("id")
  @Nullable
  final String id;
  @JsonProperty("name")
  @Nullable
  final String name;
  /**
   * A primitive, so the no-argument constructor starts it at false and it can never be null.
   */
  @JsonProperty("is_viewer_friend")
  final boolean isViewerFriend;
  @JsonProperty("profile_picture")
  @Nullable
  final MembersBarDataModels$GroupMemberDataModel$ProfilePictureModel profilePicture;

  /** Jackson fills the fields after this. */
  private MembersBarDataModels$GroupMemberDataModel() {
    this.graphqlObjectType = null;
    this.id = null;
    this.name = null;
    this.isViewerFriend = false;
    this.profilePicture = null;
  }

  private MembersBarDataModels$GroupMemberDataModel(Parcel parcel) {
    // The order here must match writeToParcel exactly: type, id, name, friend byte, picture.
    this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
    this.id = parcel.readString();
    this.name = parcel.readString();
    // Only a byte of 1 reads as true; writeToParcel writes 1 for true and 0 for false.
    this.isViewerFriend = parcel.readByte() == 1;
    // A null picture written by writeParcelable comes back here as null.
    this.profilePicture = (MembersBarDataModels$GroupMemberDataModel$ProfilePictureModel) parcel.readParcelable(MembersBarDataModels$GroupMemberDataModel$ProfilePictureModel.class.getClassLoader());
  }

  @Nullable
  public final String getId() {
    return id;
  }

  @Nullable
  public final String getName() {
    return name;
  }

  public final boolean isViewerFriend() {
    return isViewerFriend;
  }

  @Nullable
  public final MembersBarDataModels$GroupMemberDataModel$ProfilePictureModel getProfilePicture() {
    return profilePicture;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeParcelable(graphqlObjectType, flags);
    parcel.writeString(id);
    parcel.writeString(name);
    parcel.writeByte((byte) (isViewerFriend ? 1 : 0));
    parcel.writeParcelable(profilePicture, flags);
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // The deserializer's shared static table; each call returns the same map.
    return MembersBarDataModels_GroupMemberDataModelDeserializer.jsonFieldMap;
  }

  /** The member's own type as the server named it; a user when it named none. */
  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // When no __type__ was set, the member is reported as a User instead of returning null.
    return graphqlObjectType == null ? GraphQLObjectType$ObjectType.User : graphqlObjectType.getObjectType();
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // The picture is visited only when the visitor returns true for the member and a picture
    // exists.
    if (visitor.visit(this) && profilePicture != null) {
      profilePicture.accept(visitor);
    }
  }

  @Override
  public final Object clone() {
    try {
      // Shallow: the copy shares the same profilePicture and type objects as the original.
      return super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }
}
