/*
 * Callback that FetchImageExecutor invokes with 80 once an image's bytes are read.
 */
package com.facebook.ui.images.fetch;

/**
 * Told how far an image fetch has come, in percent.
 */
public interface FetchImageProgressListener {
  void onProgress(int percent);
}
