/*
 * Represents one tag-suggestion entry: a GraphQLUser node paired with a cursor string. Both fields
 * are decoded lazily from a flat-buffer table, the cursor from slot 0 and the node from slot 1,
 * and cached on first access; pack uses the same slot numbers. The Parcel, builder and Jackson
 * paths fill the fields directly and leave the buffer null, so the getters return what was set.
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
 * Base model for FaceBoxTagSuggestionsEdge. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order, and the type sits
 * in the last slot.
 */
public abstract class GeneratedGraphQLFaceBoxTagSuggestionsEdge implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  private ByteBuffer buffer = null;
  private int bufferOffset;
  public int trackingId = 0;
  @JsonProperty("node")
  @Nullable
  private GraphQLUser node;

  @JsonProperty("cursor")
  @Nullable
  private String cursor;

  public static final Parcelable.Creator<GraphQLFaceBoxTagSuggestionsEdge> CREATOR = new Parcelable.Creator<GraphQLFaceBoxTagSuggestionsEdge>() {
    @Override
    public GraphQLFaceBoxTagSuggestionsEdge createFromParcel(Parcel source) {
      return new GraphQLFaceBoxTagSuggestionsEdge(source);
    }

    @Override
    public GraphQLFaceBoxTagSuggestionsEdge[] newArray(int size) {
      return new GraphQLFaceBoxTagSuggestionsEdge[size];
    }
  };

  public GeneratedGraphQLFaceBoxTagSuggestionsEdge() {}

  @JsonGetter("node")
  @Nullable
  public GraphQLUser getNode() {
    // Slot 1 is read only while nothing is cached, so a node set by another path is kept even if a
    // buffer is attached later.
    if (buffer != null && node == null) {
      node = FlatBuffer.getFlattenable(buffer, bufferOffset, 1, GraphQLUser.class);
    }
    return node;
  }

  @JsonGetter("cursor")
  @Nullable
  public String getCursor() {
    if (buffer != null && cursor == null) {
      // The cursor lives in slot 0 although it is declared after node, matching addString(0, ...)
      // in pack.
      cursor = FlatBuffer.getString(buffer, bufferOffset, 0);
    }
    return cursor;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLFaceBoxTagSuggestionsEdgeDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.FaceBoxTagSuggestionsEdge;
  }

  @Override
  public final void accept(GraphQLModelVisitor modelVisitor) {
    // The cursor is a plain string and is not visited; only the node goes to the visitor, and only
    // when visit returns true for this edge.
    if (modelVisitor.visit((GraphQLVisitableModel) this)) {
      if (getNode() != null) {
        getNode().accept(modelVisitor);
      }
    }
  }

  @Override
  public Object clone() {
    try {
      // Shallow copy: the clone shares the buffer and any cached node object.
      return super.clone();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Numbers are read at once; strings, lists, enums and nested models wait for their getters.
   */
  public final void initFromBuffer(ByteBuffer _buffer, int _bufferOffset) {
    // Nothing is decoded here because both fields are non-numeric; the getters read them on
    // demand.
    buffer = _buffer;
    bufferOffset = _bufferOffset;
  }

  public final int pack(FlatBufferBuilder builder) {
    // The node table is written first so that its offset is ready before startObject opens this
    // two-slot table.
    int nodeOffset = builder.createFlattenable(getNode());
    builder.startObject(2);
    // For example, cursor "abc" lands in slot 0 and the node offset in slot 1.
    builder.addString(0, getCursor());
    builder.addObject(1, nodeOffset);
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLFaceBoxTagSuggestionsEdge(Parcel source) {
    // Cursor first, then node, mirroring writeToParcel; the node is loaded with GraphQLUser's
    // class loader.
    cursor = source.readString();
    node = source.readParcelable(GraphQLUser.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Using the getters means an edge still backed by a buffer is decoded before being written.
    dest.writeString(getCursor());
    dest.writeParcelable(getNode(), flags);
  }

  public int getTrackingId() {
    return trackingId;
  }

  protected GeneratedGraphQLFaceBoxTagSuggestionsEdge(GeneratedGraphQLFaceBoxTagSuggestionsEdge$Builder builder) {
    // References are copied as they are, and the buffer stays null, so the getters return exactly
    // these values.
    cursor = builder.cursor;
    node = builder.node;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast erases at run time, so the caught throwable is rethrown unchanged and undeclared.
    throw (T) thrown;
  }
}
