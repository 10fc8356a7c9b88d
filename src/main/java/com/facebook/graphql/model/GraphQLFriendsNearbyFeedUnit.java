/*
 * Holds a friends-nearby feed unit and adds hide state (visibility and visible height), a seen
 * check over its items, and a flag for whether "see more" was tapped. fetchTimeMs is stored in the
 * same two-slot FlatBuffer table as the parent reference, and seeMoreTapped is written to a Parcel
 * as one byte after the parent's data. Visibility and height are kept in neither format; both
 * constructors reset them to VISIBLE and -1. postprocess points each item back at this unit and
 * runs after both Parcel and buffer restores.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.Postprocessable;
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
import java.util.Iterator;

/**
 * GraphQL model class for the "FriendsNearbyFeedUnit" GraphQL type
 */
@JsonDeserialize(using = GraphQLFriendsNearbyFeedUnitDeserializer.class)
@JsonSerialize(using = GraphQLFriendsNearbyFeedUnitSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class GraphQLFriendsNearbyFeedUnit extends GeneratedGraphQLFriendsNearbyFeedUnit
  implements Postprocessable, FeedUnit, HideableUnit
{

  /**
   * Static and non-final, so one value is shared by every instance and any caller can change it.
   */
  @JsonIgnore
  public static int maxVisibleItems = 3;
  @JsonIgnore
  private HideableUnit$StoryVisibility storyVisibility;
  /**
   * -1 means no height has been recorded yet.
   */
  @JsonIgnore
  private int visibleHeight;
  @JsonProperty("__type__")
  protected final GraphQLObjectType type = new GraphQLObjectType(GraphQLObjectType$ObjectType.FriendsNearbyFeedUnit);
  @JsonProperty("fetchTimeMs")
  long fetchTimeMs = -1L;
  /**
   * pack does not store this flag, so a unit rebuilt only from a FlatBuffer starts with false;
   * only the Parcel path keeps it.
   */
  @JsonIgnore
  private boolean seeMoreTapped = false;

  public GraphQLFriendsNearbyFeedUnit()
  {
    this.storyVisibility = HideableUnit$StoryVisibility.VISIBLE;
    this.visibleHeight = -1;
  }

  protected GraphQLFriendsNearbyFeedUnit(Parcel parcel)
  {
    super(parcel);
    // The byte is read right after the parent's data, the same place writeToParcel puts it.
    this.seeMoreTapped = (parcel.readByte() == 1);
    this.storyVisibility = HideableUnit$StoryVisibility.VISIBLE;
    this.visibleHeight = -1;
    // Items restored from the Parcel have to be linked back to this unit here, since no other step
    // does it on this path.
    postprocess();
  }

  @Override
  public final void initFromBuffer(ByteBuffer buffer, int position)
  {
    super.initFromBuffer(buffer, FlatBuffer.readTablePosition(buffer, position, 0));
    // Slot 1, with the same -1 default that pack uses, so a missing value reads back as -1.
    this.fetchTimeMs = FlatBuffer.readLong(buffer, position, 1, -1L);
    postprocess();
  }

  @Override
  public final int pack(FlatBufferBuilder builder)
  {
    int parentOffset = super.pack(builder);
    builder.startTable(2);
    builder.addReference(0, parentOffset);
    builder.addLong(1, this.fetchTimeMs, -1L);
    return builder.endTable();
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    super.writeToParcel(parcel, flags);
    // Written after the parent's fields so the order matches the read in the Parcel constructor.
    parcel.writeByte((byte)(this.seeMoreTapped ? 1 : 0));
  }

  @Override
  public GraphQLObjectType getType()
  {
    return this.type;
  }

  @Override
  public long getFetchTimeMs()
  {
    return this.fetchTimeMs;
  }

  @Override
  public void setFetchTimeMs(long fetchTimeMs)
  {
    this.fetchTimeMs = fetchTimeMs;
  }

  @Override
  public String getFeedUnitUrlString()
  {
    return null;
  }

  // Links every item back to this feed unit.
  @Override
  public final void postprocess()
  {
    if (getFriendsNearbyItems() != null)
      for (int i = 0; i < getFriendsNearbyItems().size(); i++)
        getFriendsNearbyItems().get(i).setFeedUnit(this);
  }

  @JsonIgnore
  public final boolean areAllItemsSeen()
  {
    // An upsell unit counts as fully seen, whatever its items say.
    if (getFriendsNearbyIsUpsell())
      return true;
    // A null or empty list gives false, so a unit with no items is never counted as all seen.
    if ((getFriendsNearbyItems() == null) || (getFriendsNearbyItems().isEmpty()))
      return false;
    Iterator iterator = getFriendsNearbyItems().iterator();
    while (iterator.hasNext())
    {
      // The first unseen item stops the scan and gives false.
      if (!((GraphQLFriendsNearbyFeedUnitItem)iterator.next()).isSeen())
        return false;
    }
    return true;
  }

  @JsonIgnore
  public final boolean isSeeMoreTapped()
  {
    return this.seeMoreTapped;
  }

  public final void markSeeMoreTapped()
  {
    this.seeMoreTapped = true;
  }

  @Override
  public HideableUnit$StoryVisibility getStoryVisibility()
  {
    return this.storyVisibility;
  }

  @Override
  public int getVisibleHeight()
  {
    return this.visibleHeight;
  }

  @Override
  public final void setStoryVisibility(HideableUnit$StoryVisibility storyVisibility)
  {
    this.storyVisibility = storyVisibility;
  }

  @Override
  public final void setVisibleHeight(int visibleHeight)
  {
    this.visibleHeight = visibleHeight;
  }

  @Override
  public final void setStoryState(long time, HideableUnit$StoryVisibility storyVisibility, int height)
  {
    setStoryVisibility(storyVisibility);
    setVisibleHeight(height);
    // The time given here overwrites fetchTimeMs, so getFetchTimeMs then returns the time of this
    // state change.
    setFetchTimeMs(time);
  }

  @Override
  public String getHideableToken()
  {
    // Produces a JSON array string with one token per item, in item order; with no items the
    // result is "[]".
    ArrayNode tokens = new ArrayNode(JsonNodeFactory.instance);
    if ((getFriendsNearbyItems() != null) && (!getFriendsNearbyItems().isEmpty()))
    {
      Iterator iterator = getFriendsNearbyItems().iterator();
      while (iterator.hasNext())
      {
        GraphQLFriendsNearbyFeedUnitItem item = (GraphQLFriendsNearbyFeedUnitItem)iterator.next();
        tokens.add(item.getHideableToken());
      }
    }
    return tokens.toString();
  }

  @Override
  public ArrayNode getTrackingCodes()
  {
    // Makes a new one-element array on every call, holding only this unit's tracking value.
    ArrayNode codes = new ArrayNode(JsonNodeFactory.instance);
    codes.add(getTracking());
    return codes;
  }
}
