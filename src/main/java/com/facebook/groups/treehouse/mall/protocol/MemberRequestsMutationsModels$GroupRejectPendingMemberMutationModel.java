/*
 * Holds the server's answer to the reject mutation, one nullable string, and carries it through
 * JSON, Parcel and the GraphQL visitor. Jackson creates it with the private no-argument
 * constructor and fills the final field under the "client_mutation_id" key. The Parcel path uses
 * CREATOR and the one-argument constructor. The field map comes from the deserializer's static
 * map, so a rename here must be matched there.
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
 * The answer to the GroupRejectPendingMember mutation: the client mutation id the request was sent with.
 */
@JsonDeserialize(using = MemberRequestsMutationsModels_GroupRejectPendingMemberMutationModelDeserializer.class)
@JsonSerialize(using = MemberRequestsMutationsModels_GroupRejectPendingMemberMutationModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MemberRequestsMutationsModels$GroupRejectPendingMemberMutationModel implements Parcelable, GraphQLVisitableModel, Cloneable {
  public static final Parcelable.Creator<MemberRequestsMutationsModels$GroupRejectPendingMemberMutationModel> CREATOR = new Parcelable.Creator<MemberRequestsMutationsModels$GroupRejectPendingMemberMutationModel>() {
    @Override
    public MemberRequestsMutationsModels$GroupRejectPendingMemberMutationModel createFromParcel(Parcel parcel) {
      // Reads the single string that writeToParcel wrote; both sides must keep the same fields in
      // the same order.
      return new MemberRequestsMutationsModels$GroupRejectPendingMemberMutationModel(parcel.readString());
    }

    @Override
    public MemberRequestsMutationsModels$GroupRejectPendingMemberMutationModel[] newArray(int size) {
      return new MemberRequestsMutationsModels$GroupRejectPendingMemberMutationModel[size];
    }
  };

  @JsonProperty("client_mutation_id")
  @Nullable
  final String clientMutationId;

  /** Jackson fills the field after this. */
  private MemberRequestsMutationsModels$GroupRejectPendingMemberMutationModel() {
    this(null);
  }

  private MemberRequestsMutationsModels$GroupRejectPendingMemberMutationModel(@Nullable String clientMutationId) {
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
    // A null id survives the parcel round trip as null.
    parcel.writeString(clientMutationId);
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Reaching this map loads the deserializer class, which registers itself and finds the field
    // by the literal name "clientMutationId".
    return MemberRequestsMutationsModels_GroupRejectPendingMemberMutationModelDeserializer.fieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // Agrees with the payload type in the reject mutation's query text.
    return GraphQLObjectType$ObjectType.GroupRejectPendingMemberResponsePayload;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // Visits only this object, since it has no nested models.
    visitor.visit(this);
  }

  @Override
  public final Object clone() {
    try {
      // The copy is shallow and shares the immutable string. Because the class is Cloneable the
      // exception cannot occur, so it is rethrown as an AssertionError.
      return super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }
}
