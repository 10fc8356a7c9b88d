/*
 * Subscribes to download success events and forwards those from video ad downloads, whole, to the
 * manager's onDownloadSuccess.
 */
package com.facebook.videoads.manager;

import com.facebook.content.event.FbEvent;
import com.facebook.downloader.DownloadRequest$DownloadType;
import com.facebook.downloader.event.DownloadEventSubscriber;
import com.facebook.downloader.event.DownloadSuccessEvent;

/**
 * Hands finished ad video downloads to the manager, which records the file.
 */
public class VideoAdsDownloadManager$DownloadSuccessEventHandler extends DownloadEventSubscriber<DownloadSuccessEvent> {
  final VideoAdsDownloadManager manager;

  protected VideoAdsDownloadManager$DownloadSuccessEventHandler(VideoAdsDownloadManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onEvent(final FbEvent fbEvent) {
    DownloadSuccessEvent event = (DownloadSuccessEvent) fbEvent;
    // Successful downloads of any other type are ignored here.
    if (event.getDownloadType() == DownloadRequest$DownloadType.VIDEOAD) {
      manager.onDownloadSuccess(event);
    }
  }

  @Override
  public final Class<DownloadSuccessEvent> getEventClass() {
    // The event class this subscriber declares it takes.
    return DownloadSuccessEvent.class;
  }
}
