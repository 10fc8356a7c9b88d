/*
 * Immutable page category record that copies its parent ids into an ImmutableList, whether it is
 * built directly or from a Parcel. The parcel carries the id, the display name, then the parent
 * list.
 */
package com.facebook.ipc.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * A page category: its id, the name shown for it, and the ids of the categories it falls under
 * (none for a top-level category).
 */
public class PageTopic implements Parcelable {
  public final long id;
  public final String displayName;
  public final ImmutableList<Long> parentIds;

  public PageTopic(long id, String displayName, List<Long> parentIds) {
    this.id = id;
    this.displayName = displayName;
    // Copying shields the topic from later changes to the caller's list; copyOf rejects a null
    // list or null elements.
    this.parentIds = ImmutableList.copyOf(parentIds);
  }

  PageTopic(Parcel source) {
    this.id = source.readLong();
    this.displayName = source.readString();
    List<Long> parents = new ArrayList<Long>();
    // readList fills the given list from the written one, using Long's class loader for the
    // elements; an empty parent list comes back empty.
    source.readList(parents, Long.class.getClassLoader());
    this.parentIds = ImmutableList.copyOf(parents);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id);
    dest.writeString(displayName);
    dest.writeList(parentIds);
  }

  public static final Parcelable.Creator<PageTopic> CREATOR = new Parcelable.Creator<PageTopic>() {
    @Override
    public PageTopic createFromParcel(Parcel source) {
      return new PageTopic(source);
    }

    @Override
    public PageTopic[] newArray(int size) {
      return new PageTopic[size];
    }
  };
}
