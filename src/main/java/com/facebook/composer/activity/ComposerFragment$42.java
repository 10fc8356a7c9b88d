/*
 * Applies fetched page information to the composer as the tagged place, or decides how a failed
 * fetch affects the composer. On success it sets the place, notifies the fragment, broadcasts a
 * dataset change and marks the task finished.
 */
package com.facebook.composer.activity;

import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.composer.ComposerEvent;
import com.facebook.ipc.katana.model.FacebookPlace;
import com.facebook.pages.identity.protocol.graphql.PageInformationDataModels$PageInformationDataModel;

class ComposerFragment$42 extends AbstractDisposableFutureCallback<PageInformationDataModels$PageInformationDataModel>
{
  final ComposerFragment fragment;
  final FacebookPlace place;

  ComposerFragment$42(ComposerFragment fragment, FacebookPlace place)
  {
    this.fragment = fragment;
    this.place = place;
  }

  protected void handleFailure(Throwable throwable)
  {
    // A failed lookup blocks the composer only when a place is required. Otherwise the task is
    // simply marked finished and the composer continues without the name.
    if (this.fragment.composerState.placeRequired)
    {
      ComposerFragment.onAsyncTaskFailed(this.fragment, throwable, "Failed to get place name.");
      return;
    }
    this.fragment.onAsyncTaskFinished();
  }

  protected void handleSuccess(PageInformationDataModels$PageInformationDataModel pageInformation)
  {
    // The new place keeps the original page id and takes its name, latitude and longitude from the
    // response. The remaining fields are null or zero.
    ComposerFragment.applyTaggedPlace(this.fragment, new FacebookPlace(this.place.mPageId, pageInformation.getName(), null, pageInformation.getLocation().getLatitude(), pageInformation.getLocation().getLongitude(), 0, null));
    this.fragment.onPlaceUpdated();
    // The dataset change is broadcast only after the place has been applied and the fragment
    // notified.
    ComposerFragment.dispatchEvent(this.fragment, ComposerEvent.ON_DATASET_CHANGE);
    this.fragment.onAsyncTaskFinished();
  }
}
