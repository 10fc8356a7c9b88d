/*
 * Android calls these when unparcelling an album model or when it needs a typed array of them;
 * neither method adds logic.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel$AlbumModel from a parcel.
 */
class FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel$AlbumModel$1 implements Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel$AlbumModel> {
  @Override
  public final FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel$AlbumModel createFromParcel(Parcel parcel) {
    // The byte argument only selects the parcel-reading constructor overload.
    return new FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel$AlbumModel(parcel, (byte) 0);
  }

  @Override
  public final FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel$AlbumModel[] newArray(int size) {
    // All entries in the returned array start null.
    return new FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel$AlbumModel[size];
  }
}
