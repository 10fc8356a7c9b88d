/*
 * Shows a crop fragment over an image named in the intent extras and handles the crop in one of
 * two ways. When crop_fb_photo is set, the pixel crop is turned into fractions of the photo size
 * and sent with sourceFbid as a named profile-picture task behind a progress dialog; onPause
 * cancels that task and onResume starts it again. Otherwise a background task decodes a
 * screen-sized preview for the fragment, and on completion a second task cuts the full image into
 * a JPEG file whose URI becomes the activity result. The crop fragment reports back through
 * onCropCompleted, onCropCancelled and onCropFailed.
 */
package com.facebook.photos.crop.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.support.v4.app.DialogFragment;
import android.view.WindowManager;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsActivity;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.bitmaps.BitmapUtils;
import com.facebook.bitmaps.Dimension;
import com.facebook.common.android.WindowManagerMethodAutoProvider;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.identifiers.SafeUUIDGenerator;
import com.facebook.fbservice.ops.OperationResultFutureCallback;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.inject.FbInjector;
import com.facebook.inject.Lazy;
import com.facebook.ipc.profile.IProfilePicUpdateListener;
import com.facebook.photos.crop.CropImageFragment;
import com.facebook.photos.crop.CropImageFragment$OnCompleteListener;
import com.facebook.photos.futures.PhotosFuturesGenerator;
import com.facebook.photos.upload.disk.UploadTempFileManager;
import com.facebook.ui.dialogs.ProgressDialogFragment;
import com.facebook.ui.errordialog.ErrorDialogBuilder;
import com.facebook.ui.errordialog.ErrorMessageGenerator;
import com.facebook.ui.futures.TasksManager;
import com.facebook.ui.toaster.ToastBuilder;
import com.facebook.ui.toaster.Toaster;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * CropImageActivity uses a CropImage fragment and implements minimal CropImage callbacks to handle
 * cropping an image and saving it, and working with the file system.
 */
public class CropImageActivity extends FbFragmentActivity implements AnalyticsActivity, CropImageFragment$OnCompleteListener {

  static final Class<?> TAG = CropImageActivity.class;
  CropImageFragment cropFragment;
  DialogFragment progressDialog;
  BitmapCropper bitmapCropper;
  ScaledBitmap scaledBitmap;
  /**
   * Made fresh on each create, so each request writes its own cropped temp file.
   */
  String requestUuid;
  /**
   * Must be non-empty whenever crop_fb_photo is set; it is sent with the relative crop to the
   * profile-picture crop future.
   */
  String sourceFbid;
  /**
   * Read only when an input path is given; when true, the result also carries the file's absolute
   * path.
   */
  boolean fileResultExtra = false;
  private boolean profilePicUiExtra = false;
  boolean preserveSourceImage = false;
  private boolean cropFbPhoto = false;
  // The upload's crop, which onResume uploads again when onPause cancelled it.
  private Rect uploadCropRect;
  private Dimension uploadPhotoSize;
  /**
   * Set by onPause only if the named task was still pending, so onResume restarts an upload only
   * when one was actually interrupted.
   */
  private boolean uploadCancelled = false;

  @Inject BitmapUtils bitmapUtils;
  @Inject Lazy<PhotosFuturesGenerator> photosFuturesGenerator;
  @Inject Lazy<TasksManager> tasksManager;
  @Inject Lazy<ErrorMessageGenerator> errorMessageGenerator;
  @Inject Lazy<Toaster> toaster;
  @Inject Lazy<UploadTempFileManager> uploadTempFileManager;
  @Inject Provider<IProfilePicUpdateListener> profilePicUpdateListener;
  @Inject Lazy<WindowManager> windowManager;
  @Inject Lazy<FbErrorReporter> errorReporter;

  @Override
  protected final void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    injectMembers(this);

    requestUuid = (SafeUUIDGenerator.randomUUID()).toString();

    Bundle extras = getIntent().getExtras();
    // With no extras there is nothing to crop; the activity finishes without setting a result, so
    // the caller gets the default cancelled result.
    if (extras == null) {
      finish();
      return;
    }

    cropFbPhoto = extras.getBoolean("crop_fb_photo", false);
    if (cropFbPhoto) {
      sourceFbid = extras.getString("image_crop_src_fbid");
      if (Strings.isNullOrEmpty(sourceFbid)) {
        finish();
        return;
      }
    }

