/*
 * Turns a photo fbid into a crop screen or a cover-photo download, and can open the profile editor
 * with a downloaded cover. Each public entry method starts a metadata fetch through
 * PhotosFuturesGenerator under tasksManager, using one task id, and hands a callback object the
 * helper and the fragment. The shown callbacks pass the first returned photo back into
 * launchCropActivity or downloadCoverPhoto. downloadCoverPhoto shows a progress dialog, fetches
 * the image as a Drawable and tracks that future in pendingFetch, so a new download cancels the
 * previous one. launchProfileCoverEditor opens the profile URI with editing params and then
 * finishes the fragment's activity.
 */
package com.facebook.photos.albums;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.facebook.R;
import com.facebook.base.fragment.FbFragment;
import com.facebook.common.executors.FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider;
import com.facebook.common.executors.ForUiThread;
import com.facebook.common.fblinks.FBLinks;
import com.facebook.common.uri.UriIntentMapper;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.debug.log.BLog;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLPhoto;
import com.facebook.groups.treehouse.chrome.GroupsUriIntentMapper;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.ipc.profile.ProfilePicCoverPhotoEditingParams;
import com.facebook.ipc.profile.TimelinePhotoEditMode;
import com.facebook.photos.crop.activity.CropImageActivity;
import com.facebook.photos.futures.PhotosFuturesGenerator;
import com.facebook.photos.sharing.TempBinaryFileManager;
import com.facebook.ui.dialogs.ProgressDialogFragment;
import com.facebook.ui.futures.TasksManager;
import com.facebook.ui.images.cache.ImageCache;
import com.facebook.ui.images.cache.ImageCacheMethodAutoProvider;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.ui.images.fetch.UrlImageFetchParams;
import com.facebook.ui.images.fetch.UrlImageFetcher;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * This class is for managing all the logic of Crop, Edit, Download Cover Photo.
 */
public class ProfilePicCoverPhotoEditHelper {
  /**
   * Class used as the log tag, both here and by the callback classes when they log fetch failures.
   */
  static final Class<?> TAG = ProfilePicCoverPhotoEditHelper.class;
  private final TasksManager tasksManager;
  private final SecureContextHelper secureContextHelper;
  private final UriIntentMapper uriIntentMapper;
  private final UrlImageFetcher urlImageFetcher;
  @ForUiThread
  private final Executor uiExecutor;
  private final PhotosFuturesGenerator photosFuturesGenerator;
  final ImageCache imageCache;
  final TempBinaryFileManager tempBinaryFileManager;

  /**
   * Future of the download started by downloadCoverPhoto. Only one is tracked at a time, and it is
   * cancelled and replaced when the next download begins.
   */
  private ListenableFuture<Drawable> pendingFetch;

  @Inject
  public ProfilePicCoverPhotoEditHelper(
      TasksManager tasksManager,
      SecureContextHelper secureContextHelper,
      UrlImageFetcher urlImageFetcher,
      UriIntentMapper uriIntentMapper,
      ImageCache imageCache,
      @ForUiThread Executor uiExecutor,
      PhotosFuturesGenerator photosFuturesGenerator,
      TempBinaryFileManager tempBinaryFileManager) {
    this.tasksManager = tasksManager;
    this.secureContextHelper = secureContextHelper;
    this.urlImageFetcher = urlImageFetcher;
    this.uriIntentMapper = uriIntentMapper;
    this.imageCache = imageCache;
    this.uiExecutor = uiExecutor;
    this.photosFuturesGenerator = photosFuturesGenerator;
    this.tempBinaryFileManager = tempBinaryFileManager;
  }

  /**
   * Wraps the single fbid in a one-element list because the generator takes a list of ids. The
   * callbacks cast the result data of the returned future to FetchPhotosMetadataResult.
   */
  private ListenableFuture<OperationResult> fetchPhotoMetadata(long fbid) {
    return photosFuturesGenerator.fetchPhotosMetadata(Lists.newArrayList(fbid));
  }

