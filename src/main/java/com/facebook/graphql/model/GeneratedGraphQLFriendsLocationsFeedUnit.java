/*
 * Feed unit holding a cache id, a title, a list of FriendLocationFeedUnitItem models and a
 * tracking string, convertible between JSON, Parcel and flat buffer. Fields are filled lazily from
 * buffer slots 0 to 3 on the first getter call. The list getter also swaps a missing list for an
 * empty one, so callers and accept never see null there. pack builds the title and every item
 * first, then writes the table; writeToParcel and the Parcel constructor mirror each other field
 * for field.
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
 * Base model for FriendsLocationsFeedUnit. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order, and the type sits
 * in the last slot.
 */
public abstract class GeneratedGraphQLFriendsLocationsFeedUnit implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  private ByteBuffer buffer = null;
  private int bufferOffset;
  /**
   * Not carried by pack or by the Parcel form, so it resets to 0 after either.
   */
  public int trackingId = 0;
  @JsonProperty("cache_id")
  @Nullable
  private String cacheId;
  @JsonProperty("title")
  @Nullable
  private GraphQLTextWithEntities title;
  /**
   * The getter replaces null with an empty list, so this field is null only before the first call.
   */
  @JsonProperty("friends_locations_items")
  @Nullable
  private ImmutableList<GraphQLFriendLocationFeedUnitItem> friendsLocationsItems;
  @JsonProperty("tracking")
  @Nullable
  private String tracking;


  public static final Parcelable.Creator<GraphQLFriendsLocationsFeedUnit> CREATOR = new Parcelable.Creator<GraphQLFriendsLocationsFeedUnit>() {
    @Override
    public GraphQLFriendsLocationsFeedUnit createFromParcel(Parcel source) {
      return new GraphQLFriendsLocationsFeedUnit(source);
    }

    @Override
    public GraphQLFriendsLocationsFeedUnit[] newArray(int size) {
      return new GraphQLFriendsLocationsFeedUnit[size];
    }
  };

  public GeneratedGraphQLFriendsLocationsFeedUnit() {}

  @JsonGetter("cache_id")
  @Nullable
  public final String getCacheId() {
    if (buffer != null && cacheId == null) {
      cacheId = FlatBuffer.getString(buffer, bufferOffset, 0);
    }
    return cacheId;
  }

  @JsonGetter("title")
  @Nullable
  public final GraphQLTextWithEntities getTitle() {
    if (buffer != null && title == null) {
      title = FlatBuffer.getFlattenable(buffer, bufferOffset, 1, GraphQLTextWithEntities.class);
    }
    return title;
  }

  @JsonGetter("friends_locations_items")
  public final ImmutableList<GraphQLFriendLocationFeedUnitItem> getFriendsLocationsItems() {
    // Slot 2 is decoded and copied into an immutable list only while the field is still null.
    if (buffer != null && friendsLocationsItems == null) {
      friendsLocationsItems = ImmutableListHelper.copyOf(FlatBuffer.readFlattenableList(buffer, bufferOffset, 2, GraphQLFriendLocationFeedUnitItem.class));
    }
    // Runs after the buffer read, so an empty slot and a missing buffer both end with an empty
    // list, which is then cached and never re-read.
    if (friendsLocationsItems == null) {
      friendsLocationsItems = ImmutableList.of();
    }
    return friendsLocationsItems;
  }

  @JsonGetter("tracking")
  @Nullable
  public final String getTracking() {
    if (buffer != null && tracking == null) {
      tracking = FlatBuffer.getString(buffer, bufferOffset, 3);
    }
    return tracking;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLFriendsLocationsFeedUnitDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.FriendsLocationsFeedUnit;
  }

  /**
   * When the visitor returns true, the title is visited first, then each item in list order; the
   * empty-list fallback means the loop needs no null check.
   */
  @Override
  public final void accept(GraphQLModelVisitor modelVisitor) {
    if (modelVisitor.visit((GraphQLVisitableModel) this)) {
      if (getTitle() != null) {
        getTitle().accept(modelVisitor);
      }
      for (GraphQLFriendLocationFeedUnitItem item : getFriendsLocationsItems()) {
        item.accept(modelVisitor);
      }
    }
  }

  /**
   * Shallow copy: the clone shares the same ImmutableList and title instances.
   */
  @Override
  public Object clone() {
    try {
      return super.clone();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Numbers are read at once; strings, lists, enums and nested models wait for their getters.
   */
  public void initFromBuffer(ByteBuffer _buffer, int _bufferOffset) {
    // Not final here, unlike in the item models, so a subclass may override it; buffer and offset
    // must still be stored for the getters to work.
    buffer = _buffer;
    bufferOffset = _bufferOffset;
  }

  public int pack(FlatBufferBuilder builder) {
    int titleOffset = builder.createFlattenable(getTitle());
    // Every item is flattened before startObject, just as the title is, so no table is opened
    // while another is open.
    int[] friendsLocationsItemsOffsets = builder.flattenList(getFriendsLocationsItems());
    // Four slots, one per field; these indexes must match the ones the getters read.
    builder.startObject(4);
    builder.addString(0, getCacheId());
    builder.addObject(1, titleOffset);
    builder.addOffsets(2, friendsLocationsItemsOffsets);
    builder.addString(3, getTracking());
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLFriendsLocationsFeedUnit(Parcel source) {
    cacheId = source.readString();
    title = (GraphQLTextWithEntities) source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    // readArrayList gives a mutable list that is copied into an immutable one; the item class
    // loader lets nested items be unparceled.
    friendsLocationsItems = ImmutableListHelper.copyOf(source.readArrayList(GraphQLFriendLocationFeedUnitItem.class.getClassLoader()));
    tracking = source.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getCacheId());
    dest.writeParcelable(getTitle(), flags);
    // writeList writes each item as a generic Parcel value, which is why the constructor reads it
    // back with readArrayList.
    dest.writeList(getFriendsLocationsItems());
    dest.writeString(getTracking());
  }

  public int getTrackingId() {
    return trackingId;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Throws the original Throwable through an unchecked cast, so clone needs no throws clause.
    throw (T) thrown;
  }
}
