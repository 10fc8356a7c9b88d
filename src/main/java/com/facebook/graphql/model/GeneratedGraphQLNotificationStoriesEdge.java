/*
 * Models an edge with a string cursor and a story node. After initFromBuffer, the getters read
 * slot 0 (cursor) or slot 1 (node) from the buffer on first call and cache the result. The visitor
 * walk, pack and writeToParcel all go through those getters, so instances backed by a buffer and
 * instances set directly behave alike. The Parcel constructor must read cursor, then node,
 * matching writeToParcel.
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
 * Base model for NotificationStoriesEdge. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order, and the type sits
 * in the last slot.
 */
public abstract class GeneratedGraphQLNotificationStoriesEdge implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Null until initFromBuffer is called; while it is null, the getters return only what the
   * constructor or Jackson set.
   */
  private ByteBuffer buffer = null;
  private int bufferOffset;
  /**
   * Not written by pack or writeToParcel, so a copy rebuilt from a Parcel or a buffer starts at 0.
   */
  public int trackingId = 0;

  @JsonProperty("cursor")
  @Nullable
  private String cursor;
  @JsonProperty("node")
  @Nullable
  private GraphQLStory node;

  public static final Parcelable.Creator<GraphQLNotificationStoriesEdge> CREATOR = new Parcelable.Creator<GraphQLNotificationStoriesEdge>() {
    @Override
    public GraphQLNotificationStoriesEdge createFromParcel(Parcel source) {
      return new GraphQLNotificationStoriesEdge(source);
    }

    @Override
    public GraphQLNotificationStoriesEdge[] newArray(int size) {
      return new GraphQLNotificationStoriesEdge[size];
    }
  };

  public GeneratedGraphQLNotificationStoriesEdge() {}

  /**
   * Sets fields directly with no buffer, so the getters return these values as given, null
   * included.
   */
  protected GeneratedGraphQLNotificationStoriesEdge(@Nullable String cursor, @Nullable GraphQLStory node) {
    this.cursor = cursor;
    this.node = node;
  }

  @JsonGetter("cursor")
  @Nullable
  public String getCursor() {
    // A null field means "not loaded yet". A cursor set earlier is kept even after initFromBuffer,
    // and a slot with no string is read again on every call.
    if (buffer != null && cursor == null) {
      cursor = FlatBuffer.getString(buffer, bufferOffset, 0);
    }
    return cursor;
  }

  @JsonGetter("node")
  @Nullable
  public GraphQLStory getNode() {
    if (buffer != null && node == null) {
      // Index 1 must match the slot node is written to in pack.
      node = FlatBuffer.getFlattenable(buffer, bufferOffset, 1, GraphQLStory.class);
    }
    return node;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLNotificationStoriesEdgeDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.NotificationStoriesEdge;
  }

  @Override
  public final void accept(GraphQLModelVisitor modelVisitor) {
    // Only the node is walked, because the cursor is a plain string. When visit returns false,
    // nothing below this edge is visited.
    if (modelVisitor.visit((GraphQLVisitableModel) this)) {
      if (getNode() != null) {
        getNode().accept(modelVisitor);
      }
    }
  }

  @Override
  public Object clone() {
    try {
      // Object.clone copies fields shallowly, so the clone shares the buffer and the cached cursor
      // and node with this instance.
      return super.clone();
    } catch (Throwable thrown) {
      // rethrow never returns; the throw only lets the compiler see that this branch ends.
      throw rethrow(thrown);
    }
  }

  /**
   * Numbers are read at once; strings, lists, enums and nested models wait for their getters.
   */
  public final void initFromBuffer(ByteBuffer _buffer, int _bufferOffset) {
    buffer = _buffer;
    bufferOffset = _bufferOffset;
  }

  public final int pack(FlatBufferBuilder builder) {
    // The story is written before startObject so that only its offset goes into the table. The
    // cursor is passed to addString while the table is open.
    int nodeOffset = builder.writeModel(getNode());
    builder.startObject(2);
    builder.addString(0, getCursor());
    builder.addOffset(1, nodeOffset);
    // Example: a cursor and a node give a two-slot table with the string in slot 0 and the node
    // offset in slot 1, the same indexes the getters read.
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLNotificationStoriesEdge(Parcel source) {
    cursor = source.readString();
    // Passing the story's class loader lets the Parcel find the story's creator when it rebuilds
    // the node.
    node = source.readParcelable(GraphQLStory.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getCursor());
    // Both values come through the getters, so fields backed by a buffer are loaded before they
    // are written.
    dest.writeParcelable(getNode(), flags);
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
