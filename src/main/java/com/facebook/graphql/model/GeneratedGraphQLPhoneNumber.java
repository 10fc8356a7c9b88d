/*
 * Models a phone number as three optional strings (display, national and universal) that can be
 * filled from JSON through the Jackson annotations, from a Parcel, or lazily from a flatbuffer.
 * After initFromBuffer records a buffer and offset, each getter decodes its string from slot 0, 1
 * or 2 on first use and caches it in the field. pack writes the same three slots back through the
 * getters. writeToParcel and the Parcel constructor use one fixed order, so those two must change
 * together.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class GeneratedGraphQLPhoneNumber implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * The creator yields the concrete GraphQLPhoneNumber subclass, since this class is abstract and
   * cannot be instantiated itself.
   */
  public static final Parcelable.Creator<GraphQLPhoneNumber> CREATOR = new GeneratedGraphQLPhoneNumber$1();

  /**
   * Starts at 0 and is returned by getTrackingId; nothing in this class assigns it.
   */
  public int trackingId = 0;

  // Flatbuffer state:
  private ByteBuffer flatBufferData;
  /**
   * Meaningful only while flatBufferData is non-null; initFromBuffer sets both together.
   */
  private int flatBufferOffset;

  @JsonProperty("display_number")
  @Nullable
  private String displayNumber;

  @Nullable
  @JsonGetter("display_number")
  public String getDisplayNumber() {
    // The buffer is consulted only while the field is still null, so a value set from JSON or a
    // Parcel wins; if the decoded value is null, the buffer is read again on the next call.
    if (flatBufferData != null && displayNumber == null) {
      displayNumber = FlatBuffer.getString(flatBufferData, flatBufferOffset, 0);
    }
    return displayNumber;
  }

  @JsonProperty("national_number")
  @Nullable
  private String nationalNumber;

  @Nullable
  @JsonGetter("national_number")
  public String getNationalNumber() {
    if (flatBufferData != null && nationalNumber == null) {
      // Slot 1 must match the index pack uses for the national number.
      nationalNumber = FlatBuffer.getString(flatBufferData, flatBufferOffset, 1);
    }
    return nationalNumber;
  }

  @JsonProperty("universal_number")
  @Nullable
  private String universalNumber;

  @Nullable
  @JsonGetter("universal_number")
  public String getUniversalNumber() {
    if (flatBufferData != null && universalNumber == null) {
      // Slot 2 must match the index pack uses for the universal number.
      universalNumber = FlatBuffer.getString(flatBufferData, flatBufferOffset, 2);
    }
    return universalNumber;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLPhoneNumberDeserializer.fieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.PhoneNumber;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // The model has no child models, so the visitor's return value is not used.
    visitor.visit(this);
  }

  public GeneratedGraphQLPhoneNumber() {
  }

  @Override
  public Object clone() {
    try {
      // Object.clone gives a shallow copy, so the clone shares the same buffer and string
      // references.
      return super.clone();
    } catch (Throwable throwable) {
      // cloning is supported - GraphQLModels implement Cloneable
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Set the flatbuffer data.
   */
  public final void initFromBuffer(ByteBuffer byteBuffer, int offset) {
    // Cached string fields are not cleared, so values already read or set survive a later call
    // with a different buffer.
    this.flatBufferData = byteBuffer;
    this.flatBufferOffset = offset;
  }

  public final int pack(FlatBufferBuilder flatBufferBuilder) {
    // Three slots are reserved; the indices 0 to 2 below must stay under this count and match the
    // getters.
    flatBufferBuilder.startObject(3);
    // Going through the getters decodes buffer-backed strings before they are repacked.
    flatBufferBuilder.addString(0, getDisplayNumber());
    flatBufferBuilder.addString(1, getNationalNumber());
    flatBufferBuilder.addString(2, getUniversalNumber());
    return flatBufferBuilder.endObject();
  }

  // For Parcelable
  protected GeneratedGraphQLPhoneNumber(Parcel parcel) {
    // Read order must mirror writeToParcel: display, then national, then universal.
    displayNumber = parcel.readString();
    nationalNumber = parcel.readString();
    universalNumber = parcel.readString();

  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Getters are used so a buffer-backed instance still writes its real values.
    parcel.writeString(getDisplayNumber());
    parcel.writeString(getNationalNumber());
    parcel.writeString(getUniversalNumber());

  }

  @Override
  public int describeContents() {
    return 0;
  }

  public int getTrackingId() {
    return this.trackingId;
  }

  // Rethrows the given throwable unchanged, without declaring or wrapping it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Declaring a RuntimeException return lets callers write "throw sneakyThrow(t)" so the
    // compiler sees the path end.
    throw (T) thrown;
  }

}
