/*
 * Holds a nullable list of GraphQLTargetingDescriptor nodes and moves it between JSON, a Parcel
 * and a flat buffer. initFromBuffer stores only the buffer and offset. getNodes reads the list
 * from slot 0 on first use, caches it, and hands callers an ImmutableList built by
 * ImmutableListHelper. accept walks down into every node only when the visitor agrees to this
 * object. pack writes the nodes before this table, and the Parcel holds the list written by
 * writeList.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Base model for TargetingDescriptionSentenceConnection. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order.
 */
public abstract class GeneratedGraphQLTargetingDescriptionSentenceConnection implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Null unless initFromBuffer was called; getNodes only reads when it is set.
   */
  private ByteBuffer buffer = null;
  private int bufferOffset;
  public int trackingId = 0;

  /**
   * Android uses this CREATOR to rebuild the concrete connection through its Parcel constructor.
   */
  public static final Parcelable.Creator<GraphQLTargetingDescriptionSentenceConnection> CREATOR = new Parcelable.Creator<GraphQLTargetingDescriptionSentenceConnection>() {
    @Override
    public GraphQLTargetingDescriptionSentenceConnection createFromParcel(Parcel source) {
      return new GraphQLTargetingDescriptionSentenceConnection(source);
    }

    @Override
    public GraphQLTargetingDescriptionSentenceConnection[] newArray(int size) {
      return new GraphQLTargetingDescriptionSentenceConnection[size];
    }
  };

  /**
   * Holds the list exactly as read from the buffer, the Parcel or JSON; it is not always an
   * ImmutableList, which is why getNodes converts it.
   */
  @JsonProperty("nodes")
  @Nullable
  private List<GraphQLTargetingDescriptor> nodes;

  public GeneratedGraphQLTargetingDescriptionSentenceConnection() {}

  @JsonGetter("nodes")
  @Nullable
  public final ImmutableList<GraphQLTargetingDescriptor> getNodes() {
    // The read happens only while the field is null, so a list read once is reused by later calls;
    // the buffer list is read from slot 0.
    if (buffer != null && nodes == null) {
      nodes = FlatBuffer.getFlattenableList(buffer, bufferOffset, 0, GraphQLTargetingDescriptor.class);
    }
    // The conversion runs on every call, while the field keeps the raw list.
    return ImmutableListHelper.toImmutableList(nodes);
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLTargetingDescriptionSentenceConnectionDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.TargetingDescriptionSentenceConnection;
  }

  @Override
  public final void accept(GraphQLModelVisitor modelVisitor) {
    // The visitor's return value gates descent: false skips all nodes, and true visits each node,
    // which in turn may visit its value.
    if (modelVisitor.visit((GraphQLVisitableModel) this)) {
      // The second getNodes call finds the field already set and does not read the buffer again.
      if (getNodes() != null) {
        for (GraphQLTargetingDescriptor item : getNodes()) {
          item.accept(modelVisitor);
        }
      }
    }
  }

  @Override
  public Object clone() {
    try {
      // Shallow copy: the clone shares the buffer and the same nodes list object.
      return super.clone();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Strings, lists, enums and nested models are read from the buffer when their getters are first called.
   */
  public final void initFromBuffer(ByteBuffer _buffer, int _bufferOffset) {
    // Only stores the location; the list is decoded later by getNodes.
    buffer = _buffer;
    bufferOffset = _bufferOffset;
  }

  public final int pack(FlatBufferBuilder builder) {
    // Each node is written first, and only their offsets are stored in this object's single slot;
    // this keeps the list in slot 0, where getNodes reads it.
    int[] nodesOffsets = builder.createFlattenableList(getNodes());
    builder.startObject(1);
    builder.addObjectList(0, nodesOffsets);
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLTargetingDescriptionSentenceConnection(Parcel source) {
    // The descriptor class loader lets the Parcel rebuild each node as a
    // GraphQLTargetingDescriptor; this matches the writeList in writeToParcel.
    nodes = source.readArrayList(GraphQLTargetingDescriptor.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes the list through getNodes, so a buffer-backed instance parcels its decoded nodes.
    dest.writeList(getNodes());
  }

  public int getTrackingId() {
    return trackingId;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast rethrows the original throwable unchanged.
    throw (T) thrown;
  }
}
