/*
 * Holds an application's id and name and moves them between JSON, Android parcels and flat
 * buffers. The values come from Jackson fields, from the parcel constructor, or lazily from a
 * buffer set by initFromBuffer, where a getter fills a null field from slot 0 or 1 on first call.
 * pack and writeToParcel both go through the getters, so a buffer-backed instance is fully read
 * before it is written out.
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
 * An application that a story was posted through.
 */
@JsonDeserialize(using = GraphQLApplicationDeserializer.class)
public class GraphQLApplication implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  public static final Parcelable.Creator<GraphQLApplication> CREATOR = new Parcelable.Creator<GraphQLApplication>() {
    @Override
    public GraphQLApplication createFromParcel(Parcel source) {
      return new GraphQLApplication(source);
    }

    @Override
    public GraphQLApplication[] newArray(int size) {
      return new GraphQLApplication[size];
    }
  };

  @JsonProperty("id")
  @Nullable private String id;
  @JsonProperty("name")
  @Nullable private String name;
  /**
   * Set only by initFromBuffer; while it is null, the getters return the fields as they are.
   */
  @Nullable private ByteBuffer buffer;
  private int bufferOffset;

  public GraphQLApplication() {
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected GraphQLApplication(Parcel parcel) {
    id = parcel.readString();
    name = parcel.readString();
  }

  @JsonGetter("id")
  @Nullable
  public String getId() {
    // Only a non-null value is kept, so if the buffer read gives null, the next call reads the
    // slot again.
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

  @Override
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLApplicationDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Application;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // There are no child models, so only this object is visited.
    visitor.visit(this);
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Object.clone copies fields shallowly, so a clone shares the same buffer and offset and reads
    // the same slots.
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
    builder.startObject(2);
    // Id goes to slot 0 and name to slot 1, the slots getId and getName read; the 2 passed to
    // startObject covers these two slots.
    builder.addString(0, getId());
    builder.addString(1, getName());
    return builder.endObject();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Writes id then name, the order the parcel constructor reads them; changing only one side
    // would swap the two values.
    parcel.writeString(getId());
    parcel.writeString(getName());
  }
}
