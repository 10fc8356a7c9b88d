/*
 * Immutable wrapper around the downloaded file. It holds only the reference and never opens,
 * checks or deletes the file.
 */
package com.facebook.ui.media.fetch;

import java.io.File;

/**
 * A finished download: the file in the app's cache directory that holds the fetched bytes. The
 * handler owns the file from then on, and moves or deletes it.
 */
public class MediaDownloadResult {
  private final File file;

  public MediaDownloadResult(File file) {
    this.file = file;
  }

  public final File getFile() {
    return file;
  }
}
