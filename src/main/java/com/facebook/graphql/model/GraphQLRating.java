/*
 * Holds a rating's scale and value and moves them between four forms: JSON through
 * GraphQLRatingDeserializer, Android Parcels, FlatBuffers and a visitor. Parcel writing and
 * reading, and FlatBuffer packing and reading, each depend on a fixed field order: scale first,
 * then value. The JSON key map is the deserializer's static map, and clone makes a shallow copy.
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
 * A rating: its value on a scale of the given number of points.
 */
@JsonDeserialize(using = GraphQLRatingDeserializer.class)
public class GraphQLRating implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Android needs this static CREATOR to rebuild a GraphQLRating from a Parcel; it hands off to
   * the protected Parcel constructor.
   */
  public static final Parcelable.Creator<GraphQLRating> CREATOR = new Parcelable.Creator<GraphQLRating>() {
    @Override
    public GraphQLRating createFromParcel(Parcel source) {
      return new GraphQLRating(source);
    }

    @Override
    public GraphQLRating[] newArray(int size) {
      return new GraphQLRating[size];
    }
  };

  @JsonProperty("scale")
  private int scale;
  @JsonProperty("value")
  private double value;
  @Nullable private ByteBuffer buffer;
  private int bufferOffset;

  public GraphQLRating() {
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected GraphQLRating(Parcel parcel) {
    scale = parcel.readInt();
    value = parcel.readDouble();
  }

  @JsonGetter("scale")
  public int getScale() {
    return scale;
  }

  @JsonGetter("value")
  public double getValue() {
    return value;
  }

  @Override
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Reading this static field makes the JVM initialize GraphQLRatingDeserializer if it has not
    // been initialized yet.
    return GraphQLRatingDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Rating;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    visitor.visit(this);
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Object.clone copies fields shallowly, so a clone shares the same buffer object; implementing
    // Cloneable keeps it from throwing.
    return super.clone();
  }

  /** Primitive fields are copied at once; the others are read from the buffer when first asked for. */
  @Override
  public final void initFromBuffer(ByteBuffer buffer, int bufferOffset) {
    this.buffer = buffer;
    this.bufferOffset = bufferOffset;
    // Slot 0 holds scale and slot 1 holds value, matching pack.
    scale = FlatBuffer.getInt(buffer, bufferOffset, 0);
    value = FlatBuffer.getDouble(buffer, bufferOffset, 1);
  }

  /** Slot numbers must match the reads in initFromBuffer and the getters. */
  @Override
  public final int pack(FlatBufferBuilder builder) {
    // 2 is the slot count; adding a field needs a higher count and a new slot number.
    builder.startObject(2);
    builder.addInt(0, getScale());
    builder.addDouble(1, getValue());
    return builder.endObject();
  }

  @Override
  public int describeContents() {
    // 0 because no file descriptors are written.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(getScale());
    parcel.writeDouble(getValue());
  }
}
