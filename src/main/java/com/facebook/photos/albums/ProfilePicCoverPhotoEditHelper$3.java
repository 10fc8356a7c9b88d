/*
 * Receives the result of a photo-metadata fetch and passes the first returned photo, the stored
 * fragment and the profile id to the helper's downloadCoverPhoto. A failure only writes an error
 * log.
 */
package com.facebook.photos.albums;

import com.facebook.base.fragment.FbFragment;
import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.debug.log.BLog;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphql.model.GraphQLPhoto;
import com.facebook.photos.data.method.FetchPhotosMetadataResult;

class ProfilePicCoverPhotoEditHelper$3 extends AbstractDisposableFutureCallback<OperationResult> {
  /**
   * This is the id of the profile being edited. It is carried unchanged from
   * downloadFacebookPhotoCover into downloadCoverPhoto.
   */
  final long profileId;
  final FbFragment fragment;
  final ProfilePicCoverPhotoEditHelper helper;

  ProfilePicCoverPhotoEditHelper$3(ProfilePicCoverPhotoEditHelper helper, FbFragment fragment, long profileId) {
    this.helper = helper;
    this.fragment = fragment;
    this.profileId = profileId;
  }

  /**
   * A null result, a null photo list or an empty list ends here silently, so no download starts
   * and no progress dialog is shown. With several photos, only the first is used.
   */
  protected final void handleSuccess(OperationResult result) {
    FetchPhotosMetadataResult photosMetadataResult
        = (FetchPhotosMetadataResult) result.getResultData();
    if (photosMetadataResult != null && photosMetadataResult.getPhotos() != null
        && !photosMetadataResult.getPhotos().isEmpty()) {
      GraphQLPhoto photo = photosMetadataResult.getPhotos().get(0);
      this.helper.downloadCoverPhoto(photo, this.fragment, this.profileId);
    }
  }

  protected final void handleFailure(Throwable throwable) {
    BLog.e(ProfilePicCoverPhotoEditHelper.TAG, "Failed to fetch FacebookPhoto by fbid");
  }
}
