/*
 * Holds eight integer counters and converts them between JSON, Android parcels, flat buffers and a
 * builder. JSON uses the key table from GraphQLStoryInsightsDeserializer plus the Jackson
 * annotations on fields and getters. Parcels write and read the counters in one fixed sequence,
 * and flat buffers store each counter in a numbered slot from 0 to 7. The parcel order and the
 * slot numbers are contracts between paired methods, so changing one side without the other puts
 * values into the wrong counters.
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

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Counts of how far a page's post reached and how often it was clicked.
 */
@JsonDeserialize(using = GraphQLStoryInsightsDeserializer.class)
public class GraphQLStoryInsights implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Parcelable requires this static CREATOR. createFromParcel delegates to the parcel constructor,
   * and newArray returns an array filled with nulls.
   */
  public static final Parcelable.Creator<GraphQLStoryInsights> CREATOR = new Parcelable.Creator<GraphQLStoryInsights>() {
    @Override
    public GraphQLStoryInsights createFromParcel(Parcel source) {
      return new GraphQLStoryInsights(source);
    }

    @Override
    public GraphQLStoryInsights[] newArray(int size) {
      return new GraphQLStoryInsights[size];
    }
  };

  @JsonProperty("total_reach")
  private int totalReach;
  @JsonProperty("organic_reach")
  private int organicReach;
  @JsonProperty("paid_reach")
  private int paidReach;
  @JsonProperty("total_clicks")
  private int totalClicks;
  @JsonProperty("link_clicks")
  private int linkClicks;
  @JsonProperty("other_clicks")
  private int otherClicks;
  @JsonProperty("photo_views")
  private int photoViews;
  @JsonProperty("video_plays")
  private int videoPlays;
  /**
   * Set only by initFromBuffer and null for objects made by a constructor. All eight counters have
   * already been copied out of it by then.
   */
  @Nullable private ByteBuffer buffer;
  private int bufferOffset;

  /**
   * All counters stay 0 until JSON reading or initFromBuffer fills them.
   */
  public GraphQLStoryInsights() {
  }

  /**
   * Copies all eight counters. The assignment order is free here, unlike in the parcel
   * constructor.
   */
  protected GraphQLStoryInsights(GraphQLStoryInsights$Builder builder) {
    linkClicks = builder.linkClicks;
    organicReach = builder.organicReach;
    otherClicks = builder.otherClicks;
    paidReach = builder.paidReach;
    photoViews = builder.photoViews;
    totalClicks = builder.totalClicks;
    totalReach = builder.totalReach;
    videoPlays = builder.videoPlays;
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected GraphQLStoryInsights(Parcel parcel) {
    // For example, if writeToParcel sends totalReach 120 and then organicReach 80, swapping these
    // first two reads would set organicReach to 120 and totalReach to 80.
    totalReach = parcel.readInt();
    organicReach = parcel.readInt();
    paidReach = parcel.readInt();
    totalClicks = parcel.readInt();
    linkClicks = parcel.readInt();
    otherClicks = parcel.readInt();
    photoViews = parcel.readInt();
    videoPlays = parcel.readInt();
  }

  @JsonGetter("total_reach")
  public int getTotalReach() {
    return totalReach;
  }

  @JsonGetter("organic_reach")
  public int getOrganicReach() {
    return organicReach;
  }

  @JsonGetter("paid_reach")
  public int getPaidReach() {
    return paidReach;
  }

  @JsonGetter("total_clicks")
  public int getTotalClicks() {
    return totalClicks;
  }

  @JsonGetter("link_clicks")
  public int getLinkClicks() {
    return linkClicks;
  }

  @JsonGetter("other_clicks")
  public int getOtherClicks() {
    return otherClicks;
  }

  @JsonGetter("photo_views")
  public int getPhotoViews() {
    return photoViews;
  }

  @JsonGetter("video_plays")
  public int getVideoPlays() {
    return videoPlays;
  }

  @Override
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's shared static table, so the instance holds no copy of its own.
    return GraphQLStoryInsightsDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.StoryInsights;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    visitor.visit(this);
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Object.clone copies every field, so the clone shares the original's ByteBuffer reference
    // while its int counters are independent.
    return super.clone();
  }

  /** Primitive fields are copied at once; the others are read from the buffer when first asked for. */
  @Override
  public final void initFromBuffer(ByteBuffer buffer, int bufferOffset) {
    this.buffer = buffer;
    this.bufferOffset = bufferOffset;
    // Each read copies the int into its field, so later changes to the buffer do not reach these
    // counters.
    totalReach = FlatBuffer.getInt(buffer, bufferOffset, 0);
    organicReach = FlatBuffer.getInt(buffer, bufferOffset, 1);
    paidReach = FlatBuffer.getInt(buffer, bufferOffset, 2);
    totalClicks = FlatBuffer.getInt(buffer, bufferOffset, 3);
    linkClicks = FlatBuffer.getInt(buffer, bufferOffset, 4);
    otherClicks = FlatBuffer.getInt(buffer, bufferOffset, 5);
    photoViews = FlatBuffer.getInt(buffer, bufferOffset, 6);
    videoPlays = FlatBuffer.getInt(buffer, bufferOffset, 7);
  }

  /** Slot numbers must match the reads in initFromBuffer and the getters. */
  @Override
  public final int pack(FlatBufferBuilder builder) {
    // startObject gets 8 because the slots run from 0 to 7. A ninth counter would need 9 here and
    // a new slot 8 on both the read and the write side.
    builder.startObject(8);
    builder.addInt(0, getTotalReach());
    builder.addInt(1, getOrganicReach());
    builder.addInt(2, getPaidReach());
    builder.addInt(3, getTotalClicks());
    builder.addInt(4, getLinkClicks());
    builder.addInt(5, getOtherClicks());
    builder.addInt(6, getPhotoViews());
    builder.addInt(7, getVideoPlays());
    // The returned offset identifies this object within the builder.
    return builder.endObject();
  }

  @Override
  public int describeContents() {
    // 0 means no special contents, such as file descriptors, are written.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // This write order is the read order in the parcel constructor; the getters supply the values.
    parcel.writeInt(getTotalReach());
    parcel.writeInt(getOrganicReach());
    parcel.writeInt(getPaidReach());
    parcel.writeInt(getTotalClicks());
    parcel.writeInt(getLinkClicks());
    parcel.writeInt(getOtherClicks());
    parcel.writeInt(getPhotoViews());
    parcel.writeInt(getVideoPlays());
  }
}
