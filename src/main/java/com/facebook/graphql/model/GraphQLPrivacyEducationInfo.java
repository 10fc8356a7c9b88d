/*
 * Holds a privacy scope's two education blocks, one about resharing and one about tag expansion.
 * When the object comes from a flat buffer, only the position is kept, and each getter reads its
 * slot on first use. pack and writeToParcel both go through the getters, so values that still live
 * only in the buffer are included when the object is repacked or parceled.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.nio.ByteBuffer;

import javax.annotation.Nullable;

/**
 * The privacy education a privacy scope carries: about resharing, and about tag expansion.
 */
@JsonDeserialize(using = GraphQLPrivacyEducationInfoDeserializer.class)
public class GraphQLPrivacyEducationInfo implements Parcelable, Flattenable {
  public static final Parcelable.Creator<GraphQLPrivacyEducationInfo> CREATOR = new Parcelable.Creator<GraphQLPrivacyEducationInfo>() {
    @Override
    public GraphQLPrivacyEducationInfo createFromParcel(Parcel source) {
      return new GraphQLPrivacyEducationInfo(source);
    }

    @Override
    public GraphQLPrivacyEducationInfo[] newArray(int size) {
      return new GraphQLPrivacyEducationInfo[size];
    }
  };

  @JsonProperty("reshare_education_info")
  @Nullable private GraphQLReshareEducationInfo reshareEducationInfo;
  @JsonProperty("tag_expansion_education")
  @Nullable private GraphQLTagExpansionEducationInfo tagExpansionEducation;
  /**
   * Kept by initFromBuffer for the lazy getters. A null buffer means the fields are used as they
   * stand.
   */
  @Nullable private ByteBuffer buffer;
  private int bufferOffset;

  public GraphQLPrivacyEducationInfo() {
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected GraphQLPrivacyEducationInfo(Parcel parcel) {
    // Same order as writeToParcel: reshare first, then tag expansion.
    reshareEducationInfo = (GraphQLReshareEducationInfo) parcel.readParcelable(GraphQLReshareEducationInfo.class.getClassLoader());
    tagExpansionEducation = (GraphQLTagExpansionEducationInfo) parcel.readParcelable(GraphQLTagExpansionEducationInfo.class.getClassLoader());
  }

  @JsonGetter("reshare_education_info")
  @Nullable
  public GraphQLReshareEducationInfo getReshareEducationInfo() {
    // The buffer is read only while the field is null. If the read gives null, the field stays
    // null and the next call reads again.
    if (buffer != null && reshareEducationInfo == null) {
      reshareEducationInfo = FlatBuffer.getFlattenable(buffer, bufferOffset, 0, GraphQLReshareEducationInfo.class);
    }
    return reshareEducationInfo;
  }

  @JsonGetter("tag_expansion_education")
  @Nullable
  public GraphQLTagExpansionEducationInfo getTagExpansionEducation() {
    // Same lazy pattern as the reshare getter, but from slot 1.
    if (buffer != null && tagExpansionEducation == null) {
      tagExpansionEducation = FlatBuffer.getFlattenable(buffer, bufferOffset, 1, GraphQLTagExpansionEducationInfo.class);
    }
    return tagExpansionEducation;
  }

  /** Both fields are read from the buffer when first asked for. */
  @Override
  public final void initFromBuffer(ByteBuffer buffer, int bufferOffset) {
    this.buffer = buffer;
    this.bufferOffset = bufferOffset;
  }

  /** Slot numbers must match the reads in the getters. */
  @Override
  public final int pack(FlatBufferBuilder builder) {
    // Both child offsets are made before startObject, because a nested object cannot be built
    // while this table is open.
    int reshareOffset = builder.createFlattenable(getReshareEducationInfo());
    int tagExpansionOffset = builder.createFlattenable(getTagExpansionEducation());
    builder.startObject(2);
    builder.addObject(0, reshareOffset);
    builder.addObject(1, tagExpansionOffset);
    return builder.endObject();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Uses the getters rather than the fields, so a buffer-backed object is not parceled as empty.
    parcel.writeParcelable(getReshareEducationInfo(), flags);
    parcel.writeParcelable(getTagExpansionEducation(), flags);
  }
}
