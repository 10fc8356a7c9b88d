/*
 * Holds one nullable uri and carries it along three paths. Jackson sets the field through the
 * private no-argument constructor, a parcel carries it as a single string, and a GraphQL visitor
 * sees it as a leaf of type Image. The JSON key table this model exposes is the one its
 * deserializer owns.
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
 * A member's profile picture: its uri only.
 */
@JsonDeserialize(using = MembersBarDataModels_GroupMemberDataModel_ProfilePictureModelDeserializer.class)
@JsonSerialize(using = MembersBarDataModels_GroupMemberDataModel_ProfilePictureModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MembersBarDataModels$GroupMemberDataModel$ProfilePictureModel implements Parcelable, GraphQLVisitableModel, Cloneable {
  public static final Parcelable.Creator<MembersBarDataModels$GroupMemberDataModel$ProfilePictureModel> CREATOR = new Parcelable.Creator<MembersBarDataModels$GroupMemberDataModel$ProfilePictureModel>() {
    @Override
    public MembersBarDataModels$GroupMemberDataModel$ProfilePictureModel createFromParcel(Parcel parcel) {
      // Reads exactly the one string that writeToParcel writes; changing either side alone would
      // misread the parcel.
      return new MembersBarDataModels$GroupMemberDataModel$ProfilePictureModel(parcel.readString());
    }

    @Override
    public MembersBarDataModels$GroupMemberDataModel$ProfilePictureModel[] newArray(int size) {
      return new MembersBarDataModels$GroupMemberDataModel$ProfilePictureModel[size];
    }
  };

  @JsonProperty("uri")
  @Nullable
  final String uri;

  /** Jackson fills the uri after this. */
  private MembersBarDataModels$GroupMemberDataModel$ProfilePictureModel() {
    // uri starts as null here and stays null unless deserialization sets it.
    this(null);
  }

  private MembersBarDataModels$GroupMemberDataModel$ProfilePictureModel(@Nullable String uri) {
    this.uri = uri;
  }

  @Nullable
  public final String getUri() {
    return uri;
  }

  @Override
  public final int describeContents() {
    // Zero because the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(uri);
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's shared static table, not a copy.
    return MembersBarDataModels_GroupMemberDataModel_ProfilePictureModelDeserializer.jsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Image;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // Visits only this model; it has no child models to descend into.
    visitor.visit(this);
  }

  @Override
  public final Object clone() {
    try {
      // Object.clone makes a shallow copy, which here shares only the immutable uri string. Since
      // the class implements Cloneable, the AssertionError branch is not expected to run.
      return super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }
}
