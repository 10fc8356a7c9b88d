/*
 * Receives the result of a photo-metadata fetch. When at least one photo came back, it hands the
 * first photo and the stored fragment to the helper's launchCropActivity. A failure is only
 * logged.
 */
package com.facebook.photos.albums;

import com.facebook.base.fragment.FbFragment;
import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.debug.log.BLog;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphql.model.GraphQLPhoto;
import com.facebook.photos.data.method.FetchPhotosMetadataResult;

class ProfilePicCoverPhotoEditHelper$1 extends AbstractDisposableFutureCallback<OperationResult> {
  final FbFragment fragment;
  final ProfilePicCoverPhotoEditHelper helper;

  ProfilePicCoverPhotoEditHelper$1(ProfilePicCoverPhotoEditHelper helper, FbFragment fragment) {
    this.helper = helper;
    this.fragment = fragment;
  }

  /**
   * The result data is cast to FetchPhotosMetadataResult. A null result, a null list or an empty
   * list ends here silently, with no crop and no log line. If several photos come back, only index
   * 0 is used.
   */
  protected final void handleSuccess(OperationResult result) {
    FetchPhotosMetadataResult photosMetadataResult
        = (FetchPhotosMetadataResult) result.getResultData();
    if (photosMetadataResult != null && photosMetadataResult.getPhotos() != null
        && !photosMetadataResult.getPhotos().isEmpty()) {
      GraphQLPhoto photo = photosMetadataResult.getPhotos().get(0);
      this.helper.launchCropActivity(photo, this.fragment);
    }
  }

  protected final void handleFailure(Throwable throwable) {
    BLog.e(ProfilePicCoverPhotoEditHelper.TAG, "Failed to fetch FacebookPhoto by fbid");
  }
}
