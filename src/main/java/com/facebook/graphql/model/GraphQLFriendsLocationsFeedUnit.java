/*
 * Holds a friends-locations feed unit and adds client-side state on top of the generated base:
 * fetch time, the visible item index, cached item view models and tracking codes. postprocess
 * points each item back at this unit, and initFromBuffer runs it once the buffer is read.
 * getItemViewModels builds its list once from the items whose location category is allowed, then
 * reuses it. pack and initFromBuffer share a two-slot FlatBuffer table: slot 0 refers to the
 * parent's table and slot 1 holds fetchTimeMs with a default of -1.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.Postprocessable;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.graphql.enums.GraphQLFriendLocationCategory;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.nio.ByteBuffer;
import java.util.List;

import javax.annotation.Nullable;

/**
 * GraphQL model class for the "FriendsLocationsFeedUnit" GraphQL type
 */
@JsonDeserialize(using = GraphQLFriendsLocationsFeedUnitDeserializer.class)
@JsonSerialize(using = GraphQLFriendsLocationsFeedUnitSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class GraphQLFriendsLocationsFeedUnit extends GeneratedGraphQLFriendsLocationsFeedUnit
  implements Postprocessable, FeedUnit, ItemListFeedUnitItemViewModel, ScrollableItemListFeedUnit<FriendsLocationsFeedUnitItemViewModel> 
{
  /**
   * Only items with one of these two categories get a view model in getItemViewModels; every other
   * item is dropped from that list.
   */
  @JsonIgnore
  private static final ImmutableSet<GraphQLFriendLocationCategory> allowedLocationCategories = ImmutableSet.of(GraphQLFriendLocationCategory.PRESENCE, GraphQLFriendLocationCategory.APPROXIMATE_LOCATION);
  /**
   * Built on the first getTrackingCodes call and reused after that, so later changes to the
   * tracking value are not picked up.
   */
  @JsonIgnore
  private ArrayNode trackingCodes;
  @JsonProperty("__type__")
  protected final GraphQLObjectType type = new GraphQLObjectType(GraphQLObjectType$ObjectType.FriendsLocationsFeedUnit);
  /**
   * -1 means no fetch time was recorded, and it is also the FlatBuffer default, so an unset value
   * round-trips as -1.
   */
  @JsonProperty("fetchTimeMs")
  long fetchTimeMs = -1L;

  @JsonIgnore
  private int visibleItemIndex;
  /**
   * Stays null until the first getItemViewModels call; this class never clears it, so later
   * changes to the items do not show up in the list.
   */
  @JsonIgnore
  private ImmutableList<FriendsLocationsFeedUnitItemViewModel> itemViewModels = null;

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
    // A null item list leaves nothing to link.
    if (getFriendsLocationsItems() != null)
      for (GraphQLFriendLocationFeedUnitItem item : getFriendsLocationsItems())
        item.setFeedUnit(this);
  }

  public GraphQLFriendsLocationsFeedUnit()
  {
  }

  protected GraphQLFriendsLocationsFeedUnit(Parcel parcel)
  {
    super(parcel);
  }

  @Override
  public final void setVisibleItemIndex(int visibleItemIndex)
  {
    this.visibleItemIndex = visibleItemIndex;
  }

  @Override
  public int getVisibleItemIndex()
  {
    return this.visibleItemIndex;
  }

  @Override
  public List<FriendsLocationsFeedUnitItemViewModel> getItemViewModels()
  {
    if (this.itemViewModels != null)
      return this.itemViewModels;
    ImmutableList.Builder builder = ImmutableList.builder();
    // For example, with three items whose categories are PRESENCE, one outside the allowed set,
    // and APPROXIMATE_LOCATION, the list gets two view models. A null or empty item list gives an
    // empty list, and that empty list is cached as well.
    if ((getFriendsLocationsItems() != null) && (!getFriendsLocationsItems().isEmpty()))
      for (GraphQLFriendLocationFeedUnitItem item : getFriendsLocationsItems())
        if (allowedLocationCategories.contains(item.getLocationCategory()))
          builder.add(new FriendsLocationsFeedUnitItemViewModel(item));
    this.itemViewModels = builder.build();
    return this.itemViewModels;
  }

  @Override
  public GraphQLTextWithEntities getFeedUnitTitle()
  {
    return getTitle();
  }

  @Override
  public long getTimeStamp()
  {
    // The feed timestamp is the fetch time itself, so it is -1 until a fetch time is set.
    return this.fetchTimeMs;
  }

  @Override
  public List getItemsList()
  {
    // Needs a non-null item list, because Guava's copyOf throws NullPointerException on a null
    // collection and also on null elements.
    return ImmutableList.copyOf(getFriendsLocationsItems());
  }

  @Override
  public ItemListFeedUnit$ItemListSeeAllModel getSeeAllModel()
  {
    return null;
  }

  @Override
  public ArrayNode getTrackingCodes()
  {
    buildTrackingCodes();
    return this.trackingCodes;
  }

  @Override
  @Nullable
  public SponsoredImpression getSponsoredImpression()
  {
    return null;
  }

  private void buildTrackingCodes()
  {
    if (this.trackingCodes == null)
    {
      this.trackingCodes = new ArrayNode(JsonNodeFactory.instance);
      // The array holds exactly one element, this unit's tracking value.
      this.trackingCodes.add(getTracking());
    }
  }

  @Override
  public final void initFromBuffer(ByteBuffer buffer, int position)
  {
    // Slot 0 points at the parent's table, so the parent reads its fields from there; the slot
    // numbers have to match pack.
    super.initFromBuffer(buffer, FlatBuffer.readTablePosition(buffer, position, 0));
    this.fetchTimeMs = FlatBuffer.readLong(buffer, position, 1, -1L);
    // Run after the fields are read so the items taken from the buffer point back at this unit.
    postprocess();
  }

  @Override
  public final int pack(FlatBufferBuilder builder)
  {
    // The parent is packed before startTable because a FlatBuffer table can only refer to objects
    // that were already finished.
    int parentOffset = super.pack(builder);
    builder.startTable(2);
    builder.addReference(0, parentOffset);
    builder.addLong(1, this.fetchTimeMs, -1L);
    return builder.endTable();
  }
}
