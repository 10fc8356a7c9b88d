/*
 * Extends the generated nearby-friends feed unit with feed state: a fetch time, a dirty flag and
 * lazily built tracking codes. In flat buffer form it wraps the parent's table, with slot 0
 * pointing at the parent table and slot 1 holding the fetch time. initFromBuffer reads both and
 * then runs postprocess, which links each item back to this unit. This class's own parcel code
 * adds only the dirty flag after the parent's data.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.Postprocessable;
import com.facebook.common.parcels.ParcelUtil;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import java.nio.ByteBuffer;

@JsonDeserialize(using = GraphQLNearbyFriendsFeedUnitDeserializer.class)
@JsonSerialize(using = GraphQLNearbyFriendsFeedUnitSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class GraphQLNearbyFriendsFeedUnit extends GeneratedGraphQLNearbyFriendsFeedUnit
    implements Postprocessable, FeedUnit {
  /**
   * Written as the __type__ JSON property; it is fixed to NearbyFriendsFeedUnit for every instance
   * and is the value getType returns.
   */
  @JsonProperty("__type__")
  protected final GraphQLObjectType type =
      new GraphQLObjectType(GraphQLObjectType$ObjectType.NearbyFriendsFeedUnit);

  @JsonProperty("fetchTimeMs")
  long fetchTimeMs = -1L;

  @JsonIgnore
  private ArrayNode trackingCodes;

  /**
   * Not serialized to JSON and not stored by pack; it travels only through the parcel path, and
   * once markDirty sets it nothing here clears it.
   */
  @JsonIgnore
  private boolean dirty;

  public GraphQLNearbyFriendsFeedUnit() {
    super();
  }

  /**
   * The dirty flag comes after the parent's fields, matching the order in writeToParcel.
   */
  protected GraphQLNearbyFriendsFeedUnit(Parcel parcel) {
    super(parcel);
    dirty = ParcelUtil.readBool(parcel);
  }

  @Override
  public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
    // Slot 0 holds the position of the parent's table, so the parent reads its fields from there
    // rather than from i.
    super.initFromBuffer(byteBuffer, FlatBuffer.readTablePosition(byteBuffer, i, 0));
    this.fetchTimeMs = FlatBuffer.readLong(byteBuffer, i, 1, -1L);
    // Runs only after the parent has the buffer, so the items it links come from the newly
    // attached data.
    postprocess();
  }

  @Override
  public final int pack(FlatBufferBuilder flatBufferBuilder) {
    // The parent table is packed first because its offset has to exist before this wrapper table
    // opens.
    int superOffset = super.pack(flatBufferBuilder);
    flatBufferBuilder.startObject(2);
    flatBufferBuilder.addOffset(0, superOffset);
    // -1 is the default, so an unset fetch time is not stored and reads back as -1.
    flatBufferBuilder.addLong(1, this.fetchTimeMs, -1L);
    return flatBufferBuilder.endObject();
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    super.writeToParcel(parcel, flags);
    ParcelUtil.writeBool(parcel, dirty);
  }

  @Override
  public GraphQLObjectType getType() {
    return type;
  }

  // FeedUnit implementation

  @Override
  public long getFetchTimeMs() {
    return fetchTimeMs;
  }

  @Override
  public void setFetchTimeMs(long fetchTimeMs) {
    this.fetchTimeMs = fetchTimeMs;
  }

  @Override
  public String getFeedUnitUrlString() {
    return null;
  }

  @JsonIgnore
  public final boolean isDirty() {
    return dirty;
  }

  @JsonIgnore
  public final void markDirty() {
    dirty = true;
  }

  // Postprocessable implementation
  @Override
  public final void postprocess() {
    if (getItems() != null) {
      for (GraphQLNearbyFriendsFeedUnitItem item : getItems()) {
        item.setParentFeedUnit(this);
      }
    }
  }

  public ArrayNode getTrackingCodes() {
    initTrackingCodes();
    return trackingCodes;
  }

  /**
   * Built once from getTracking and then cached, so later changes to the tracking value are not
   * reflected.
   */
  private void initTrackingCodes() {
    if (trackingCodes == null) {
      trackingCodes = new ArrayNode(JsonNodeFactory.instance);
      trackingCodes.add(getTracking());
    }
  }
}
