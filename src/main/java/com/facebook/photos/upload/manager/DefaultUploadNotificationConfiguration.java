/*
 * Supplies the strings and icons for upload notifications. Most methods turn a Context, and
 * sometimes an UploadOperation, into a localized string through getString. Titles and body text
 * depend on the operation's type and media count. The completion and failure titles insert the
 * name returned by getApplicationName. No state is kept, so the methods can be called in any
 * order.
 */
package com.facebook.photos.upload.manager;

import android.content.Context;

import com.facebook.R;
import com.facebook.photos.upload.operation.UploadOperation;

import javax.inject.Inject;
import com.facebook.photos.upload.operation.UploadOperation$Type;

public class DefaultUploadNotificationConfiguration implements UploadNotificationConfiguration {
  @Inject
  public DefaultUploadNotificationConfiguration() {
  }

  /**
   * This method is neither final nor marked as an override, so a subclass that replaces it also
   * changes the completion and failure titles that call it.
   */
  public String getApplicationName(Context context) {
    return context.getString(R.string.upload_application_name);
  }

  @Override
  public int getProgressIcon() {
    return R.drawable.sysnotif_loading;
  }

  @Override
  public String getDefaultProgressTitle(Context context, UploadOperation operation) {
    // The default title assumes the upload has no photos, so a video upload gets the plain video
    // title.
    return getProgressTitle(context, operation, Boolean.valueOf(false));
  }

  @Override
  public final String getProgressTitle(Context context, UploadOperation operation, Boolean isContainsPhotos) {
    // Every branch below assigns resId, and Java's definite-assignment rule needs that before the
    // return.
    int resId;

    // UploadOperation$Type checks come before the count check, so a single-item video or review never gets the
    // single-photo title.
    if (operation.getType() == UploadOperation$Type.VIDEO) {
      // isContainsPhotos is unboxed here, so a null Boolean throws NullPointerException for video
      // uploads only.
      if (isContainsPhotos.booleanValue()) {
        resId = R.string.upload_notification_title_video_processing;
      } else {
        resId = R.string.upload_notification_title_video;
      }
    } else if (operation.getType() == UploadOperation$Type.PHOTO_REVIEW) {
      resId = R.string.upload_notification_title_review;
    } else if (operation.getMediaCount() == 1) {
      resId = R.string.upload_notification_title_photo;
    } else {
      resId = R.string.upload_notification_title_photos;
    }

    return context.getString(resId);
  }

  @Override
  public final String getWillRetryText(Context context) {
    return context.getString(R.string.upload_will_retry);
  }

  @Override
  public final String getStartText(Context context) {
    return context.getString(R.string.upload_notification_start);
  }

  @Override
  public final String getTapToCancelText(Context context) {
    return context.getString(R.string.upload_tap_to_cancel);
  }

  @Override
  public int getCompleteIcon() {
    return R.drawable.sysnotif_complete;
  }

  @Override
  public String getCompleteTitle(Context context) {
    // The application name fills the resource's format argument, so a subclass name shows up here
    // too.
    return context.getString(R.string.upload_complete_notification_title,
            getApplicationName(context));
  }

  @Override
  public String getCompleteText(Context context, UploadOperation operation) {
    // Video, profile picture and cover photo share the generic text. Every other type not matched
    // below gets the tagging text.
    if (operation.getType() == UploadOperation$Type.VIDEO ||
            operation.getType() == UploadOperation$Type.PROFILE_PIC ||
            operation.getType() == UploadOperation$Type.COVER_PHOTO) {
      return context.getString(R.string.upload_notification_complete);
    } else if (operation.getType() == UploadOperation$Type.PHOTO_REVIEW) {
      return context.getString(R.string.photo_upload_review_notification_complete);
    } else {
      return context.getString(R.string.photo_upload_tagging_notification_complete);
    }
  }

  @Override
  public final String getFailedTitle(Context context) {
    return context.getString(R.string.upload_notification_failed, getApplicationName(context));
  }

  @Override
  public final String getTapForOptionsText(Context context) {
    return context.getString(R.string.upload_tap_for_options_notification);
  }

  @Override
  public final String getProgressText(Context context, int completedOperations, int totalOperations) {
    // Zero completed uploads shows the start text instead of "0 of N".
    if (completedOperations == 0) {
      return context.getString(R.string.upload_notification_start);
    } else {
      // A count of 2 completed out of 5 passes 2 and 5 as format arguments. No check ties
      // completed to total.
      return context.getString(
              R.string.upload_notification_progress_m_of_n,
              completedOperations,
              totalOperations);
    }
  }
}
