/*
 * Holds three tag-expansion education values that can arrive by JSON, by Android Parcel or from a
 * flat buffer, and writes them back out to a Parcel or a flat buffer. The two flags are copied
 * eagerly in initFromBuffer. The text stays in the buffer until getEducationContent first reads it
 * and caches it. pack and writeToParcel both go through the getters, so text backed by the buffer
 * is resolved before it is written.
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
 * What a viewer is told about tagged people's friends seeing a post (tag expansion).
 */
@JsonDeserialize(using = GraphQLTagExpansionEducationInfoDeserializer.class)
public class GraphQLTagExpansionEducationInfo implements Parcelable, Flattenable {
  /**
   * Standard Parcelable hook; createFromParcel rebuilds the object through the protected Parcel
   * constructor.
   */
  public static final Parcelable.Creator<GraphQLTagExpansionEducationInfo> CREATOR = new Parcelable.Creator<GraphQLTagExpansionEducationInfo>() {
    @Override
    public GraphQLTagExpansionEducationInfo createFromParcel(Parcel source) {
      return new GraphQLTagExpansionEducationInfo(source);
    }

    @Override
    public GraphQLTagExpansionEducationInfo[] newArray(int size) {
      return new GraphQLTagExpansionEducationInfo[size];
    }
  };

  /**
   * The deserializer finds this field by its Java name, so renaming it makes that class fail its
   * static initialization.
   */
  @JsonProperty("eligible_for_education")
  private boolean eligibleForEducation;
  @JsonProperty("show_active_education")
  private boolean showActiveEducation;
  @JsonProperty("education_content")
  @Nullable private String educationContent;
  /**
   * Set only by initFromBuffer; while it is null, getEducationContent returns the field as it
   * stands.
   */
  @Nullable private ByteBuffer buffer;
  private int bufferOffset;

  public GraphQLTagExpansionEducationInfo() {
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected GraphQLTagExpansionEducationInfo(Parcel parcel) {
    // Only a byte of exactly 1 reads as true; writeToParcel only ever writes 1 or 0.
    eligibleForEducation = parcel.readByte() == 1;
    showActiveEducation = parcel.readByte() == 1;
    educationContent = parcel.readString();
  }

  /** Whether the viewer may be shown this education at all. */
  @JsonGetter("eligible_for_education")
  public boolean getEligibleForEducation() {
    return eligibleForEducation;
  }

  /** Whether the education is to be shown now, rather than only on request. */
  @JsonGetter("show_active_education")
  public boolean getShowActiveEducation() {
    return showActiveEducation;
  }

  /** The text the viewer is shown. */
  @JsonGetter("education_content")
  @Nullable
  public String getEducationContent() {
    // A text that is already set, for instance from JSON, takes precedence over the buffer, and a
    // non-null value read from the buffer is cached for later calls.
    if (buffer != null && educationContent == null) {
      educationContent = FlatBuffer.getString(buffer, bufferOffset, 2);
    }
    return educationContent;
  }

  /** Primitive fields are copied at once; the text is read from the buffer when first asked for. */
  @Override
  public final void initFromBuffer(ByteBuffer buffer, int bufferOffset) {
    this.buffer = buffer;
    this.bufferOffset = bufferOffset;
    // Here any non-zero byte counts as true, so a byte of 2 gives true.
    eligibleForEducation = FlatBuffer.getByte(buffer, bufferOffset, 0) != 0;
    showActiveEducation = FlatBuffer.getByte(buffer, bufferOffset, 1) != 0;
  }

  /** Slot numbers must match the reads in initFromBuffer and the getters. */
  @Override
  public final int pack(FlatBufferBuilder builder) {
    builder.startObject(3);
    builder.addByte(0, (byte) (getEligibleForEducation() ? 1 : 0));
    builder.addByte(1, (byte) (getShowActiveEducation() ? 1 : 0));
    builder.addString(2, getEducationContent());
    return builder.endObject();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The order must match the Parcel constructor: two flag bytes, then the string.
    parcel.writeByte((byte) (getEligibleForEducation() ? 1 : 0));
    parcel.writeByte((byte) (getShowActiveEducation() ? 1 : 0));
    parcel.writeString(getEducationContent());
  }
}
