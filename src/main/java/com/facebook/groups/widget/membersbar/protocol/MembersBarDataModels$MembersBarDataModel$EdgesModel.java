/*
 * Pairs one member node with an admin flag and carries the pair through JSON, parcels and GraphQL
 * visitors. In a parcel it is one byte for the flag followed by the node parcelable. A visitor
 * descends into the node only when it accepts the edge.
 */
package com.facebook.groups.widget.membersbar.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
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
 * One member of a group and whether that member administers it.
 */
@JsonDeserialize(using = MembersBarDataModels_MembersBarDataModel_EdgesModelDeserializer.class)
@JsonSerialize(using = MembersBarDataModels_MembersBarDataModel_EdgesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MembersBarDataModels$MembersBarDataModel$EdgesModel implements Parcelable, GraphQLVisitableModel, Cloneable {
  public static final Parcelable.Creator<MembersBarDataModels$MembersBarDataModel$EdgesModel> CREATOR = new Parcelable.Creator<MembersBarDataModels$MembersBarDataModel$EdgesModel>() {
    @Override
    public MembersBarDataModels$MembersBarDataModel$EdgesModel createFromParcel(Parcel parcel) {
      return new MembersBarDataModels$MembersBarDataModel$EdgesModel(parcel);
    }

    @Override
    public MembersBarDataModels$MembersBarDataModel$EdgesModel[] newArray(int size) {
      return new MembersBarDataModels$MembersBarDataModel$EdgesModel[size];
    }
  };

  /**
   * Read from is_group_admin but exposed through getIsAdmin.
   */
  @JsonProperty("is_group_admin")
  final boolean isGroupAdmin;
  /**
   * May be null; MembersBarView skips edges whose node is null.
   */
  @JsonProperty("node")
  @Nullable
  final MembersBarDataModels$GroupMemberDataModel node;

  /** Jackson fills the fields after this. */
  private MembersBarDataModels$MembersBarDataModel$EdgesModel() {
    // Defaults: not an admin and no node.
    this.isGroupAdmin = false;
    this.node = null;
  }

  private MembersBarDataModels$MembersBarDataModel$EdgesModel(Parcel parcel) {
    // Same order as writeToParcel, the flag byte first and then the node; any byte other than 1
    // reads as false.
    this.isGroupAdmin = parcel.readByte() == 1;
    this.node = (MembersBarDataModels$GroupMemberDataModel) parcel.readParcelable(MembersBarDataModels$GroupMemberDataModel.class.getClassLoader());
  }

  public final boolean getIsAdmin() {
    return isGroupAdmin;
  }

  @Nullable
  public final MembersBarDataModels$GroupMemberDataModel getNode() {
    return node;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeByte((byte) (isGroupAdmin ? 1 : 0));
    // A null node is written as null and read back as null by the parcel constructor.
    parcel.writeParcelable(node, flags);
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's shared table rather than building a new one.
    return MembersBarDataModels_MembersBarDataModel_EdgesModelDeserializer.jsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // Fixed whatever the content, unlike the member's type, which falls back to User only when
    // __type__ is missing.
    return GraphQLObjectType$ObjectType.GroupMembersEdge;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // The result of visit decides whether the node, and through it the picture, are visited too.
    if (visitor.visit(this) && node != null) {
      node.accept(visitor);
    }
  }

  @Override
  public final Object clone() {
    try {
      // Shallow copy: the clone and the original share one node instance.
      return super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }
}
