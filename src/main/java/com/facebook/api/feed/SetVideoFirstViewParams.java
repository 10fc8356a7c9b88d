/*
 * A Parcelable pair of cache id and GraphQL object type, so the params can pass through an Android
 * Parcel.
 */
package com.facebook.api.feed;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * What the "set_video_first_view_params_key" operation updates: the cached premium videos unit,
 * by its cache id and type, whose first view has been seen.
 */
public class SetVideoFirstViewParams implements Parcelable {
  public static final Parcelable.Creator<SetVideoFirstViewParams> CREATOR =
      new Parcelable.Creator<SetVideoFirstViewParams>() {
        @Override
        public SetVideoFirstViewParams createFromParcel(Parcel parcel) {
          // Reads the fields in the order writeToParcel writes them: the string first, then the
          // type. Changing one order without the other breaks reading of both fields.
          String cacheId = parcel.readString();
          // The type's own class loader is passed so that readParcelable can load the
          // GraphQLObjectType class.
          GraphQLObjectType type = parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
          return new SetVideoFirstViewParams(cacheId, type);
        }

        @Override
        public SetVideoFirstViewParams[] newArray(int size) {
          return new SetVideoFirstViewParams[size];
        }
      };

  public final String cacheId;
  public final GraphQLObjectType type;

  public SetVideoFirstViewParams(String cacheId, GraphQLObjectType type) {
    this.cacheId = cacheId;
    this.type = type;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(cacheId);
    parcel.writeParcelable(type, flags);
  }
}
