/*
 * Callbacks for a download's outcome; MediaDownloader.download calls exactly one of the two for
 * each request.
 */
package com.facebook.ui.media.fetch;

/**
 * Receives the outcome of one MediaDownloadRequest, on the thread that ran the download.
 */
public interface MediaDownloadResultHandler {
  void onSuccess(MediaDownloadResult result);

  void onError(Throwable error);
}
