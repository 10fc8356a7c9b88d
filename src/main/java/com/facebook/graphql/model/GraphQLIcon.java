/*
 * An icon model that can be filled four ways: by Jackson through GraphQLIconDeserializer, from a
 * Parcel, from a GraphQLIcon$Builder, or over a FlatBuffer via initFromBuffer. With a buffer
 * attached, the two ints are copied out at once and the two strings are loaded lazily by their
 * getters and cached in the fields. pack and writeToParcel read through the getters, so
 * buffer-backed strings are loaded before they are written. Both slot numbers and Parcel order run
 * height, localUrl, url, width.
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
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * An icon: its address, an address on the device if one is cached, and its size in pixels.
 */
@JsonDeserialize(using = GraphQLIconDeserializer.class)
public class GraphQLIcon implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  public static final Parcelable.Creator<GraphQLIcon> CREATOR = new Parcelable.Creator<GraphQLIcon>() {
    @Override
    public GraphQLIcon createFromParcel(Parcel source) {
      return new GraphQLIcon(source);
    }

    @Override
    public GraphQLIcon[] newArray(int size) {
      return new GraphQLIcon[size];
    }
  };

  @JsonProperty("height")
  private int height;
  @JsonProperty("local_url")
  @Nullable private String localUrl;
  @JsonProperty("url")
  @Nullable private String url;
  @JsonProperty("width")
  private int width;
  @Nullable private ByteBuffer buffer;
  private int bufferOffset;

  public GraphQLIcon() {
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected GraphQLIcon(Parcel parcel) {
    // The order must stay height, localUrl, url, width to match writeToParcel; any other order
    // would read an int where a string was written.
    height = parcel.readInt();
    localUrl = parcel.readString();
    url = parcel.readString();
    width = parcel.readInt();
  }

  /**
   * Copies all four fields; no buffer is attached, so the getters return these values as they are.
   */
  protected GraphQLIcon(GraphQLIcon$Builder builder) {
    height = builder.height;
    localUrl = builder.localUrl;
    url = builder.url;
    width = builder.width;
  }

  @JsonGetter("height")
  public int getHeight() {
    return height;
  }

  @JsonGetter("local_url")
  @Nullable
  public String getLocalUrl() {
    // Slot 1 is read only while the field is still null, and the result is cached. If the read
    // yields null, the field stays null and the next call reads the buffer again.
    if (buffer != null && localUrl == null) {
      localUrl = FlatBuffer.getString(buffer, bufferOffset, 1);
    }
    return localUrl;
  }

  @JsonGetter("url")
  @Nullable
  public String getUrl() {
    if (buffer != null && url == null) {
      url = FlatBuffer.getString(buffer, bufferOffset, 2);
    }
    return url;
  }

  @JsonGetter("width")
  public int getWidth() {
    return width;
  }

  @Override
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLIconDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Icon;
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
    // Ints are copied at once: slot 0 is height and slot 3 is width.
    height = FlatBuffer.getInt(buffer, bufferOffset, 0);
    width = FlatBuffer.getInt(buffer, bufferOffset, 3);
  }

  /** Slot numbers must match the reads in initFromBuffer and the getters. */
  @Override
  public final int pack(FlatBufferBuilder builder) {
    // 4 is the slot count; indices 0 to 3 here must match initFromBuffer and the getters, so url
    // is slot 2 in both places.
    builder.startObject(4);
    builder.addInt(0, getHeight());
    builder.addString(1, getLocalUrl());
    builder.addString(2, getUrl());
    builder.addInt(3, getWidth());
    return builder.endObject();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(getHeight());
    parcel.writeString(getLocalUrl());
    parcel.writeString(getUrl());
    parcel.writeInt(getWidth());
  }
}