  /**
   * Crop existing FacebookPhoto with fbid, after fetching actual photo.
   */
  public final void cropFacebookPhoto(long fbid, final FbFragment fragment) {
    // All three entry methods start their fetch under the same FETCH_FACEBOOK_PHOTO task id. The
    // callback here routes the first returned photo to launchCropActivity.
    tasksManager.startTask(
        ProfilePicCoverPhotoEditHelper$TaskId.FETCH_FACEBOOK_PHOTO,
        fetchPhotoMetadata(fbid),
        new ProfilePicCoverPhotoEditHelper$1(this, fragment));
  }

  /**
   * Edit existing FacebookPhoto with fbid, after fetching actual photo.
   */
  public final void editFacebookPhotoCover(long fbid, final FbFragment fragment) {
    tasksManager.startTask(
        ProfilePicCoverPhotoEditHelper$TaskId.FETCH_FACEBOOK_PHOTO,
        fetchPhotoMetadata(fbid),
        new ProfilePicCoverPhotoEditHelper$2(this, fragment));
  }

  /**
   * Download existing FacebookPhoto with fbid, after fetching actual photo.
   */
  public final void downloadFacebookPhotoCover(
      long fbid,
      final FbFragment fragment,
      final long profileIdForUserBeingEdited) {
    // The callback stores the profile id so that it reaches downloadCoverPhoto and, through it,
    // the download callback.
    tasksManager.startTask(
        ProfilePicCoverPhotoEditHelper$TaskId.FETCH_FACEBOOK_PHOTO,
        fetchPhotoMetadata(fbid),
        new ProfilePicCoverPhotoEditHelper$3(this, fragment, profileIdForUserBeingEdited));
  }

  /**
   * Returns null when either the photo or its image is null, so callers can test both with one
   * check.
   */
  private static GraphQLImage getPhotoImage(@Nullable GraphQLPhoto photo) {
    return (photo != null && photo.getImage() != null) ? photo.getImage() : null;
  }

  void launchCropActivity(GraphQLPhoto photo, FbFragment fragment) {
    // Does nothing if the fragment is null, is not added, or the photo has no image. In that case no
    // crop starts and no result comes back.
    if (fragment != null && fragment.isAdded() && photo != null && getPhotoImage(photo) != null) {
      // The extras give the crop activity the photo's id, the crop_fb_photo flag set to true, and
      // the image URI string. The image is fetched again here, but the guard above has already
      // proved it is non-null.
      Intent intent = new Intent(fragment.getContext(), CropImageActivity.class);
      intent.putExtra("image_crop_src_fbid", photo.getId());
      intent.putExtra("crop_fb_photo", true);
      intent.putExtra(
          "extra_profile_image_url",
          getPhotoImage(photo).getUriString());

      // 9912 is the request code for the crop result.
      secureContextHelper.startActivityForResult(intent, 9912, fragment);
    }
  }

