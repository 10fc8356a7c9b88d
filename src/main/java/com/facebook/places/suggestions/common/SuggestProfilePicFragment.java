/*
 * Shows a place's picture as a tappable UrlImage, starts a gallery pick on tap, swaps in the
 * picked image, and can upload that pick as a photo of a place. The fragment lifecycle must have
 * run onCreateView before init or setPhotoUri is called, since both use the image made there.
 * setPhotoUri records the current picture, and onActivityResult records the pick and tells the
 * PhotoListener. hasPhotoChanged compares the two, and submitPhoto uploads only when they differ.
 */
package com.facebook.places.suggestions.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.base.fragment.FbFragment;
import com.facebook.crowdsourcing.logging.CrowdEndpoint;
import com.facebook.crowdsourcing.logging.CrowdEntryPoint;
import com.facebook.inject.FbInjector;
import com.facebook.photos.base.media.MediaItemFactory;
import com.facebook.photos.upload.manager.UploadManager;
import com.facebook.photos.upload.operation.UploadOperation;
import com.facebook.photos.upload.operation.UploadOperation$Type;
import com.facebook.widget.images.UrlImage;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * The place's picture on the suggest-edits screen: shows the current one, lets the viewer pick a
 * new one from the gallery (a tap on it), and uploads the picked one as a photo of the place.
 */
public class SuggestProfilePicFragment extends FbFragment {
  /**
   * Request code matched in onActivityResult, so results of other requests reaching this fragment
   * are ignored.
   */
  private static final int PICK_PHOTO_REQUEST = 1;

  @Nullable private UrlImage image;
  @Nullable private Uri photoUri;
  @Nullable private Uri pickedPhotoUri;
  @Nullable private CrowdsourcingSource source;
  @Nullable private CrowdEntryPoint entryPoint;
  @Nullable private CrowdEndpoint endpoint;
  @Nullable private PhotoListener photoListener;

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    image = new UrlImage(inflater.getContext());
    // Converts 96 density-independent pixels to device pixels, truncated by the int cast; at
    // density 1.5 this is 144, at 2.0 it is 192.
    image.setMinimumHeight((int) (96 * inflater.getContext().getResources().getDisplayMetrics().density));
    return image;
  }

  public final void setSource(@Nullable CrowdsourcingSource source) {
    this.source = source;
  }

  public final void setEntryPoint(@Nullable CrowdEntryPoint entryPoint) {
    this.entryPoint = entryPoint;
  }

  public final void setEndpoint(CrowdEndpoint endpoint) {
    this.endpoint = endpoint;
  }

  public final void setPhotoListener(PhotoListener photoListener) {
    this.photoListener = photoListener;
  }

  /** Makes the picture a button that opens the gallery. */
  public final void init() {
    // image is null until onCreateView has run, so calling init earlier throws
    // NullPointerException.
    image.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PHOTO_REQUEST);
      }
    });
  }

  /** Shows the place's current picture. */
  public final void setPhotoUri(Uri photoUri) {
    this.photoUri = photoUri;
    image.setImageParams(photoUri);
  }

  public final boolean hasPhotoChanged() {
    // True only after a pick whose Uri differs from the one last given to setPhotoUri; picking the
    // same Uri, or picking nothing, gives false.
    return pickedPhotoUri != null && !pickedPhotoUri.equals(photoUri);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled pick, another request code, or a result without data leaves the previous pick
    // and the shown image unchanged.
    if (requestCode == PICK_PHOTO_REQUEST && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
      pickedPhotoUri = data.getData();
      image.setImageParams(pickedPhotoUri);
      if (photoListener != null) {
        // The listener is told after the image shows the pick; with no listener set, the pick is
        // still kept.
        photoListener.onPhotoChanged();
      }
    }
  }

  /** Uploads the picked picture to the place; nothing when the viewer picked none. */
  public final void submitPhoto(long placeId) {
    // Without a differing pick there is nothing to upload, so no injector lookup or upload
    // happens.
    if (!hasPhotoChanged()) {
      return;
    }
    FbInjector injector = FbInjector.get(getContext());
    // Hands the UploadManager one operation holding a single media item made from the picked Uri,
    // with placeId as its target and type PHOTO.
    UploadManager.getInstance(injector).upload(new UploadOperation(null,
        ImmutableList.of(MediaItemFactory.getInstance(injector).createMediaItem(pickedPhotoUri)),
        placeId, UploadOperation$Type.PHOTO));
  }

  /** Told when the viewer picks a new picture. */
  public interface PhotoListener {
    void onPhotoChanged();
  }
}
