/*
 * Holds a single int count. Unlike the string and list models, the count is read eagerly from
 * flatbuffer slot 0 inside initFromBuffer, so getCount is a plain field read. The buffer and
 * offset are stored but not read again afterwards. The count can also come from JSON, a Parcel or
 * a builder; pack writes it to slot 0, and the Parcel form is one int.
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

public abstract class GeneratedGraphQLResharesOfContentConnection implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  public static final Parcelable.Creator<GraphQLResharesOfContentConnection> CREATOR = new GeneratedGraphQLResharesOfContentConnection$1();

  public int trackingId = 0;

  // Flatbuffer state:
  private ByteBuffer flatBufferData;
  private int flatBufferOffset;

  @JsonProperty("count")
  private int count;

  @JsonGetter("count")
  public int getCount() {
    return count;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLResharesOfContentConnectionDeserializer.fieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.ResharesOfContentConnection;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // The model has no child models to visit.
    visitor.visit(this);
  }

  public GeneratedGraphQLResharesOfContentConnection() {
  }

  @Override
  public Object clone() {
    try {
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
    this.flatBufferData = byteBuffer;
    this.flatBufferOffset = offset;
    // Overwrites any count already set: for example, a count of 5 from a builder becomes 12 after
    // initFromBuffer with a buffer whose slot 0 holds 12.
    this.count = FlatBuffer.getInt(byteBuffer, offset, 0);
  }

  public final int pack(FlatBufferBuilder flatBufferBuilder) {
    flatBufferBuilder.startObject(1);
    // Slot 0 must match the index initFromBuffer reads.
    flatBufferBuilder.addInt(0, getCount());
    return flatBufferBuilder.endObject();
  }

  // For Parcelable
  protected GeneratedGraphQLResharesOfContentConnection(Parcel parcel) {
    // Reads the single int that writeToParcel writes.
    count = parcel.readInt();

  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(getCount());

  }

  @Override
  public int describeContents() {
    return 0;
  }

  public int getTrackingId() {
    return this.trackingId;
  }

  //For copy-from-builder constructor
  protected GeneratedGraphQLResharesOfContentConnection(GeneratedGraphQLResharesOfContentConnection$Builder builder) {
    // Copies only the count and leaves the buffer unset.
    this.count = builder.count;
  }

  // Rethrows the given throwable unchanged, without declaring or wrapping it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The RuntimeException return type exists only so callers can write "throw sneakyThrow(t)".
    throw (T) thrown;
  }

}
