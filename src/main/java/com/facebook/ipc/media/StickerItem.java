/*
 * Immutable sticker attachment made through its builder and parcelled for passing between
 * components. When reading, CREATOR first checks the leading flag to learn whether sticker fields
 * follow. It then always reads the numeric id and the uri string.
 */
package com.facebook.ipc.media;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.stickers.model.Sticker;

/**
 * A sticker attached to a comment: the sticker, its id and the uri of its image.
 */
public class StickerItem implements Parcelable {
  public static final Parcelable.Creator<StickerItem> CREATOR = new Parcelable.Creator<StickerItem>() {
    @Override
    public StickerItem createFromParcel(Parcel in) {
      StickerItem$Builder builder = newBuilder();
      // A non-zero flag means writeToParcel wrote the sticker's id and uri next; with 0 they are
      // skipped and the sticker stays null.
      if (in.readInt() != 0) {
        builder.setSticker(new Sticker(in.readString(), (Uri) in.readParcelable(Uri.class.getClassLoader())));
      }
      return builder.setId(in.readLong()).setUri(in.readString()).build();
    }

    @Override
    public StickerItem[] newArray(int size) {
      return new StickerItem[size];
    }
  };

  private final Sticker sticker;
  private final long id;
  private final String uri;

  StickerItem(StickerItem$Builder builder) {
    this.sticker = builder.getSticker();
    this.id = builder.getId();
    this.uri = builder.getUri();
  }

  public static StickerItem$Builder newBuilder() {
    return new StickerItem$Builder();
  }

  public final Sticker getSticker() {
    return sticker;
  }

  public final long getId() {
    return id;
  }

  /** Where the sticker's image is read from, for a preview. */
  public final String getFilePath() {
    return uri;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The sticker is written as its id and uri, with a flag for its absence.
    dest.writeInt(sticker == null ? 0 : 1);
    if (sticker != null) {
      dest.writeString(sticker.getId());
      // The uri is written as a Parcelable, so the reader passes Uri's class loader to
      // readParcelable.
      dest.writeParcelable(sticker.getUri(), flags);
    }
    dest.writeLong(id);
    dest.writeString(uri);
  }
}