  /**
   * Works on a photo that already passed the metadata step. Callers may pass a null fragment or
   * photo, and then only the cancel below takes effect.
   */
  void downloadCoverPhoto(
      GraphQLPhoto photo,
      FbFragment fragment,
      long profileIdForUserBeingEdited) {
    // Cancel an outgoing fetch.

    if (pendingFetch != null) {
      // Passing false means a fetch that is already running is not interrupted, but the future
      // still ends as cancelled, so by Guava's rules its callback gets a failure instead of a
      // drawable. The cancel comes before the guard, so even a call that starts nothing stops the
      // old fetch.
      pendingFetch.cancel(false);
      pendingFetch = null;
    }

    if (fragment != null && fragment.isAdded() && photo != null && getPhotoImage(photo) != null) {
      FragmentManager fragmentManager = fragment.getFragmentManager();
      final DialogFragment progressDialog = ProgressDialogFragment.newInstance(
          R.string.photo_set_downloading_cover_photo,
          true);
      // The dialog is shown through an explicit transaction. executePendingTransactions then
      // commits it at once rather than on a later main-loop pass, so it is already attached when
      // the fetch starts and its callback, which receives the dialog, can run.
      progressDialog.show(fragmentManager.beginTransaction(), "DownloadingCoverPhotoDialog");
      fragmentManager.executePendingTransactions();

      // The photo was checked above to carry an image, as in launchCropActivity.
      FetchImageParams fetchParams = FetchImageParams.newBuilder(getPhotoImage(photo).getUri()).build();
      // The callback gets the dialog, the fetch params, the photo, the fragment and the profile
      // id, so it has everything it needs once the drawable arrives.
      ProfilePicCoverPhotoEditHelper$4 downloadCallback = new ProfilePicCoverPhotoEditHelper$4(
          this,
          progressDialog,
          fetchParams,
          photo,
          fragment,
          profileIdForUserBeingEdited);

      // The future is stored before the callback is attached, so a later downloadCoverPhoto can
      // cancel it. The callback runs on uiExecutor, which keeps dialog and fragment work on the UI
      // thread.
      pendingFetch = urlImageFetcher.getDrawableFuture(new UrlImageFetchParams(fetchParams));
      Futures.addCallback(
          pendingFetch,
          downloadCallback,
          uiExecutor);
    }
  }

  final void launchProfileCoverEditor(
      long photoId,
      Uri coverPhotoUri,
      Fragment fragment,
      long profileIdForUserBeingEdited) {
    // The profile link is built from the edited profile's id, not the viewer's. For id 42,
    // FBLinks.profilePath is formatted with the string "42" and then resolved by uriIntentMapper.
    String profileUri = StringLocaleUtil.format(
        FBLinks.profilePath,
        Long.toString(profileIdForUserBeingEdited));

    Context context = fragment.getContext();
    Intent intent = uriIntentMapper.getIntentForUri(context, profileUri);
    // When the mapper returns null, nothing launches, the current activity stays open and only a
    // debug line is logged.
    if (intent != null) {
      // The params carry the EDIT_COVER_PHOTO mode, the path part of coverPhotoUri (the scheme is
      // dropped), and the photo id.
      intent.putExtra(
          "profile_pic_cover_photo_editing_data",
          new ProfilePicCoverPhotoEditingParams(
              TimelinePhotoEditMode.EDIT_COVER_PHOTO,
              coverPhotoUri.getPath(),
              photoId));
      secureContextHelper.startActivity(intent, fragment.getContext());

      // The host activity finishes only after the new activity start is requested. The fragment
      // must still be attached, since getActivity() is used here without a check.
      fragment.getActivity().finish();
    } else {
      BLog.d(TAG, "intent is null. profileUri = %s", profileUri);
    }
  }

  /**
   * GroupsUriIntentMapper fills the UriIntentMapper slot, and the UI-thread executor service
   * becomes uiExecutor.
   */
  private static ProfilePicCoverPhotoEditHelper fromInjector(InjectorLike injector) {
    return new ProfilePicCoverPhotoEditHelper(
        TasksManager.getInstance(injector),
        DefaultSecureContextHelper.getInstance(injector),
        UrlImageFetcher.getInstance(injector),
        GroupsUriIntentMapper.getInstance(injector),
        ImageCacheMethodAutoProvider.getImageCache(injector),
        FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider.getInstance(injector),
        PhotosFuturesGenerator.getInstance(injector),
        TempBinaryFileManager.getInstance(injector));
  }

  /**
   * Builds a new helper on each call instead of sharing one, so each caller gets its own
   * pendingFetch and cancelling only affects that caller's downloads.
   */
  public static ProfilePicCoverPhotoEditHelper getInstance(InjectorLike injector) {
    return fromInjector(injector);
  }

  public static Lazy<ProfilePicCoverPhotoEditHelper> getLazyInstance(
      InjectorLike injector) {
    return new Lazy_ProfilePicCoverPhotoEditHelper__com_facebook_photos_albums_ProfilePicCoverPhotoEditHelper__INJECTED_BY_TemplateInjector(injector);
  }
}
