/*
 * Subscribes to download error events and passes only those for video ad downloads to the
 * manager's cancelDownload, with the download id and the event's identifier.
 */
package com.facebook.videoads.manager;

import com.facebook.content.event.FbEvent;
import com.facebook.downloader.DownloadRequest$DownloadType;
import com.facebook.downloader.event.DownloadErrorEvent;
import com.facebook.downloader.event.DownloadEventSubscriber;

/**
 * Cleans up after a failed ad video download: the system download is cancelled so it leaves no
 * partial file behind (the error handler records the failure).
 */
public class VideoAdsDownloadManager$DownloadCleanupEventHandler extends DownloadEventSubscriber<DownloadErrorEvent> {
  final VideoAdsDownloadManager manager;

  protected VideoAdsDownloadManager$DownloadCleanupEventHandler(VideoAdsDownloadManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onEvent(final FbEvent fbEvent) {
    DownloadErrorEvent event = (DownloadErrorEvent) fbEvent;
    // Errors from downloads of any other type are left alone.
    if (event.getDownloadType() == DownloadRequest$DownloadType.VIDEOAD) {
      manager.cancelDownload(event.getDownloadId(), event.getIdentifier());
    }
  }

  @Override
  public final Class<DownloadErrorEvent> getEventClass() {
    // The event class this subscriber declares it takes.
    return DownloadErrorEvent.class;
  }
}
