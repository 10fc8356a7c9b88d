/*
 * Holds a story's list of inline activities and moves it between JSON, Android Parcels,
 * FlatBuffers and builder input. A model read from a buffer keeps only the buffer and offset;
 * getNodes decodes the list from slot 0 on first use and caches it in nodes. accept, pack and
 * writeToParcel all read through getNodes, so they see the decoded list. Callers always get an
 * ImmutableList copy, never the stored list.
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
 * The activities shown inline with a story.
 */
@JsonDeserialize(using = GraphQLInlineActivitiesConnectionDeserializer.class)
public class GraphQLInlineActivitiesConnection implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Rebuilds an instance through the Parcel constructor; Android looks up this static field by
   * name for Parcelable types.
   */
  public static final Parcelable.Creator<GraphQLInlineActivitiesConnection> CREATOR = new Parcelable.Creator<GraphQLInlineActivitiesConnection>() {
    @Override
    public GraphQLInlineActivitiesConnection createFromParcel(Parcel source) {
      return new GraphQLInlineActivitiesConnection(source);
    }

    @Override
    public GraphQLInlineActivitiesConnection[] newArray(int size) {
      return new GraphQLInlineActivitiesConnection[size];
    }
  };

  @JsonProperty("nodes")
  @Nullable private List<GraphQLInlineActivity> nodes;
  /**
   * Set only by initFromBuffer; together with bufferOffset it locates this object's table for lazy
   * reads.
   */
  @Nullable private ByteBuffer buffer;
  private int bufferOffset;

  public GraphQLInlineActivitiesConnection() {
  }

  protected GraphQLInlineActivitiesConnection(GraphQLInlineActivitiesConnection$Builder builder) {
    nodes = builder.nodes;
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected GraphQLInlineActivitiesConnection(Parcel parcel) {
    // The class loader lets the Parcel recreate the GraphQLInlineActivity entries.
    nodes = parcel.readArrayList(GraphQLInlineActivity.class.getClassLoader());
  }

  @JsonGetter("nodes")
  @Nullable
  public ImmutableList<GraphQLInlineActivity> getNodes() {
    // Once a non-null list has been decoded, nodes keeps it and the buffer is not read again; slot
    // 0 matches the slot pack writes.
    if (buffer != null && nodes == null) {
      nodes = FlatBuffer.getFlattenableList(buffer, bufferOffset, 0, GraphQLInlineActivity.class);
    }
    return nodes == null ? null : ImmutableList.copyOf(nodes);
  }

  @Override
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLInlineActivitiesConnectionDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.InlineActivitiesConnection;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // Children are visited only when visit returns true for this connection, so a visitor can skip
    // the whole subtree.
    if (visitor.visit(this)) {
      if (getNodes() != null) {
        for (GraphQLInlineActivity model : getNodes()) {
          model.accept(visitor);
        }
      }
    }
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Object.clone copies fields shallowly, so the clone shares the nodes list and the buffer with
    // this instance.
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
    // The list is written before startObject, since FlatBuffers needs nested objects finished
    // before the table that refers to them is opened.
    int[] nodesOffsets = builder.createFlattenableList(getNodes());
    builder.startObject(1);
    builder.addObjectList(0, nodesOffsets);
    return builder.endObject();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeList(getNodes());
  }
}
