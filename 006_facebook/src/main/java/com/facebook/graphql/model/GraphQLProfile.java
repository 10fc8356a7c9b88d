package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * A profile that a story names: a person, a page or a group.
 */
@JsonDeserialize(using = GraphQLProfileDeserializer.class)
public class GraphQLProfile implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  public static final Parcelable.Creator<GraphQLProfile> CREATOR = new Parcelable.Creator<GraphQLProfile>() {
    @Override
    public GraphQLProfile createFromParcel(Parcel source) {
      return new GraphQLProfile(source);
    }

    @Override
    public GraphQLProfile[] newArray(int size) {
      return new GraphQLProfile[size];
    }
  };

  @JsonProperty("id")
  @Nullable private String id;
  @JsonProperty("name")
  @Nullable private String name;
  @JsonProperty("profile_picture")
  @Nullable private GraphQLImage profilePicture;
  @JsonProperty("is_verified")
  private boolean isVerified;
  @JsonProperty("__type__")
  @Nullable private GraphQLObjectType objectType;
  @Nullable private ByteBuffer buffer;
  private int bufferOffset;

  public GraphQLProfile() {
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected GraphQLProfile(Parcel parcel) {
    id = parcel.readString();
    name = parcel.readString();
    profilePicture = (GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader());
    isVerified = parcel.readByte() == 1;
    objectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
  }

  @JsonGetter("id")
  @Nullable
  public String getId() {
    if (buffer != null && id == null) {
      id = FlatBuffer.getString(buffer, bufferOffset, 0);
    }
    return id;
  }

  @JsonGetter("name")
  @Nullable
  public String getName() {
    if (buffer != null && name == null) {
      name = FlatBuffer.getString(buffer, bufferOffset, 1);
    }
    return name;
  }

  @JsonGetter("profile_picture")
  @Nullable
  public GraphQLImage getProfilePicture() {
    if (buffer != null && profilePicture == null) {
      profilePicture = FlatBuffer.getFlattenable(buffer, bufferOffset, 2, GraphQLImage.class);
    }
    return profilePicture;
  }

  @JsonGetter("is_verified")
  public boolean getIsVerified() {
    return isVerified;
  }

  @JsonGetter("__type__")
  @Nullable
  public GraphQLObjectType getObjectType() {
    if (buffer != null && objectType == null) {
      GraphQLObjectType$ObjectType type = FlatBuffer.getEnum(buffer, bufferOffset, 4, GraphQLObjectType$ObjectType.class);
      if (type != null) {
        objectType = new GraphQLObjectType(type);
      }
    }
    return objectType;
  }

  @Override
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLProfileDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Profile;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    if (visitor.visit(this)) {
      if (getProfilePicture() != null) {
        getProfilePicture().accept(visitor);
      }
    }
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }

  /** Primitive fields are copied at once; the others are read from the buffer when first asked for. */
  @Override
  public final void initFromBuffer(ByteBuffer buffer, int bufferOffset) {
    this.buffer = buffer;
    this.bufferOffset = bufferOffset;
    isVerified = FlatBuffer.getByte(buffer, bufferOffset, 3) != 0;
  }

  /** Slot numbers must match the reads in initFromBuffer and the getters. */
  @Override
  public final int pack(FlatBufferBuilder builder) {
    int profilePictureOffset = builder.createFlattenable(getProfilePicture());
    builder.startObject(5);
    builder.addString(0, getId());
    builder.addString(1, getName());
    builder.addObject(2, profilePictureOffset);
    builder.addByte(3, (byte) (getIsVerified() ? 1 : 0));
    if (getObjectType() != null) {
      builder.addEnum(4, getObjectType().getType());
    }
    return builder.endObject();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(getId());
    parcel.writeString(getName());
    parcel.writeParcelable(getProfilePicture(), flags);
    parcel.writeByte((byte) (getIsVerified() ? 1 : 0));
    parcel.writeParcelable(getObjectType(), flags);
  }
}
