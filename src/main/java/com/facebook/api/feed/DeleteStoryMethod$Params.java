/*
 * Parcelable arguments for deleting a story; CREATOR reads the fields back in exactly the order
 * that writeToParcel writes them.
 */
package com.facebook.api.feed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * What the "feed_delete_story" operation deletes: the story under its legacy api id and graph id,
 * the cache ids of its copies in the feed caches, and whether the server is told too.
 */
public class DeleteStoryMethod$Params implements Parcelable {
  public static final Parcelable.Creator<DeleteStoryMethod$Params> CREATOR = new Parcelable.Creator<DeleteStoryMethod$Params>() {
    @Override
    public DeleteStoryMethod$Params createFromParcel(Parcel parcel) {
      // The read order must mirror writeToParcel: legacy id, cache ids, story id, then mode name.
      // Reordering one side alone mixes the fields up.
      String legacyApiStoryId = parcel.readString();
      List<String> cacheIds = new ArrayList<String>();
      parcel.readStringList(cacheIds);
      String storyId = parcel.readString();
      // The mode travels as its name, so valueOf throws for a name that is not in the enum.
      DeleteStoryMethod$Params$DeleteMode deleteMode = DeleteStoryMethod$Params$DeleteMode.valueOf(parcel.readString());
      return new DeleteStoryMethod$Params(legacyApiStoryId, cacheIds, storyId, deleteMode);
    }

    @Override
    public DeleteStoryMethod$Params[] newArray(int size) {
      return new DeleteStoryMethod$Params[size];
    }
  };

  public final String legacyApiStoryId;
  public final List<String> cacheIds;
  public final String storyId;
  public final DeleteStoryMethod$Params$DeleteMode deleteMode;

  public DeleteStoryMethod$Params(String legacyApiStoryId, List<String> cacheIds, String storyId,
      DeleteStoryMethod$Params$DeleteMode deleteMode) {
    this.legacyApiStoryId = legacyApiStoryId;
    this.cacheIds = cacheIds;
    this.storyId = storyId;
    this.deleteMode = deleteMode;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so there are no special contents.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(legacyApiStoryId);
    parcel.writeStringList(cacheIds);
    parcel.writeString(storyId);
    // deleteMode must not be null, because its name is written; null strings round-trip as null
    // through writeString and readString.
    parcel.writeString(deleteMode.name());
  }
}
