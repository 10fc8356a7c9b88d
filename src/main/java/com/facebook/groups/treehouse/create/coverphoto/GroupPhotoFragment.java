/*
 * Runs one photo pick per fragment instance. onCreate reads the start state and the photo source
 * from the arguments, onResume opens the gallery or the camera, and onActivityResult reports the
 * outcome to the listener as a stage result or a back-out. pickerShown and cameraOutputUri are
 * kept in the saved-instance bundle, so a recreated fragment neither opens the picker a second
 * time nor loses the camera's target uri.
 */
package com.facebook.groups.treehouse.create.coverphoto;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.FileProvider;

import com.facebook.base.fragment.FbFragment;

import java.io.File;

import javax.annotation.Nullable;

/**
 * The photo stage of the cover photo flow: it asks the gallery or the camera (by its
 * "PhotoSource" argument) for a photo and reports the picked photo to the flow, or reports a
 * back-out when the user cancels.
 */
public class GroupPhotoFragment extends FbFragment implements CoverPhotoFlowInterface {
  private static final int REQUEST_PICK_PHOTO = 1;

  @Nullable private CoverPhotoChangeListener listener;
  private GroupPhotoFragment$PhotoSource photoSource = GroupPhotoFragment$PhotoSource.Gallery;
  /**
   * This state is sent back unchanged on a back-out, so a cancel keeps the photo from
   * "LoadFromState" if one was given.
   */
  private GroupPhotoFragment$State state = new GroupPhotoFragment$State(null);
  @Nullable private Uri cameraOutputUri;
  /**
   * Set before launching, so a later onResume, or a recreated fragment that restores it, does not
   * open the picker again.
   */
  private boolean pickerShown;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    if (args != null) {
      GroupPhotoFragment$State loaded = args.getParcelable("LoadFromState");
      if (loaded != null) {
        state = loaded;
      }
      // valueOf throws IllegalArgumentException for a name that no constant has; with no
      // "PhotoSource" argument the source stays Gallery.
      if (args.getString("PhotoSource") != null) {
        photoSource = GroupPhotoFragment$PhotoSource.valueOf(args.getString("PhotoSource"));
      }
    }
    if (savedInstanceState != null) {
      pickerShown = savedInstanceState.getBoolean("PickerShown");
      cameraOutputUri = savedInstanceState.getParcelable("CameraOutputUri");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return new FrameLayout(inflater.getContext());
  }

  @Override
  public void onResume() {
    super.onResume();
    if (!pickerShown) {
      pickerShown = true;
      startActivityForResult(createPickerIntent(), REQUEST_PICK_PHOTO);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean("PickerShown", pickerShown);
    outState.putParcelable("CameraOutputUri", cameraOutputUri);
  }

  /**
   * The camera writes its photo to a file of the app, through the app's file provider; the gallery
   * hands back its own uri.
   */
  private Intent createPickerIntent() {
    if (photoSource == GroupPhotoFragment$PhotoSource.Camera) {
      File photoFile = new File(getActivity().getFilesDir(),
          "create/camera_cover_photo_" + System.currentTimeMillis() + ".jpg");
      // mkdirs creates the "create" folder on first use, and the millisecond stamp gives each
      // capture its own file.
      photoFile.getParentFile().mkdirs();
      cameraOutputUri = FileProvider.getUriForFile(getActivity(), "com.facebook.fileprovider", photoFile);
      return new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
          .putExtra(MediaStore.EXTRA_OUTPUT, cameraOutputUri)
          .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }
    return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A result that arrives while no listener is set is dropped, so the flow must set the listener
    // before the picker returns.
    if (requestCode != REQUEST_PICK_PHOTO || listener == null) {
      return;
    }
    // The camera writes to the uri chosen before launch, so that uri is used; the gallery's pick
    // comes back as the uri in data.
    Uri photoUri = photoSource == GroupPhotoFragment$PhotoSource.Camera
        ? cameraOutputUri
        : (data != null ? data.getData() : null);
    // A cancel, or an OK that carries no uri, counts as a back-out.
    if (resultCode == Activity.RESULT_OK && photoUri != null) {
      state = new GroupPhotoFragment$State(photoUri);
      listener.onStageResult(CoverPhotoStage.SELECT_PHOTO, state);
    } else {
      listener.onStageBack(CoverPhotoStage.SELECT_PHOTO, state);
    }
  }

  @Override
  public void setCoverPhotoChangeListener(CoverPhotoChangeListener listener) {
    this.listener = listener;
  }
}
