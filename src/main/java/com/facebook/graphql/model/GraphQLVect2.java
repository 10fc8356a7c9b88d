/*
 * Holds two doubles that can arrive in four ways: from JSON through GraphQLVect2Deserializer, from
 * a Parcel, from GraphQLVect2$Builder, or from a flat buffer through initFromBuffer. pack and
 * writeToParcel send the same two values back out, x always before y. The visitor, type and
 * field-map methods let generic model code handle it.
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
 * A point or size in two dimensions, such as the focus of a photo given as fractions of its width and height.
 */
@JsonDeserialize(using = GraphQLVect2Deserializer.class)
public class GraphQLVect2 implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Android uses this to rebuild instances from a Parcel; newArray only allocates, leaving every
   * slot null.
   */
  public static final Parcelable.Creator<GraphQLVect2> CREATOR = new Parcelable.Creator<GraphQLVect2>() {
    @Override
    public GraphQLVect2 createFromParcel(Parcel source) {
      return new GraphQLVect2(source);
    }

    @Override
    public GraphQLVect2[] newArray(int size) {
      return new GraphQLVect2[size];
    }
  };

  @JsonProperty("x")
  private double x;
  @JsonProperty("y")
  private double y;
  @Nullable private ByteBuffer buffer;
  private int bufferOffset;

  public GraphQLVect2() {
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected GraphQLVect2(Parcel parcel) {
    x = parcel.readDouble();
    y = parcel.readDouble();
  }

  protected GraphQLVect2(GraphQLVect2$Builder builder) {
    x = builder.x;
    y = builder.y;
  }

  @JsonGetter("x")
  public double getX() {
    return x;
  }

  @JsonGetter("y")
  public double getY() {
    return y;
  }

  @Override
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's static table itself, so every instance shares one map.
    return GraphQLVect2Deserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Vect2;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    visitor.visit(this);
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Object.clone copies the fields shallowly, so a clone shares the same buffer reference and
    // offset.
    return super.clone();
  }

  /** Primitive fields are copied at once; the others are read from the buffer when first asked for. */
  @Override
  public final void initFromBuffer(ByteBuffer buffer, int bufferOffset) {
    this.buffer = buffer;
    this.bufferOffset = bufferOffset;
    // Slot 0 holds x and slot 1 holds y.
    x = FlatBuffer.getDouble(buffer, bufferOffset, 0);
    y = FlatBuffer.getDouble(buffer, bufferOffset, 1);
  }

  /** Slot numbers must match the reads in initFromBuffer and the getters. */
  @Override
  public final int pack(FlatBufferBuilder builder) {
    // Two slots are opened, one per double; adding a field means raising this count.
    builder.startObject(2);
    builder.addDouble(0, getX());
    builder.addDouble(1, getY());
    // The returned value is the offset that endObject gives for the finished table.
    return builder.endObject();
  }

  @Override
  public int describeContents() {
    // Zero, because writeToParcel writes no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A vector (0.5, 0.25) goes out as the double 0.5 and then 0.25.
    parcel.writeDouble(getX());
    parcel.writeDouble(getY());
  }
}
