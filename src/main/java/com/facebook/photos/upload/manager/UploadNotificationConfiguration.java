/*
 * Supplies the icons and texts that UploadNotificationManager asks for; each text method is given
 * the Context.
 */
package com.facebook.photos.upload.manager;

import android.content.Context;

import com.facebook.photos.upload.operation.UploadOperation;

/**
 * Icons and texts of the upload progress, completion and failure notifications.
 */
public interface UploadNotificationConfiguration {
  int getProgressIcon();

  String getDefaultProgressTitle(Context context, UploadOperation operation);

  String getProgressTitle(Context context, UploadOperation operation, Boolean isContainsPhotos);

  /**
   * Given the number of items uploaded so far and the operation's item count, for example 1 and 3.
   */
  String getProgressText(Context context, int completedOperations, int totalOperations);

  String getWillRetryText(Context context);

  String getStartText(Context context);

  String getTapToCancelText(Context context);

  /**
   * UploadNotificationManager uses this icon for both the completed and the failed notification.
   */
  int getCompleteIcon();

  String getCompleteTitle(Context context);

  String getCompleteText(Context context, UploadOperation operation);

  String getFailedTitle(Context context);

  String getTapForOptionsText(Context context);
}
