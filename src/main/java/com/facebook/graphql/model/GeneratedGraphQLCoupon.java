/*
 * Holds a coupon's claim, active, expired and stopped flags plus its id and url, and moves them
 * through a six-slot flat buffer table, an Android Parcel and a Jackson mapping. initFromBuffer
 * reads the four flags from slots 0, 2, 3 and 4 at once. getId and getUrlString read slots 1 and 5
 * only when first called and then keep the result. pack and writeToParcel both go through the
 * getters, so a buffer-backed coupon is loaded before it is written. The slot numbers and the
 * Parcel order follow the field declaration order and must stay matched.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Base model for Coupon. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order, and the type sits
 * in the last slot.
 */
public abstract class GeneratedGraphQLCoupon implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  private ByteBuffer buffer = null;
  private int bufferOffset;
  /**
   * Public, starts at 0, and is carried by neither pack, initFromBuffer nor the Parcel methods.
   */
  public int trackingId = 0;

  /**
   * Declared in slot order: this field is slot 0, id is 1, isActive 2, isExpired 3, isStopped 4
   * and urlString 5.
   */
  @JsonProperty("has_viewer_claimed_with_override")
  private boolean hasViewerClaimedWithOverride;
  @JsonProperty("id")
  @Nullable
  private String id;
  @JsonProperty("is_active")
  private boolean isActive;
  @JsonProperty("is_expired")
  private boolean isExpired;
  @JsonProperty("is_stopped")
  private boolean isStopped;
  @JsonProperty("url")
  @Nullable
  private String urlString;

  public static final Parcelable.Creator<GraphQLCoupon> CREATOR = new Parcelable.Creator<GraphQLCoupon>() {
    @Override
    public GraphQLCoupon createFromParcel(Parcel source) {
      return new GraphQLCoupon(source);
    }

    @Override
    public GraphQLCoupon[] newArray(int size) {
      return new GraphQLCoupon[size];
    }
  };

  public GeneratedGraphQLCoupon() {}

  @JsonGetter("has_viewer_claimed_with_override")
  public boolean getHasViewerClaimedWithOverride() {
    return hasViewerClaimedWithOverride;
  }

  @JsonGetter("id")
  @Nullable
  public String getId() {
    // Reads slot 1 only while a buffer is set and id is null. Objects made from a Parcel or by
    // Jackson have no buffer and return the field as it is.
    if (buffer != null && id == null) {
      id = FlatBuffer.getString(buffer, bufferOffset, 1);
    }
    return id;
  }

  /** Where the coupon's offer can be claimed on the web. */
  @JsonGetter("url")
  @Nullable
  public String getUrlString() {
    // The same lazy read as getId, from slot 5; a null result is looked up again on the next call.
    if (buffer != null && urlString == null) {
      urlString = FlatBuffer.getString(buffer, bufferOffset, 5);
    }
    return urlString;
  }

  @JsonGetter("is_active")
  public boolean getIsActive() {
    return isActive;
  }

  @JsonGetter("is_expired")
  public boolean getIsExpired() {
    return isExpired;
  }

  @JsonGetter("is_stopped")
  public boolean getIsStopped() {
    return isStopped;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLCouponDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Coupon;
  }

  @Override
  public final void accept(GraphQLModelVisitor modelVisitor) {
    // A coupon has no child models, so the visitor's answer changes nothing.
    modelVisitor.visit((GraphQLVisitableModel) this);
  }

  @Override
  public Object clone() {
    try {
      // A shallow copy that shares buffer with the original; any throwable is passed on unchanged
      // through rethrow.
      return super.clone();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Numbers are read at once; strings, lists, enums and nested models wait for their getters.
   */
  public final void initFromBuffer(ByteBuffer _buffer, int _bufferOffset) {
    // id and urlString are not cleared here, so values set before this call take precedence over
    // the buffer in the getters.
    buffer = _buffer;
    bufferOffset = _bufferOffset;
    // Only a stored byte of 1 counts as true. pack writes 1 or 0, so its own tables read back
    // exactly; for example, a table written with isActive true has 1 in slot 2 and gives isActive
    // true here.
    hasViewerClaimedWithOverride = FlatBuffer.readByte(buffer, bufferOffset, 0) == 1;
    isActive = FlatBuffer.readByte(buffer, bufferOffset, 2) == 1;
    isExpired = FlatBuffer.readByte(buffer, bufferOffset, 3) == 1;
    isStopped = FlatBuffer.readByte(buffer, bufferOffset, 4) == 1;
  }

  public final int pack(FlatBufferBuilder builder) {
    // Six slots, 0 to 5, one for each field in declaration order.
    builder.startObject(6);
    builder.addByte(0, getHasViewerClaimedWithOverride() ? (byte) 1 : (byte) 0);
    // Calling getId here loads it from any current buffer before it is written.
    builder.addString(1, getId());
    builder.addByte(2, getIsActive() ? (byte) 1 : (byte) 0);
    builder.addByte(3, getIsExpired() ? (byte) 1 : (byte) 0);
    builder.addByte(4, getIsStopped() ? (byte) 1 : (byte) 0);
    builder.addString(5, getUrlString());
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLCoupon(Parcel source) {
    // Each boolean is one byte and each string is read with readString, in the same order
    // writeToParcel uses. Swapping two reads on either side would shift every later field.
    hasViewerClaimedWithOverride = source.readByte() == 1;
    id = source.readString();
    isActive = source.readByte() == 1;
    isExpired = source.readByte() == 1;
    isStopped = source.readByte() == 1;
    urlString = source.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte(getHasViewerClaimedWithOverride() ? (byte) 1 : (byte) 0);
    dest.writeString(getId());
    dest.writeByte(getIsActive() ? (byte) 1 : (byte) 0);
    dest.writeByte(getIsExpired() ? (byte) 1 : (byte) 0);
    dest.writeByte(getIsStopped() ? (byte) 1 : (byte) 0);
    dest.writeString(getUrlString());
  }

  public int getTrackingId() {
    return trackingId;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Where it is called, T is inferred as RuntimeException, so no throws clause is needed; the
    // erased cast lets the original throwable go on unchanged.
    throw (T) thrown;
  }
}
