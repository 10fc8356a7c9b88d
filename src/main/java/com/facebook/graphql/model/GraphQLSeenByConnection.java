/*
 * Holds a seen count and a list of actors, filled from JSON through its deserializer's field map,
 * from an Android parcel or from a flat buffer. initFromBuffer reads the count at once but leaves
 * the actors in the buffer until getNodes first needs them. For that reason pack, writeToParcel
 * and accept all reach the list through getNodes. A visitor sees the connection first, then each
 * actor.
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
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * The people who have seen a post, with their total count.
 */
@JsonDeserialize(using = GraphQLSeenByConnectionDeserializer.class)
public class GraphQLSeenByConnection implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  public static final Parcelable.Creator<GraphQLSeenByConnection> CREATOR = new Parcelable.Creator<GraphQLSeenByConnection>() {
    @Override
    public GraphQLSeenByConnection createFromParcel(Parcel source) {
      return new GraphQLSeenByConnection(source);
    }

    @Override
    public GraphQLSeenByConnection[] newArray(int size) {
      return new GraphQLSeenByConnection[size];
    }
  };

  @JsonProperty("count")
  private int count;
  @JsonProperty("nodes")
  @Nullable private List<GraphQLActor> nodes;
  /**
   * Set only by initFromBuffer; while it is non-null, a null nodes field means the list has not
   * yet been read from it.
   */
  @Nullable private ByteBuffer buffer;
  private int bufferOffset;

  public GraphQLSeenByConnection() {
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected GraphQLSeenByConnection(Parcel parcel) {
    count = parcel.readInt();
    // Parcel.readArrayList gives null where a null list was written, so a connection parceled
    // without nodes comes back with null nodes.
    nodes = parcel.readArrayList(GraphQLActor.class.getClassLoader());
  }

  @JsonGetter("count")
  public int getCount() {
    return count;
  }

  @JsonGetter("nodes")
  @Nullable
  public ImmutableList<GraphQLActor> getNodes() {
    if (buffer != null && nodes == null) {
      nodes = FlatBuffer.getFlattenableList(buffer, bufferOffset, 1, GraphQLActor.class);
    }
    // Each call returns a new immutable copy, so changes never reach the stored list; null stays
    // null rather than becoming empty.
    return nodes == null ? null : ImmutableList.copyOf(nodes);
  }

  @Override
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLSeenByConnectionDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.SeenByConnection;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    if (visitor.visit(this)) {
      if (getNodes() != null) {
        for (GraphQLActor model : getNodes()) {
          model.accept(visitor);
        }
      }
    }
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Object.clone copies fields shallowly, so a clone shares the node list and the buffer with
    // its source.
    return super.clone();
  }

  /** Primitive fields are copied at once; the others are read from the buffer when first asked for. */
  @Override
  public final void initFromBuffer(ByteBuffer buffer, int bufferOffset) {
    this.buffer = buffer;
    this.bufferOffset = bufferOffset;
    count = FlatBuffer.getInt(buffer, bufferOffset, 0);
  }

  /** Slot numbers must match the reads in initFromBuffer and the getters. */
  @Override
  public final int pack(FlatBufferBuilder builder) {
    // The node list is written before startObject because FlatBuffers cannot build nested objects
    // while a table is open.
    int[] nodesOffsets = builder.createFlattenableList(getNodes());
    builder.startObject(2);
    builder.addInt(0, getCount());
    builder.addObjectList(1, nodesOffsets);
    return builder.endObject();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(getCount());
    // Going through getNodes pulls a buffer-backed list in first, so the parcel carries the nodes
    // even if nothing had read them yet.
    parcel.writeList(getNodes());
  }
}
