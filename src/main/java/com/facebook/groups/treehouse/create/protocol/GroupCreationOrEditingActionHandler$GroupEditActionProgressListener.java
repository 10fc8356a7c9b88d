/*
 * GroupCreationOrEditingActionHandler calls onUploadStarted first, then onProgress for each
 * matching event, and onUploadFinished only after a successful upload.
 */
package com.facebook.groups.treehouse.create.protocol;

import android.net.Uri;

import com.facebook.groups.treehouse.create.coverphoto.ProgressData;

/**
 * Told how a photo upload of a group edit goes.
 */
public interface GroupCreationOrEditingActionHandler$GroupEditActionProgressListener {
  void onUploadStarted(Uri uri);

  void onProgress(ProgressData progressData);

  void onUploadFinished(Uri uri);
}
