/*
 * Immutable arguments for one collection update, able to travel inside a Parcel. Instances come
 * either from the builder, which must supply the collection id, item id and action, or from
 * CREATOR, which reads a parcel back. Enum fields are written by name and read with valueOf, and
 * optional ones travel as null strings. isToggle and shouldSyncBookmarks derive yes-or-no answers
 * from the curation mechanism and the feed flag.
 */
package com.facebook.story;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.analytics.CurationMechanism;
import com.facebook.analytics.CurationSurface;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Adds an item to a timeline app collection (such as the viewer's saved places) or removes it:
 * where and how the viewer curated it, the privacy of a new item, and the cache ids of the feed
 * stories that show it. Handed to the feed service under "timelineAppCollectionParamsKey".
 */
public class UpdateTimelineAppCollectionParams implements Parcelable {
  /**
   * Android looks this field up by name to rebuild params from a parcel, so it must stay public,
   * static and named CREATOR.
   */
  public static final Parcelable.Creator<UpdateTimelineAppCollectionParams> CREATOR =
      new Parcelable.Creator<UpdateTimelineAppCollectionParams>() {
        @Override
        public UpdateTimelineAppCollectionParams createFromParcel(Parcel parcel) {
          return new UpdateTimelineAppCollectionParams(parcel);
        }

        @Override
        public UpdateTimelineAppCollectionParams[] newArray(int size) {
          return new UpdateTimelineAppCollectionParams[size];
        }
      };

  private final String collectionId;
  private final String itemId;
  private final UpdateTimelineAppCollectionParams$Action action;
  @Nullable private final CurationSurface curationSurface;
  @Nullable private final CurationMechanism curationMechanism;
  @Nullable private final GraphQLObjectType objectType;
  @Nullable private final String privacy;
  @Nullable private final String saveContext;
  /**
   * The builder's default and its setter keep this non-null, and the parcel constructor always
   * builds a list.
   */
  private final ImmutableList<String> cacheIds;
  private final boolean fromFeed;

  UpdateTimelineAppCollectionParams(UpdateTimelineAppCollectionParams$Builder builder) {
    // The required fields are checked here, so build() throws NullPointerException instead of
    // returning params that lack an id or an action.
    this.collectionId = Preconditions.checkNotNull(builder.collectionId);
    this.itemId = Preconditions.checkNotNull(builder.itemId);
    this.action = Preconditions.checkNotNull(builder.action);
    this.curationSurface = builder.curationSurface;
    this.curationMechanism = builder.curationMechanism;
    this.objectType = builder.objectType;
    this.privacy = builder.privacy;
    this.saveContext = builder.saveContext;
    this.cacheIds = builder.cacheIds;
    this.fromFeed = builder.fromFeed;
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected UpdateTimelineAppCollectionParams(Parcel parcel) {
    this.collectionId = parcel.readString();
    this.itemId = parcel.readString();
    // valueOf throws on a name that matches no constant; writeToParcel always writes the action's
    // name, so a parcel it produced always has one here.
    this.action = UpdateTimelineAppCollectionParams$Action.valueOf(parcel.readString());
    String surface = parcel.readString();
    // A null string means no surface, matching the null that writeToParcel writes for an absent
    // value; the mechanism below follows the same rule.
    this.curationSurface = surface == null ? null : CurationSurface.valueOf(surface);
    String mechanism = parcel.readString();
    this.curationMechanism = mechanism == null ? null : CurationMechanism.valueOf(mechanism);
    this.objectType = parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
    this.privacy = parcel.readString();
    this.saveContext = parcel.readString();
    // readStringList fills a mutable list, which is then copied into the immutable list the field
    // needs.
    List<String> ids = new ArrayList<String>();
    parcel.readStringList(ids);
    this.cacheIds = ImmutableList.copyOf(ids);
    // The boolean travels as an int: 1 is written for true, and any non-zero value reads back as
    // true.
    this.fromFeed = parcel.readInt() != 0;
  }

  public final String getCollectionId() {
    return collectionId;
  }

  public final String getItemId() {
    return itemId;
  }

  public final UpdateTimelineAppCollectionParams$Action getAction() {
    return action;
  }

  @Nullable
  public final CurationSurface getCurationSurface() {
    return curationSurface;
  }

  @Nullable
  public final CurationMechanism getCurationMechanism() {
    return curationMechanism;
  }

  @Nullable
  public final GraphQLObjectType getObjectType() {
    return objectType;
  }

  @Nullable
  public final String getPrivacy() {
    return privacy;
  }

  @Nullable
  public final String getSaveContext() {
    return saveContext;
  }

  public final ImmutableList<String> getCacheIds() {
    return cacheIds;
  }

  public final boolean isFromFeed() {
    return fromFeed;
  }

  /** A toggle (save button) flips the item's state; an add button only adds to a collection. */
  public final boolean isToggle() {
    // Only TOGGLE_BUTTON counts, so a null mechanism or any other mechanism returns false.
    return curationMechanism == CurationMechanism.TOGGLE_BUTTON;
  }

  /** Saves made from the feed change the viewer's saved bookmark, which then needs syncing. */
  public final boolean shouldSyncBookmarks() {
    // Returns fromFeed unchanged; no other field affects the answer.
    return fromFeed;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The writes must match the parcel constructor's reads one for one; adding, removing or
    // reordering a write on only one side makes every later field read wrongly.
    parcel.writeString(collectionId);
    parcel.writeString(itemId);
    // action is not null-checked because both constructors always set it.
    parcel.writeString(action.name());
    parcel.writeString(curationSurface == null ? null : curationSurface.name());
    parcel.writeString(curationMechanism == null ? null : curationMechanism.name());
    // The flags are passed on, so objectType writes itself under the same parcelable flags.
    parcel.writeParcelable(objectType, flags);
    parcel.writeString(privacy);
    parcel.writeString(saveContext);
    parcel.writeStringList(cacheIds);
    parcel.writeInt(fromFeed ? 1 : 0);
  }
}
