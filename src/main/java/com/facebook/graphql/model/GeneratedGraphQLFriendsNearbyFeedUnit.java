/*
 * Feed unit with a cache id, three text-with-entities values (title, upsell title, upsell text),
 * an upsell flag, a list of FriendsNearbyFeedUnitItem models and a tracking string. Objects wait
 * for their getters, but the boolean is read eagerly in initFromBuffer because a primitive has no
 * null state to show that it still needs loading. pack builds every nested table and the item list
 * first, then fills seven slots in declaration order, with the flag as a byte in slot 2. The
 * Parcel form follows the same order, and accept visits the three texts and then each item.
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
 * Base model for FriendsNearbyFeedUnit. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order, and the type sits
 * in the last slot.
 */
public abstract class GeneratedGraphQLFriendsNearbyFeedUnit implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * While null, the lazy getters skip the buffer and return their fields directly.
   */
  private ByteBuffer buffer = null;
  private int bufferOffset;
  /**
   * Not part of the Parcel or flat-buffer form.
   */
  public int trackingId = 0;
  @JsonProperty("cache_id")
  @Nullable
  private String cacheId;
  /**
   * The JSON key differs from the Java name; the JsonProperty and JsonGetter strings define the
   * key, so both must change together.
   */
  @JsonProperty("friends_nearby_title")
  @Nullable
  private GraphQLTextWithEntities title;
  /**
   * Primitive, so it is false until initFromBuffer, the Parcel constructor or Jackson sets it.
   */
  @JsonProperty("friends_nearby_is_upsell")
  private boolean friendsNearbyIsUpsell;
  @JsonProperty("friends_nearby_upsell_title")
  @Nullable
  private GraphQLTextWithEntities upsellTitle;
  @JsonProperty("friends_nearby_upsell_text")
  @Nullable
  private GraphQLTextWithEntities upsellText;
  @JsonProperty("friends_nearby_items")
  @Nullable
  private ImmutableList<GraphQLFriendsNearbyFeedUnitItem> friendsNearbyItems;
  @JsonProperty("friends_nearby_tracking")
  @Nullable
  private String tracking;


  /**
   * Rebuilds through the concrete subclass's Parcel constructor.
   */
  public static final Parcelable.Creator<GraphQLFriendsNearbyFeedUnit> CREATOR = new Parcelable.Creator<GraphQLFriendsNearbyFeedUnit>() {
    @Override
    public GraphQLFriendsNearbyFeedUnit createFromParcel(Parcel source) {
      return new GraphQLFriendsNearbyFeedUnit(source);
    }

    @Override
    public GraphQLFriendsNearbyFeedUnit[] newArray(int size) {
      return new GraphQLFriendsNearbyFeedUnit[size];
    }
  };

  public GeneratedGraphQLFriendsNearbyFeedUnit() {}

  @JsonGetter("cache_id")
  @Nullable
  public final String getCacheId() {
    if (buffer != null && cacheId == null) {
      cacheId = FlatBuffer.getString(buffer, bufferOffset, 0);
    }
    return cacheId;
  }

  @JsonGetter("friends_nearby_title")
  @Nullable
  public final GraphQLTextWithEntities getTitle() {
    if (buffer != null && title == null) {
      title = FlatBuffer.getFlattenable(buffer, bufferOffset, 1, GraphQLTextWithEntities.class);
    }
    return title;
  }

  /**
   * No buffer check: the value is whatever initFromBuffer, the Parcel constructor or Jackson last
   * stored.
   */
  @JsonGetter("friends_nearby_is_upsell")
  public final boolean getFriendsNearbyIsUpsell() {
    return friendsNearbyIsUpsell;
  }

  @JsonGetter("friends_nearby_upsell_title")
  @Nullable
  public final GraphQLTextWithEntities getUpsellTitle() {
    if (buffer != null && upsellTitle == null) {
      // Slot 3 follows the flag's byte slot 2, so the upsell texts sit at 3 and 4 rather than
      // right after the title.
      upsellTitle = FlatBuffer.getFlattenable(buffer, bufferOffset, 3, GraphQLTextWithEntities.class);
    }
    return upsellTitle;
  }

  @JsonGetter("friends_nearby_upsell_text")
  @Nullable
  public final GraphQLTextWithEntities getUpsellText() {
    if (buffer != null && upsellText == null) {
      upsellText = FlatBuffer.getFlattenable(buffer, bufferOffset, 4, GraphQLTextWithEntities.class);
    }
    return upsellText;
  }

  @JsonGetter("friends_nearby_items")
  public final ImmutableList<GraphQLFriendsNearbyFeedUnitItem> getFriendsNearbyItems() {
    if (buffer != null && friendsNearbyItems == null) {
      // Slot 5 holds the items; each is decoded and copied into an immutable list once.
      friendsNearbyItems = ImmutableListHelper.copyOf(FlatBuffer.readFlattenableList(buffer, bufferOffset, 5, GraphQLFriendsNearbyFeedUnitItem.class));
    }
    // Empty fallback so accept, pack and writeToParcel can iterate without null checks.
    if (friendsNearbyItems == null) {
      friendsNearbyItems = ImmutableList.of();
    }
    return friendsNearbyItems;
  }

  @JsonGetter("friends_nearby_tracking")
  @Nullable
  public final String getTracking() {
    if (buffer != null && tracking == null) {
      tracking = FlatBuffer.getString(buffer, bufferOffset, 6);
    }
    return tracking;
  }

  /**
   * One static map from the deserializer, shared by all instances.
   */
  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLFriendsNearbyFeedUnitDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.FriendsNearbyFeedUnit;
  }

  @Override
  public final void accept(GraphQLModelVisitor modelVisitor) {
    // Visits title, upsell title, upsell text and then the items, skipping null texts; nothing
    // below this node is visited when the visitor returns false.
    if (modelVisitor.visit((GraphQLVisitableModel) this)) {
      if (getTitle() != null) {
        getTitle().accept(modelVisitor);
      }
      if (getUpsellTitle() != null) {
        getUpsellTitle().accept(modelVisitor);
      }
      if (getUpsellText() != null) {
        getUpsellText().accept(modelVisitor);
      }
      for (GraphQLFriendsNearbyFeedUnitItem item : getFriendsNearbyItems()) {
        item.accept(modelVisitor);
      }
    }
  }

  /**
   * Shallow copy: the clone gets the same flag value and shares the buffer, texts and item list.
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
    // Not final, so a subclass may override it; the stores below must still happen for the getters
    // to work.
    buffer = _buffer;
    bufferOffset = _bufferOffset;
    // Any non-zero byte counts as true: 1 or 2 give true, 0 gives false; pack writes only 1 or 0.
    friendsNearbyIsUpsell = FlatBuffer.getByte(_buffer, _bufferOffset, 2) != 0;
  }

  public int pack(FlatBufferBuilder builder) {
    // All three texts and the item list are built before startObject, since their offsets must
    // exist before the table is opened.
    int titleOffset = builder.createFlattenable(getTitle());
    int upsellTitleOffset = builder.createFlattenable(getUpsellTitle());
    int upsellTextOffset = builder.createFlattenable(getUpsellText());
    int[] friendsNearbyItemsOffsets = builder.flattenList(getFriendsNearbyItems());
    // Seven slots, one per field; indexes 0 to 6 must match the getters and the read in
    // initFromBuffer.
    builder.startObject(7);
    builder.addString(0, getCacheId());
    builder.addObject(1, titleOffset);
    // Stored as 1 for true and 0 for false, which the != 0 test in initFromBuffer reads back.
    builder.addByte(2, (byte) (friendsNearbyIsUpsell ? 1 : 0));
    builder.addObject(3, upsellTitleOffset);
    builder.addObject(4, upsellTextOffset);
    builder.addOffsets(5, friendsNearbyItemsOffsets);
    builder.addString(6, getTracking());
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLFriendsNearbyFeedUnit(Parcel source) {
    cacheId = source.readString();
    title = (GraphQLTextWithEntities) source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    // Only a byte equal to 1 reads as true; writeToParcel writes exactly 1 or 0, so the pair
    // round-trips.
    friendsNearbyIsUpsell = source.readByte() == 1;
    upsellTitle = (GraphQLTextWithEntities) source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    upsellText = (GraphQLTextWithEntities) source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    // The mutable list from readArrayList is copied into an immutable one; the item class loader
    // resolves nested items.
    friendsNearbyItems = ImmutableListHelper.copyOf(source.readArrayList(GraphQLFriendsNearbyFeedUnitItem.class.getClassLoader()));
    tracking = source.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes cache id, title, flag, upsell title, upsell text, items and tracking, the exact order
   * the Parcel constructor reads; the getters decode any buffer-backed value first.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getCacheId());
    dest.writeParcelable(getTitle(), flags);
    dest.writeByte((byte) (friendsNearbyIsUpsell ? 1 : 0));
    dest.writeParcelable(getUpsellTitle(), flags);
    dest.writeParcelable(getUpsellText(), flags);
    dest.writeList(getFriendsNearbyItems());
    dest.writeString(getTracking());
  }

  public int getTrackingId() {
    return trackingId;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to the inferred T lets any Throwable leave without a throws clause.
    throw (T) thrown;
  }
}
