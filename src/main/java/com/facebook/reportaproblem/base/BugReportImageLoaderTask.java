/*
 * Runs with one File: doInBackground decodes it on a worker thread, and onPostExecute, on the UI
 * thread, passes the bitmap, the file and this task to the controller.
 */
package com.facebook.reportaproblem.base;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.facebook.reportaproblem.base.dialog.BugReportComposerScreenController;

import java.io.File;

/**
 * Decodes a screenshot file off the UI thread and hands it to the composer. A file that is missing
 * or not an image gives nothing.
 */
public class BugReportImageLoaderTask extends AsyncTask<File, Void, Bitmap> {
  private final BugReportComposerScreenController controller;
  /**
   * Set in doInBackground so onPostExecute can pass the same file on.
   */
  private File file;

  public BugReportImageLoaderTask(BugReportComposerScreenController controller) {
    this.controller = controller;
  }

  @Override
  protected final Bitmap doInBackground(File... files) {
    // Needs at least one file; any after the first are ignored.
    file = files[0];
    return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
  }

  @Override
  protected final void onPostExecute(Bitmap bitmap) {
    // A null bitmap means the controller is never called for this file.
    if (bitmap != null) {
      controller.onImageLoaded(bitmap, file, this);
    }
  }
}
