/*
 * Android calls these when unparcelling a subtitle model or when it needs a typed array of them;
 * neither method adds logic.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$SubtitleModel from a parcel.
 */
class FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$SubtitleModel$1 implements Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$SubtitleModel> {
  @Override
  public final FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$SubtitleModel createFromParcel(Parcel parcel) {
    // The byte argument only selects the parcel-reading constructor overload.
    return new FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$SubtitleModel(parcel, (byte) 0);
  }

  @Override
  public final FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$SubtitleModel[] newArray(int size) {
    // All entries in the returned array start null.
    return new FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$SubtitleModel[size];
  }
}
