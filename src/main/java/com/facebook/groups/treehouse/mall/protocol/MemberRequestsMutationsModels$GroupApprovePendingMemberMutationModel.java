/*
 * Holds the server's answer to the approve mutation, one nullable string, and moves it between
 * JSON, Parcel and the GraphQL visitor. Jackson builds it through the private no-argument
 * constructor and fills the final field by the annotated key, while the Parcel path goes through
 * CREATOR and the one-argument constructor. getGraphQLFieldNameToJsonFieldMap returns the
 * deserializer's static map, so the two classes must agree on the field name.
 */
package com.facebook.groups.treehouse.mall.protocol;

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
 * The answer to the GroupApprovePendingMember mutation: the client mutation id the request was sent with.
 */
@JsonDeserialize(using = MemberRequestsMutationsModels_GroupApprovePendingMemberMutationModelDeserializer.class)
@JsonSerialize(using = MemberRequestsMutationsModels_GroupApprovePendingMemberMutationModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MemberRequestsMutationsModels$GroupApprovePendingMemberMutationModel implements Parcelable, GraphQLVisitableModel, Cloneable {
  public static final Parcelable.Creator<MemberRequestsMutationsModels$GroupApprovePendingMemberMutationModel> CREATOR = new Parcelable.Creator<MemberRequestsMutationsModels$GroupApprovePendingMemberMutationModel>() {
    @Override
    public MemberRequestsMutationsModels$GroupApprovePendingMemberMutationModel createFromParcel(Parcel parcel) {
      // Reads exactly the one string that writeToParcel writes; adding a field means reading and
      // writing it in the same order in both places.
      return new MemberRequestsMutationsModels$GroupApprovePendingMemberMutationModel(parcel.readString());
    }

    @Override
    public MemberRequestsMutationsModels$GroupApprovePendingMemberMutationModel[] newArray(int size) {
      return new MemberRequestsMutationsModels$GroupApprovePendingMemberMutationModel[size];
    }
  };

  @JsonProperty("client_mutation_id")
  @Nullable
  final String clientMutationId;

  /** Jackson fills the field after this. */
  private MemberRequestsMutationsModels$GroupApprovePendingMemberMutationModel() {
    this(null);
  }

  private MemberRequestsMutationsModels$GroupApprovePendingMemberMutationModel(@Nullable String clientMutationId) {
    this.clientMutationId = clientMutationId;
  }

  @Nullable
  public final String getClientMutationId() {
    return clientMutationId;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // A null id is written and read back as null.
    parcel.writeString(clientMutationId);
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Touching this map loads the deserializer class, whose static block registers it and looks
    // the field up by the name "clientMutationId".
    return MemberRequestsMutationsModels_GroupApprovePendingMemberMutationModelDeserializer.fieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // Matches the payload type named in the approve mutation's query text.
    return GraphQLObjectType$ObjectType.GroupApprovePendingMemberResponsePayload;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // Only this object is visited; it holds no child models to walk.
    visitor.visit(this);
  }

  @Override
  public final Object clone() {
    try {
      // The copy is shallow and shares the same immutable string. The class implements Cloneable,
      // so the catch cannot run in practice and is turned into an AssertionError.
      return super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }
}
