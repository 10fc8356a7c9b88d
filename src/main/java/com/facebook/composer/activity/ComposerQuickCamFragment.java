/*
 * Runs the composer's inline camera as a fragment. onCreateView builds the popup around a
 * TextureView, and the camera opens only once that view's surface is available; it is released
 * when the surface or the view goes away. The shutter calls takePhoto, and the camera answers
 * through onPictureTaken, which saves the JPEG to the cache directory and passes its Uri to the
 * callback. The camera field is the shared state: every camera call checks it or goes through
 * releaseCamera, which sets it to null. The callback and the data provider are optional, and each
 * must be set before the events it should see.
 */
package com.facebook.composer.activity;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.composer.ui.quickcam.ComposerQuickCamControls;
import com.facebook.composer.ui.quickcam.ComposerQuickCamPopup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.annotation.Nullable;

/**
 * The camera shown inside the composer above the text (split screen): the device's camera preview
 * in the quick cam popup, a shutter button that takes a photo for the post, and a button that
 * expands the camera to the whole screen and back. The photo taken is written to the app's cache
 * and handed to the composer as a file Uri.
 */
public class ComposerQuickCamFragment extends Fragment
    implements TextureView.SurfaceTextureListener, Camera.PictureCallback {

  /**
   * Optional, and every use is null-checked, so without it captures and layout changes stay inside
   * the fragment.
   */
  @Nullable private ComposerQuickCamFragment$QuickCamCallBack callBack;
  @Nullable private ComposerQuickCamFragment$DataProvider dataProvider;
  /**
   * Non-null only from a successful open in onSurfaceTextureAvailable until releaseCamera;
   * takePhoto relies on this to ignore the shutter when no camera is open.
   */
  @Nullable private Camera camera;
  private ComposerQuickCamPopup popup;
  /**
   * Starts false (split screen), and only toggleExpanded flips it.
   */
  private boolean expanded;

  public final void setQuickCamCallBack(ComposerQuickCamFragment$QuickCamCallBack callBack) {
    this.callBack = callBack;
  }

  public final void setDataProvider(ComposerQuickCamFragment$DataProvider dataProvider) {
    this.dataProvider = dataProvider;
  }

  /** The preview's height in the split screen: a 4:3 preview across the screen's width. */
  public final int getPreviewHeight() {
    // For example, a 1080-pixel-wide screen gives 1080 * 3 / 4 = 810; integer division drops any
    // remainder.
    return getResources().getDisplayMetrics().widthPixels * 3 / 4;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    popup = new ComposerQuickCamPopup(getActivity());
    TextureView preview = new TextureView(getActivity());
    // The camera is not opened here; it waits for onSurfaceTextureAvailable, because the preview
    // needs this view's surface.
    preview.setSurfaceTextureListener(this);
    popup.getCameraClipperView().addView(preview, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    // The clipper that holds the preview is given the split-screen height from the start.
    popup.setClipperViewHeight(getPreviewHeight());
    popup.getControlViews().getActionButton().setOnClickListener(new ComposerQuickCamFragment$ShutterListener(this));
    popup.getControlViews().getFullCreenButton().setOnClickListener(new ComposerQuickCamFragment$ExpandListener(this));
    return popup;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Hands the popup to the composer so it can place it; this is skipped if no callback is set
    // yet.
    if (callBack != null) {
      callBack.onCameraViewCreated(view);
    }
  }

  @Override
  public void onDestroyView() {
    // Lets go of the camera before the view is torn down, even if the surface callback has not
    // already done so; releaseCamera does nothing when called a second time.
    releaseCamera();
    super.onDestroyView();
  }

  /** The shutter: takes a photo; an edited post takes no new media. */
  final void takePhoto() {
    // With no camera (not opened yet, or it failed to open) or an edit in progress, the shutter is
    // ignored and no processing state is shown.
    if (camera == null || (dataProvider != null && dataProvider.isEditing())) {
      return;
    }
    // The controls show processing until onPictureTaken reports the photo as ready or failed.
    popup.getControlViews().onCameraEvent(ComposerQuickCamControls.CameraEvent.PHOTO_PROCESSING);
    // Only the JPEG callback is given; the camera stops its preview for the shot, which is why
    // onPictureTaken restarts it on both paths.
    camera.takePicture(null, null, this);
  }

  /** Switches between the split screen and the whole screen. */
  final void toggleExpanded() {
    // The first call sets true and shows FULL_SCREEN; the next sets false and shows SMALL_SCREEN.
    expanded = !expanded;
    popup.getControlViews().onCameraEvent(expanded
        ? ComposerQuickCamControls.CameraEvent.FULL_SCREEN
        : ComposerQuickCamControls.CameraEvent.SMALL_SCREEN);
    if (callBack != null) {
      callBack.onExpandedChanged(expanded);
    }
  }

  @Override
  public void onPictureTaken(byte[] data, Camera takenWith) {
    // The current time in the name keeps successive shots from overwriting each other in the cache
    // directory.
    File file = new File(getActivity().getCacheDir(),
        "quick_cam_" + System.currentTimeMillis() + ".jpg");
    try {
      FileOutputStream out = new FileOutputStream(file);
      // The inner finally closes the stream even when the write fails; an IOException from close
      // also lands in the catch below.
      try {
        out.write(data);
      } finally {
        out.close();
      }
    } catch (IOException e) {
      // A failed write shows PHOTO_FAILED and restarts the preview, and onMediaCaptured is never
      // called.
      popup.getControlViews().onCameraEvent(ComposerQuickCamControls.CameraEvent.PHOTO_FAILED);
      takenWith.startPreview();
      return;
    }
    popup.getControlViews().onCameraEvent(ComposerQuickCamControls.CameraEvent.PHOTO_READY_TO_VIEW);
    // The preview restarts before the composer is told, so the viewer can shoot again right away.
    takenWith.startPreview();
    if (callBack != null) {
      callBack.onMediaCaptured(Uri.fromFile(file));
    }
  }

  @Override
  public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
    try {
      // Camera.open returns null when the device has no back-facing camera, which the next check
      // handles.
      camera = Camera.open();
      if (camera == null) {
        return;
      }
      // Turns the preview display a quarter turn (90 degrees).
      camera.setDisplayOrientation(90);
      camera.setPreviewTexture(surface);
      camera.startPreview();
    } catch (IOException e) {
      // Either failure leaves camera null after releaseCamera, so takePhoto ignores the shutter
      // from then on.
      releaseCamera();
    } catch (RuntimeException e) {
      // The camera is in use by another app, or absent: the quick cam shows no preview.
      releaseCamera();
    }
  }

  @Override
  public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
  }

  @Override
  public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
    // The camera is let go first because its preview draws into this surface; returning true tells
    // the TextureView to release the surface itself.
    releaseCamera();
    if (callBack != null) {
      callBack.onCameraReset();
    }
    return true;
  }

  @Override
  public void onSurfaceTextureUpdated(SurfaceTexture surface) {
  }

  private void releaseCamera() {
    // The null check makes repeat calls harmless: onSurfaceTextureDestroyed, onDestroyView and
    // both open failures all call this.
    if (camera != null) {
      camera.stopPreview();
      camera.release();
      camera = null;
    }
  }
}
