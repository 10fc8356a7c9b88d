/*
 * An image model that can be filled from JSON through GraphQLImageDeserializer, from a Parcel,
 * from a GraphQLImage$Builder, from a bare address, or over a FlatBuffer via initFromBuffer. With
 * a buffer attached, numbers and flags are copied at once. The name and address strings load
 * lazily through their getters, which pack and writeToParcel call so that no value is skipped.
 * getUri keeps a cached parsed Uri on top of the address string, and that cached value is neither
 * parcelled nor packed.
 */
package com.facebook.graphql.model;

import android.net.Uri;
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
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * An image: its address, size in pixels, name and scale.
 */
@JsonDeserialize(using = GraphQLImageDeserializer.class)
public class GraphQLImage implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  public static final Parcelable.Creator<GraphQLImage> CREATOR = new Parcelable.Creator<GraphQLImage>() {
    @Override
    public GraphQLImage createFromParcel(Parcel source) {
      return new GraphQLImage(source);
    }

    @Override
    public GraphQLImage[] newArray(int size) {
      return new GraphQLImage[size];
    }
  };

  @JsonProperty("height")
  private int height;
  @JsonProperty("name")
  @Nullable private String name;
  @JsonProperty("scale")
  private double scale;
  @JsonProperty("uri")
  @Nullable private String uri;
  @JsonProperty("width")
  private int width;
  // Whether the image may be scaled to the width it is shown at (else its size is worked out from
  // the media), and whether it is shown across the full width of the feed.
  @JsonProperty("is_scalable")
  private boolean isScalable;
  @JsonProperty("is_full_width")
  private boolean isFullWidth;
  /** Parsed form of the address, made on the first getUri call. */
  @Nullable private Uri parsedUri;
  @Nullable private ByteBuffer buffer;
  private int bufferOffset;

  public GraphQLImage() {
  }

  /** An image known only by its address, such as one picked on the device. */
  public GraphQLImage(@Nullable String uri) {
    // All other fields keep their defaults: 0 for sizes and scale, null for name, false for both
    // flags.
    this.uri = uri;
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected GraphQLImage(Parcel parcel) {
    // The order must match writeToParcel: height, name, scale, uri, width, then the two flags as
    // bytes.
    height = parcel.readInt();
    name = parcel.readString();
    scale = parcel.readDouble();
    uri = parcel.readString();
    width = parcel.readInt();
    // Only a byte of exactly 1 reads as true; writeToParcel writes only 1 or 0.
    isScalable = parcel.readByte() == 1;
    isFullWidth = parcel.readByte() == 1;
  }

  protected GraphQLImage(GraphQLImage$Builder builder) {
    height = builder.height;
    name = builder.name;
    scale = builder.scale;
    uri = builder.uri;
    width = builder.width;
  }

  @JsonGetter("height")
  public int getHeight() {
    return height;
  }

  @JsonGetter("name")
  @Nullable
  public String getName() {
    // Slot 1 is read only while name is still null, and the result is cached; a null read is
    // retried on the next call.
    if (buffer != null && name == null) {
      name = FlatBuffer.getString(buffer, bufferOffset, 1);
    }
    return name;
  }

  @JsonGetter("scale")
  public double getScale() {
    return scale;
  }

  @JsonGetter("uri")
  @Nullable
  public String getUriString() {
    // The same lazy pattern as getName, reading slot 3; getUri builds on this string.
    if (buffer != null && uri == null) {
      uri = FlatBuffer.getString(buffer, bufferOffset, 3);
    }
    return uri;
  }

  @JsonGetter("width")
  public int getWidth() {
    return width;
  }

  @JsonGetter("is_scalable")
  public boolean isScalable() {
    return isScalable;
  }

  @JsonGetter("is_full_width")
  public boolean isFullWidth() {
    return isFullWidth;
  }

  @Override
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLImageDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Image;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    visitor.visit(this);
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
    // Numbers and flags are copied now: slots 0, 2 and 4 hold height, scale and width, and slots 5
    // and 6 hold the flags, where any non-zero byte means true.
    height = FlatBuffer.getInt(buffer, bufferOffset, 0);
    scale = FlatBuffer.getDouble(buffer, bufferOffset, 2);
    width = FlatBuffer.getInt(buffer, bufferOffset, 4);
    isScalable = FlatBuffer.getByte(buffer, bufferOffset, 5) != 0;
    isFullWidth = FlatBuffer.getByte(buffer, bufferOffset, 6) != 0;
  }

  /** Slot numbers must match the reads in initFromBuffer and the getters. */
  @Override
  public final int pack(FlatBufferBuilder builder) {
    // 7 is the slot count. The layout is height 0, name 1, scale 2, uri 3, width 4, is_scalable 5,
    // is_full_width 6, and it must agree with initFromBuffer and the getters. Strings go through
    // their getters so that buffer-backed ones are loaded first.
    builder.startObject(7);
    builder.addInt(0, getHeight());
    builder.addString(1, getName());
    builder.addDouble(2, getScale());
    builder.addString(3, getUriString());
    builder.addInt(4, getWidth());
    // Booleans are stored as a byte: true becomes 1 and false becomes 0.
    builder.addByte(5, (byte) (isScalable() ? 1 : 0));
    builder.addByte(6, (byte) (isFullWidth() ? 1 : 0));
    return builder.endObject();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(getHeight());
    parcel.writeString(getName());
    parcel.writeDouble(getScale());
    parcel.writeString(getUriString());
    parcel.writeInt(getWidth());
    parcel.writeByte((byte) (isScalable() ? 1 : 0));
    parcel.writeByte((byte) (isFullWidth() ? 1 : 0));
  }

  /** The address parsed as a Uri, or null when the image has none. */
  @Nullable
  public final Uri getUri() {
    // Parsed once and cached; while the address is null, nothing is cached and a later call tries
    // again. For an image whose uri is "a/b.png", the first call parses it and every later call
    // returns that same Uri object.
    if (parsedUri == null && getUriString() != null) {
      parsedUri = Uri.parse(getUriString());
    }
    return parsedUri;
  }
}
