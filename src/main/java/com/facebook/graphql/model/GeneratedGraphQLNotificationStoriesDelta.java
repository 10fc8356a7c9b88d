/*
 * Holds one modified notification edge. After initFromBuffer, getModifiedEdge reads it from slot 0
 * on first call and caches it. The visitor walk, pack and writeToParcel all read through that
 * getter, so an instance backed by a buffer behaves like one whose edge was set directly. The
 * Parcel constructor must read fields in the same order writeToParcel writes them.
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

/**
 * Base model for NotificationStoriesDelta. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order.
 */
public abstract class GeneratedGraphQLNotificationStoriesDelta implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Null until initFromBuffer is called; while it is null, getters return only values that were
   * set directly.
   */
  private ByteBuffer buffer = null;
  private int bufferOffset;
  /**
   * Neither pack nor writeToParcel writes this value, so an instance rebuilt from a Parcel or a
   * buffer starts at 0.
   */
  public int trackingId = 0;

  public static final Parcelable.Creator<GraphQLNotificationStoriesDelta> CREATOR = new Parcelable.Creator<GraphQLNotificationStoriesDelta>() {
    @Override
    public GraphQLNotificationStoriesDelta createFromParcel(Parcel source) {
      return new GraphQLNotificationStoriesDelta(source);
    }

    @Override
    public GraphQLNotificationStoriesDelta[] newArray(int size) {
      return new GraphQLNotificationStoriesDelta[size];
    }
  };

  @JsonProperty("modified_edge")
  @Nullable
  private GraphQLNotificationStoriesEdge modifiedEdge;

  public GeneratedGraphQLNotificationStoriesDelta() {}

  @JsonGetter("modified_edge")
  @Nullable
  public final GraphQLNotificationStoriesEdge getModifiedEdge() {
    // A null field means "not loaded yet". A value that was set directly wins over the buffer, and
    // a slot that holds no edge is read again on every call.
    if (buffer != null && modifiedEdge == null) {
      modifiedEdge = FlatBuffer.getFlattenable(buffer, bufferOffset, 0, GraphQLNotificationStoriesEdge.class);
    }
    return modifiedEdge;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLNotificationStoriesDeltaDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.NotificationStoriesDelta;
  }

  @Override
  public final void accept(GraphQLModelVisitor modelVisitor) {
    // The edge is visited only when visit returns true for this model. The second getter call
    // returns the cached edge.
    if (modelVisitor.visit((GraphQLVisitableModel) this)) {
      if (getModifiedEdge() != null) {
        getModifiedEdge().accept(modelVisitor);
      }
    }
  }

  @Override
  public Object clone() {
    try {
      // Object.clone copies fields shallowly, so the clone shares the buffer and any cached edge
      // with this instance.
      return super.clone();
    } catch (Throwable thrown) {
      // rethrow never returns; the throw only lets the compiler see that this branch ends.
      throw rethrow(thrown);
    }
  }

  /**
   * Strings, lists, enums and nested models are read from the buffer when their getters are first called.
   */
  public final void initFromBuffer(ByteBuffer _buffer, int _bufferOffset) {
    buffer = _buffer;
    bufferOffset = _bufferOffset;
  }

  public final int pack(FlatBufferBuilder builder) {
    // The edge is written before startObject, and only its offset is recorded, because the builder
    // needs a child finished before this table is begun.
    int modifiedEdgeOffset = builder.createFlattenable(getModifiedEdge());
    builder.startObject(1);
    builder.addObject(0, modifiedEdgeOffset);
    // Returns the offset of the finished one-slot table, which a parent model stores as its
    // reference to this delta.
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLNotificationStoriesDelta(Parcel source) {
    modifiedEdge = (GraphQLNotificationStoriesEdge) source.readParcelable(GraphQLNotificationStoriesEdge.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Calling the getter loads an edge that is backed by a buffer first, so the Parcel receives
    // the edge value itself.
    dest.writeParcelable(getModifiedEdge(), flags);
  }

  public int getTrackingId() {
    return trackingId;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