    setContentView(R.layout.new_crop_photo_layout);
    cropFragment = new CropImageFragment();
    // The fragment receives the same extras as the activity.
    cropFragment.setArguments(extras);
    cropFragment.setOnCompleteListener(this);
    getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, cropFragment).commit();

    String inputImagePath = extras.getString("input_image_path_extra");
    profilePicUiExtra = extras.getBoolean("profile_pic_ui_extra");
    preserveSourceImage = extras.getBoolean("preserve_source_image_extra");
    // Profile pictures need at least 180 px on each side of the source image: a 200×150 image
    // fails on height, shows a toast and cancels before any decoding starts.
    if (profilePicUiExtra) {
      int minDim = 180;
      Dimension dim = bitmapUtils.getImageDimension(inputImagePath);
      if (dim.width < minDim || dim.height < minDim) {
        Toaster.showResToast(this, R.string.profile_pic_min_size_error);
        setResult(RESULT_CANCELED);
        finish();
        return;
      }
    }

    // Both the preview load and the file-result flag depend on a local input path.
    if (inputImagePath != null) {
      LoadScaledPhotoTask loadScaledPhotoTask = new LoadScaledPhotoTask(inputImagePath);
      loadScaledPhotoTask.execute(getApplicationContext());
      fileResultExtra = extras.getBoolean("file_result_extra", false);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (uploadCancelled) {
      uploadCancelled = false;
      // The dialog of the interrupted run is dismissed first, because startProfilePicUpload shows
      // a new one.
      progressDialog.dismiss();
      startProfilePicUpload(uploadCropRect, uploadPhotoSize);
    }
  }

  @Override
  protected void onPause() {
    // Pending crop uploads are cancelled on pause, so a result callback never runs against a
    // backgrounded activity; onResume starts a cancelled one again.
    if (cropFbPhoto) {
      // The pending state is read before cancelAll so the flag records whether an upload was
      // interrupted.
      uploadCancelled = tasksManager.get().isPending("singleCroppingTask");
      tasksManager.get().cancelAll();
    }
    super.onPause();
  }

  @Override
  public final void onCropCompleted(Rect cropRect, Dimension photoSize) {
    if (cropFbPhoto) {
      startProfilePicUpload(cropRect, photoSize);
    } else {
      // Just save the resulting photo
      SaveCroppedPhotoTask saveCroppedPhotoTask =
          new SaveCroppedPhotoTask(bitmapCropper, cropRect);
      saveCroppedPhotoTask.execute(getApplicationContext());
    }
  }

  @Override
  public final void onCropCancelled() {
    setResult(RESULT_CANCELED);
    finish();
  }

  @Override
  public final void onCropFailed() {
    toaster.get().show(new ToastBuilder(R.string.profile_pic_update_error));
    setResult(RESULT_CANCELED);
    finish();
  }

  private void startProfilePicUpload(Rect cropRect, Dimension photoSize) {
    // Kept so onResume can restart the same upload with the same arguments.
    uploadCropRect = cropRect;
    uploadPhotoSize = photoSize;
    progressDialog = ProgressDialogFragment.newInstance(R.string.profile_pic_updating, false);
    progressDialog.show(getSupportFragmentManager(), "crop_profile_progress");

    // The pixel crop becomes fractions of the photo size: a 100,50–300,250 rect on a 400×500 photo
    // maps to 0.25,0.1–0.75,0.5.
    final RectF relativeCropRect = new RectF(cropRect);
    Matrix scaleByBitmapSizeMatrix = new Matrix();
    scaleByBitmapSizeMatrix.postScale(1.0f / photoSize.width, 1.0f / photoSize.height);
    scaleByBitmapSizeMatrix.mapRect(relativeCropRect);

    // Tasks are keyed by name, so the whole upload runs as the single task "singleCroppingTask",
    // which onPause cancels and onResume starts again.
    tasksManager.get().startTask("singleCroppingTask",
        new Callable<ListenableFuture<OperationResult>>() {
          @Override
          public ListenableFuture<OperationResult> call() {
            return photosFuturesGenerator.get().cropProfilePicture(relativeCropRect, sourceFbid);
          }
        }, new OperationResultFutureCallback() {
          // Notifies the profile-picture listener, then dismisses the dialog, shows a toast and
          // finishes with RESULT_OK.
          private void showSuccessAndFinish() {
            profilePicUpdateListener.get().onProfilePicUpdated(getApplicationContext());

            progressDialog.dismiss();
            toaster.get().show(new ToastBuilder(R.string.profile_pic_update_success));
            setResult(RESULT_OK);
            finish();
          }

          @Override
          protected final void onSuccessfulResult(Object result) {
            showSuccessAndFinish();
          }

          @Override
          protected final void onServiceException(ServiceException exception) {
            // The result is set to cancelled before either branch, so it holds whether the
            // activity finishes now or later from the dialog.
            progressDialog.dismiss();
            setResult(RESULT_CANCELED);
            ErrorMessageGenerator generator = errorMessageGenerator.get();
             boolean hasApiError = ErrorMessageGenerator.hasApiErrorMessage(exception);
              // An API error message is shown in a dialog and the activity stays open; any other
              // failure shows a toast and finishes.
              if (hasApiError) {
                String errorMessage = generator.getErrorMessage(exception, true, true);
                ErrorDialogBuilder.create(CropImageActivity.this)
                  .setTitle(R.string.sentry_block_title)
                  .setMessage(errorMessage)
                  .setActivity(CropImageActivity.this)
                  .show();
              } else {
                toaster.get().show(new ToastBuilder(R.string.profile_pic_update_error));
                finish();
            }
          }
        });
  }

  /**
   * Decodes the input image at about the screen's size off the UI thread and shows it in the crop
   * fragment; the full-size image is cut later by a BitmapCropper on the same path.
   */
  private class LoadScaledPhotoTask extends AsyncTask<Context, Void, ScaledBitmap> {
    private final String imagePath;

    LoadScaledPhotoTask(String imagePath) {
      this.imagePath = imagePath;
    }

    @Override
    protected ScaledBitmap doInBackground(Context... contexts) {
      // A bounds-only decode reads the image size without allocating pixels; a non-positive size
      // means the file could not be read.
      BitmapFactory.Options bounds = new BitmapFactory.Options();
      bounds.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(imagePath, bounds);
      if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
        return null;
      }
      DisplayMetrics metrics = new DisplayMetrics();
      windowManager.get().getDefaultDisplay().getMetrics(metrics);
      int maxSide = Math.max(metrics.widthPixels, metrics.heightPixels);
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inSampleSize = 1;
      // The sample size doubles while the halved image's larger side still reaches the screen's
      // larger side: a 4000 px image on a 1920 px screen stops at 2, giving about 2000 px.
      while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= maxSide) {
        options.inSampleSize *= 2;
      }
      Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
      // The original size comes from the bounds decode, so the fragment reports crops in full-size
      // pixels rather than preview pixels.
      return bitmap == null ? null : new ScaledBitmap(bitmap, new Dimension(bounds.outWidth, bounds.outHeight));
    }

    @Override
    protected void onPostExecute(ScaledBitmap result) {
      // A result arriving after the activity began finishing is dropped.
      if (isFinishing()) {
        return;
      }
      if (result == null) {
        onCropFailed();
        return;
      }
      scaledBitmap = result;
      // The cropper reads the same file at full size, separately from the scaled preview.
      bitmapCropper = new BitmapCropper(imagePath);
      cropFragment.setImage(result.getBitmap(), result.getOriginalSize());
    }
  }

  /**
   * Cuts the crop out of the full-size image into a JPEG temp file of this request and returns it
   * to the caller as the result's data URI (and, when file_result_extra was asked for, its path in
   * the "file_result_extra" extra); the source image is deleted unless preserve_source_image_extra was set.
   */
  private class SaveCroppedPhotoTask extends AsyncTask<Context, Void, File> {
    /**
     * Passed to cropper.crop as its size limit for the cut image.
     */
    private static final int MAX_SIDE = 2048;
    private final BitmapCropper cropper;
    private final Rect cropRect;

    SaveCroppedPhotoTask(BitmapCropper cropper, Rect cropRect) {
      this.cropper = cropper;
      this.cropRect = cropRect;
    }

    @Override
    protected File doInBackground(Context... contexts) {
      if (cropper == null) {
        return null;
      }
      try {
        Bitmap cropped = cropper.crop(cropRect, MAX_SIDE);
        File out = uploadTempFileManager.get().getTempFileWithSuffix(requestUuid, "cropped", "jpg");
        if (out == null) {
          // Upload temp files are off: the app's cache directory holds the crop instead.
          out = new File(contexts[0].getCacheDir(), "cropped_" + requestUuid + ".jpg");
        }
        OutputStream stream = new FileOutputStream(out);
        try {
          // The finally block closes the stream and recycles the bitmap even when compress throws.
          cropped.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } finally {
          stream.close();
          cropped.recycle();
        }
        // The source is deleted only after the JPEG was written; the outcome of delete is not
        // checked.
        if (!preserveSourceImage) {
          new File(cropper.getSourcePath()).delete();
        }
        return out;
      } catch (IOException e) {
        return null;
      }
    }

    @Override
    protected void onPostExecute(File file) {
      if (file == null) {
        onCropFailed();
        return;
      }
      Intent data = new Intent();
      data.setData(Uri.fromFile(file));
      // The path extra is added only when the caller asked for it; the data URI is always set.
      if (fileResultExtra) {
        data.putExtra("file_result_extra", file.getAbsolutePath());
      }
      setResult(RESULT_OK, data);
      finish();
    }
  }

  @Override
  public final AnalyticsTag getAnalyticsTag() {
    return AnalyticsTag.CROP_IMAGE_ACTIVITY_NAME;
  }

  /**
   * The activity serves both as the object to fill and as the context that supplies the injector.
   */
  private static <T extends Context> void injectMembers(T context) {
    inject(context, context);
  }

  // Fills the @Inject fields of the activity from the context's injector.
  private static void inject(Object instance, Context context) {
    FbInjector injector = FbInjector.get(context);
    CropImageActivity activity = (CropImageActivity) instance;
    // bitmapUtils comes from a static instance, not from the injector.
    activity.bitmapUtils = BitmapUtils.getInstance();
    activity.photosFuturesGenerator = PhotosFuturesGenerator.getLazy(injector);
    activity.tasksManager = TasksManager.getLazy(injector);
    activity.errorMessageGenerator = ErrorMessageGenerator.getLazy(injector);
    activity.toaster = Toaster.getLazy(injector);
    activity.uploadTempFileManager = UploadTempFileManager.getLazy(injector);
    activity.profilePicUpdateListener = injector.getProvider(IProfilePicUpdateListener.class);
    activity.windowManager = WindowManagerMethodAutoProvider.getLazy(injector);
    activity.errorReporter = FbErrorReporterImpl.getLazy(injector);
  }
}
