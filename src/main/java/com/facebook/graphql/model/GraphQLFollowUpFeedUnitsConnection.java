/*
 * Holds the list of follow-up action types for a story, filled from JSON, from a Parcel, or from a
 * flat buffer. initFromBuffer only records where this object sits in the buffer.
 * getAvailableActions reads slot 0 from there the first time it finds the list null. pack and
 * writeToParcel both read through that getter, so they include values held only in the buffer. The
 * parcel form carries only the list, not the buffer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLFollowUpFeedUnitActionType;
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
 * The feed units to show after the viewer acts on a story.
 */
@JsonDeserialize(using = GraphQLFollowUpFeedUnitsConnectionDeserializer.class)
public class GraphQLFollowUpFeedUnitsConnection implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  public static final Parcelable.Creator<GraphQLFollowUpFeedUnitsConnection> CREATOR = new Parcelable.Creator<GraphQLFollowUpFeedUnitsConnection>() {
    @Override
    public GraphQLFollowUpFeedUnitsConnection createFromParcel(Parcel source) {
      return new GraphQLFollowUpFeedUnitsConnection(source);
    }

    @Override
    public GraphQLFollowUpFeedUnitsConnection[] newArray(int size) {
      return new GraphQLFollowUpFeedUnitsConnection[size];
    }
  };

  // What the viewer may do next that can bring a follow-up unit under the story.
  @JsonProperty("available_actions")
  @Nullable private List<GraphQLFollowUpFeedUnitActionType> availableActions;
  /**
   * Set only by initFromBuffer; while buffer is null, the list field is returned unchanged.
   */
  @Nullable private ByteBuffer buffer;
  private int bufferOffset;

  public GraphQLFollowUpFeedUnitsConnection() {
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected GraphQLFollowUpFeedUnitsConnection(Parcel parcel) {
    // A list written as null by writeList reads back as null. The restored object has no buffer,
    // so it relies on this list alone.
    availableActions = parcel.readArrayList(GraphQLFollowUpFeedUnitActionType.class.getClassLoader());
  }

  @JsonGetter("available_actions")
  @Nullable
  public ImmutableList<GraphQLFollowUpFeedUnitActionType> getAvailableActions() {
    if (buffer != null && availableActions == null) {
      // The list is read as an enum list, not a flattenable list, and cached so later calls use
      // the field instead of the buffer.
      availableActions = FlatBuffer.readEnumList(buffer, bufferOffset, 0, GraphQLFollowUpFeedUnitActionType.class);
    }
    // Each call returns a new immutable copy; a null element in the stored list would make copyOf
    // throw.
    return availableActions == null ? null : ImmutableList.copyOf(availableActions);
  }

  @Override
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Reading this static field loads the deserializer class, whose static block registers the
    // deserializer in the global cache.
    return GraphQLFollowUpFeedUnitsConnectionDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.FollowUpFeedUnitsConnection;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // Only this node is visited, and the return value of visit is ignored, because the only field
    // is an enum list with no models to walk into.
    visitor.visit(this);
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Object.clone copies references, so the clone shares the action list and the buffer with this
    // object.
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
    // One slot, number 0, which is the slot the getter reads back.
    builder.startObject(1);
    builder.addEnumList(0, getAvailableActions());
    return builder.endObject();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The list alone is written, matching the single read in the Parcel constructor.
    parcel.writeList(getAvailableActions());
  }
}
