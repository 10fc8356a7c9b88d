/*
 * Receives download error events from the download event bus, where the video ads manager
 * registers it, and passes only video ad errors back to that manager, which logs each one and
 * marks the ad as a failed download.
 */
package com.facebook.videoads.manager;

import com.facebook.content.event.FbEvent;
import com.facebook.downloader.DownloadRequest;
import com.facebook.downloader.event.DownloadErrorEvent;
import com.facebook.downloader.event.DownloadEventSubscriber;
import com.facebook.downloader.DownloadRequest$DownloadType;

public class VideoAdsDownloadManager$DownloadErrorEventHandler extends DownloadEventSubscriber<DownloadErrorEvent> {

    final VideoAdsDownloadManager manager;

    protected VideoAdsDownloadManager$DownloadErrorEventHandler(VideoAdsDownloadManager manager) {
      this.manager = manager;
    }

    @Override
    public final void onEvent(final FbEvent fbEvent) {
      onErrorEvent((DownloadErrorEvent)fbEvent);
    }

    private void onErrorEvent(DownloadErrorEvent event) {
      // Errors for other download types on the shared bus stop here and reach neither the log nor
      // the database.
      if (event.getDownloadType() == DownloadRequest$DownloadType.VIDEOAD) {
        manager.onDownloadError(event);
      }
    }

    @Override
    public final Class<DownloadErrorEvent> getEventClass() {
      return DownloadErrorEvent.class;
    }

}
