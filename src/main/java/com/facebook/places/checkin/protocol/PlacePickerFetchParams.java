/*
 * A mutable bag of search inputs that a caller fills through setters and sends in a Parcel. The
 * private Parcel constructor reads the fields in exactly the order writeToParcel writes them, so
 * the two must change together. searchText stays non-null through its default and setter, while
 * location, tag and search type may be null.
 */
package com.facebook.places.checkin.protocol;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.places.checkin.ipc.SearchType;

import javax.annotation.Nullable;

/**
 * What a place picker search is run for: the text typed (empty: the places nearby), the
 * location to search around (none: the prefetch service finds one), the caller's tag, the kind of
 * search, and whether the location was picked by hand rather than taken from the device. Travels to CheckinPrefetchService as an intent extra.
 */
public class PlacePickerFetchParams implements Parcelable {
  public static final Parcelable.Creator<PlacePickerFetchParams> CREATOR =
      new Parcelable.Creator<PlacePickerFetchParams>() {
        @Override
        public PlacePickerFetchParams createFromParcel(Parcel in) {
          return new PlacePickerFetchParams(in);
        }

        @Override
        public PlacePickerFetchParams[] newArray(int size) {
          return new PlacePickerFetchParams[size];
        }
      };

  /**
   * Starts empty, which PlacePickerSearch treats as a nearby search whose results it keeps.
   */
  private String searchText = "";
  @Nullable private Location location;
  @Nullable private String tag;
  @Nullable private SearchType searchType;
  private boolean locationOverridden;

  public PlacePickerFetchParams() {
  }

  private PlacePickerFetchParams(Parcel in) {
    this.searchText = in.readString();
    // Location's own class loader is passed so its creator can be found when the parcel is read.
    this.location = in.readParcelable(Location.class.getClassLoader());
    this.tag = in.readString();
    // The enum travels through Java serialization, and a null type reads back as null.
    this.searchType = (SearchType) in.readSerializable();
    // The boolean travels as an int, 1 for true and 0 for false, matching how writeToParcel writes
    // it.
    this.locationOverridden = in.readInt() != 0;
  }

  public final String getSearchText() {
    return searchText;
  }

  public final void setSearchText(String searchText) {
    // Null is stored as the empty string, so callers can call isEmpty on getSearchText without a
    // null check.
    this.searchText = searchText == null ? "" : searchText;
  }

  public final boolean hasLocation() {
    return location != null;
  }

  @Nullable
  public final Location getLocation() {
    return location;
  }

  public final void setLocation(@Nullable Location location) {
    this.location = location;
  }

  public final void setTag(@Nullable String tag) {
    this.tag = tag;
  }

  public final void setSearchType(@Nullable SearchType searchType) {
    this.searchType = searchType;
  }

  public final void setLocationOverridden(boolean locationOverridden) {
    this.locationOverridden = locationOverridden;
  }

  @Override
  public int describeContents() {
    // No file descriptors are held, so there are no content flags to report.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(searchText);
    // The incoming flags are passed on so the location is written with the same parcel flags as
    // this object.
    dest.writeParcelable(location, flags);
    dest.writeString(tag);
    dest.writeSerializable(searchType);
    dest.writeInt(locationOverridden ? 1 : 0);
  }
}
