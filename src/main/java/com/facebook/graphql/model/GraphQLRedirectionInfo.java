/*
 * Holds one nullable URL string and moves it between three forms: JSON through the annotated field
 * and getter, an Android Parcel, and a flat buffer. When built from a buffer, only the buffer and
 * offset are stored, and getUrlString reads slot 0 on its first call and caches the result. pack
 * and writeToParcel both go through that getter, so an instance backed by a buffer still writes
 * the real value.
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
 * Where a link to an entity is redirected.
 */
@JsonDeserialize(using = GraphQLRedirectionInfoDeserializer.class)
public class GraphQLRedirectionInfo implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Lets Android rebuild instances from a Parcel through the protected constructor.
   */
  public static final Parcelable.Creator<GraphQLRedirectionInfo> CREATOR = new Parcelable.Creator<GraphQLRedirectionInfo>() {
    @Override
    public GraphQLRedirectionInfo createFromParcel(Parcel source) {
      return new GraphQLRedirectionInfo(source);
    }

    @Override
    public GraphQLRedirectionInfo[] newArray(int size) {
      return new GraphQLRedirectionInfo[size];
    }
  };

  @JsonProperty("url")
  @Nullable private String urlString;
  @Nullable private ByteBuffer buffer;
  private int bufferOffset;

  public GraphQLRedirectionInfo() {
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected GraphQLRedirectionInfo(Parcel parcel) {
    // This must stay the only read, because writeToParcel writes only this one string.
    urlString = parcel.readString();
  }

  @JsonGetter("url")
  @Nullable
  public String getUrlString() {
    // A null field doubles as the marker for "not yet read", so a URL that is really absent from
    // the buffer is looked up again on every call.
    if (buffer != null && urlString == null) {
      urlString = FlatBuffer.getString(buffer, bufferOffset, 0);
    }
    return urlString;
  }

  @Override
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLRedirectionInfoDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.RedirectionInfo;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    visitor.visit(this);
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Object.clone makes a shallow copy, so the clone shares the same ByteBuffer and offset and
    // keeps any URL already cached.
    return super.clone();
  }

  /** Primitive fields are copied at once; the others are read from the buffer when first asked for. */
  @Override
  public final void initFromBuffer(ByteBuffer buffer, int bufferOffset) {
    this.buffer = buffer;
    this.bufferOffset = bufferOffset;
  }

  /** Slot numbers must match the reads in initFromBuffer and the getters. */
  @Override
  public final int pack(FlatBufferBuilder builder) {
    // One slot, index 0, which is the index getUrlString reads from the buffer.
    builder.startObject(1);
    builder.addString(0, getUrlString());
    return builder.endObject();
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so there are no content flags to report.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(getUrlString());
  }
}
