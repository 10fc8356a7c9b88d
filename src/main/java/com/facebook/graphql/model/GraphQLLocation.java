/*
 * Model of a latitude and longitude pair, filled from JSON, from a Parcel, from its constructor or
 * from a flat buffer. It can be packed back into a flat buffer or written to a Parcel. Both values
 * are doubles, so initFromBuffer reads both at once and no getter goes back to the buffer. It has
 * no child models, so visiting it is a single call.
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
 * A point on the earth, in degrees of latitude and longitude.
 */
@JsonDeserialize(using = GraphQLLocationDeserializer.class)
public class GraphQLLocation implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Android rebuilds locations from a Parcel through this creator and the protected Parcel
   * constructor.
   */
  public static final Parcelable.Creator<GraphQLLocation> CREATOR = new Parcelable.Creator<GraphQLLocation>() {
    @Override
    public GraphQLLocation createFromParcel(Parcel source) {
      return new GraphQLLocation(source);
    }

    @Override
    public GraphQLLocation[] newArray(int size) {
      return new GraphQLLocation[size];
    }
  };

  @JsonProperty("latitude")
  private double latitude;
  @JsonProperty("longitude")
  private double longitude;
  @Nullable private ByteBuffer buffer;
  private int bufferOffset;

  public GraphQLLocation() {
  }

  /**
   * Values are stored as given; no range check is made on either degree value.
   */
  public GraphQLLocation(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected GraphQLLocation(Parcel parcel) {
    latitude = parcel.readDouble();
    longitude = parcel.readDouble();
  }

  @JsonGetter("latitude")
  public double getLatitude() {
    return latitude;
  }

  @JsonGetter("longitude")
  public double getLongitude() {
    return longitude;
  }

  @Override
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLLocationDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Location;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // The visitor's answer is not used, since there are no children to descend into.
    visitor.visit(this);
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Shallow Object clone; the copy shares the buffer with the original.
    return super.clone();
  }

  /** Primitive fields are copied at once; the others are read from the buffer when first asked for. */
  @Override
  public final void initFromBuffer(ByteBuffer buffer, int bufferOffset) {
    this.buffer = buffer;
    this.bufferOffset = bufferOffset;
    // Slot 0 holds latitude and slot 1 longitude; a reader with the order swapped would exchange
    // the two without any error.
    latitude = FlatBuffer.getDouble(buffer, bufferOffset, 0);
    longitude = FlatBuffer.getDouble(buffer, bufferOffset, 1);
  }

  /** Slot numbers must match the reads in initFromBuffer and the getters. */
  @Override
  public final int pack(FlatBufferBuilder builder) {
    // Two slots; with no child objects, nothing has to be written before the table starts.
    builder.startObject(2);
    builder.addDouble(0, getLatitude());
    builder.addDouble(1, getLongitude());
    return builder.endObject();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeDouble(getLatitude());
    parcel.writeDouble(getLongitude());
  }
}
