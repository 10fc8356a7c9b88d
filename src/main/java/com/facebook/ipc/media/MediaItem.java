/*
 * Immutable, parcelable record of a picked media file, with value equality over id, path and type
 * so it can serve as a set or map key. The parcel holds the id, the path, then the type's name,
 * and CREATOR reads them back in that order.
 */
package com.facebook.ipc.media;

import android.os.Parcel;
import android.os.Parcelable;

import android.net.Uri;

import com.google.common.base.Objects;

import java.io.File;

/**
 * A photo or video on the device that the user picked: its media store id, its path and its type.
 */
public class MediaItem implements Parcelable {
  public static final Parcelable.Creator<MediaItem> CREATOR = new Parcelable.Creator<MediaItem>() {
    @Override
    public MediaItem createFromParcel(Parcel in) {
      // The type is restored with valueOf from the name that writeToParcel wrote, so renaming an
      // enum constant breaks reading parcels written under the old name.
      return new MediaItem(in.readLong(), in.readString(), MediaItem$MediaType.valueOf(in.readString()));
    }

    @Override
    public MediaItem[] newArray(int size) {
      return new MediaItem[size];
    }
  };

  private final long id;
  private final String path;
  private final MediaItem$MediaType type;

  public MediaItem(long id, String path, MediaItem$MediaType type) {
    this.id = id;
    this.path = path;
    this.type = type;
  }

  public final long getId() {
    return id;
  }

  public final String getPath() {
    return path;
  }

  /** The path of the file on the device; the same as getPath(). */
  public final String getFilePath() {
    return path;
  }

  /** The file's uri (file scheme). */
  public final Uri getUri() {
    return Uri.fromFile(new File(path));
  }

  public final MediaItem$MediaType getType() {
    return type;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id);
    dest.writeString(path);
    dest.writeString(type.name());
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof MediaItem)) {
      return false;
    }
    MediaItem item = (MediaItem) other;
    return id == item.id && type == item.type && Objects.equal(path, item.path);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(id, path, type);
  }
}
