/*
 * Android calls these when unparcelling a title model or when it needs a typed array of them;
 * neither method adds logic.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$TitleModel from a parcel.
 */
class FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$TitleModel$1 implements Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$TitleModel> {
  @Override
  public final FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$TitleModel createFromParcel(Parcel parcel) {
    // The byte argument only selects the parcel-reading constructor overload.
    return new FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$TitleModel(parcel, (byte) 0);
  }

  @Override
  public final FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$TitleModel[] newArray(int size) {
    // All entries in the returned array start null.
    return new FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$TitleModel[size];
  }
}
