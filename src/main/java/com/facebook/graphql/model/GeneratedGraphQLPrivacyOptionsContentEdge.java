/*
 * Holds one edge of a privacy options list: a nested GraphQLPrivacyOption node and a selected
 * flag. The values come from Jackson through the annotated fields, from a Parcel through CREATOR,
 * or from a flat buffer through initFromBuffer. In buffer mode the flag is copied out at once,
 * while the node is read from slot 0 on the first getNode call and then kept in the field. pack,
 * writeToParcel and accept all go through getNode, so they also see a node that is still only in
 * the buffer.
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
 * Base model for PrivacyOptionsContentEdge. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order, and the type sits
 * in the last slot.
 */
public abstract class GeneratedGraphQLPrivacyOptionsContentEdge implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Set only by initFromBuffer; while it is null the getters return the fields exactly as Jackson
   * or the Parcel left them.
   */
  private ByteBuffer buffer = null;
  private int bufferOffset;
  public int trackingId = 0;
  @JsonProperty("node")
  @Nullable
  private GraphQLPrivacyOption node;
  @JsonProperty("is_currently_selected")
  private boolean isCurrentlySelected;


  /**
   * Android finds this field by name when unparcelling; it builds the concrete
   * GraphQLPrivacyOptionsContentEdge, since the base class is abstract.
   */
  public static final Parcelable.Creator<GraphQLPrivacyOptionsContentEdge> CREATOR = new Parcelable.Creator<GraphQLPrivacyOptionsContentEdge>() {
    @Override
    public GraphQLPrivacyOptionsContentEdge createFromParcel(Parcel source) {
      return new GraphQLPrivacyOptionsContentEdge(source);
    }

    @Override
    public GraphQLPrivacyOptionsContentEdge[] newArray(int size) {
      return new GraphQLPrivacyOptionsContentEdge[size];
    }
  };

  public GeneratedGraphQLPrivacyOptionsContentEdge() {}

  @JsonGetter("node")
  @Nullable
  public final GraphQLPrivacyOption getNode() {
    // Reads slot 0 only while the field is null: a non-null result is kept, but if the slot yields
    // null every later call reads the buffer again.
    if (buffer != null && node == null) {
      node = FlatBuffer.getFlattenable(buffer, bufferOffset, 0, GraphQLPrivacyOption.class);
    }
    return node;
  }

  @JsonGetter("is_currently_selected")
  public final boolean getIsCurrentlySelected() {
    return isCurrentlySelected;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLPrivacyOptionsContentEdgeDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.PrivacyOptionsContentEdge;
  }

  @Override
  public final void accept(GraphQLModelVisitor modelVisitor) {
    // The visitor's answer decides whether to descend; on false the node is not visited at all.
    if (modelVisitor.visit((GraphQLVisitableModel) this)) {
      if (getNode() != null) {
        getNode().accept(modelVisitor);
      }
    }
  }

  @Override
  public Object clone() {
    try {
      // Object.clone makes a shallow copy, so the copy shares the buffer and any node already
      // read.
      return super.clone();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Numbers are read at once; strings, lists, enums and nested models wait for their getters.
   */
  public final void initFromBuffer(ByteBuffer _buffer, int _bufferOffset) {
    buffer = _buffer;
    bufferOffset = _bufferOffset;
    // Slot 1 holds the flag as one byte, and any non-zero value reads as true; pack writes 1 or 0
    // there.
    isCurrentlySelected = FlatBuffer.getByte(_buffer, _bufferOffset, 1) != 0;
  }

  public final int pack(FlatBufferBuilder builder) {
    // The child node is written first so that its offset exists when slot 0 is filled below.
    int nodeOffset = builder.createFlattenable(getNode());
    // Two slots: 0 for the node and 1 for the flag, the same indexes that getNode and
    // initFromBuffer read.
    builder.startObject(2);
    builder.addObject(0, nodeOffset);
    builder.addByte(1, (byte) (isCurrentlySelected ? 1 : 0));
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLPrivacyOptionsContentEdge(Parcel source) {
    node = (GraphQLPrivacyOption) source.readParcelable(GraphQLPrivacyOption.class.getClassLoader());
    // Only a byte of exactly 1 reads as true; writeToParcel writes only 1 or 0, so a round trip
    // keeps the value.
    isCurrentlySelected = source.readByte() == 1;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Uses getNode rather than the field, so a node that was never read out of the buffer is still
    // written.
    dest.writeParcelable(getNode(), flags);
    dest.writeByte((byte) (isCurrentlySelected ? 1 : 0));
  }

  public int getTrackingId() {
    return trackingId;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The declared RuntimeException return type lets callers write throw rethrow(x) so that the
    // branch ends; the cast to T is erased, so the original throwable is thrown as it is.
    throw (T) thrown;
  }
}
