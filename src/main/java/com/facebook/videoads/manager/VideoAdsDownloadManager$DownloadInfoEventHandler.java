/*
 * Receives download info events from the download event bus, where the video ads manager registers
 * it, and passes only video ad events to that manager, which logs external-destination and
 * file-created events and skips queued ones.
 */
package com.facebook.videoads.manager;

import com.facebook.content.event.FbEvent;
import com.facebook.downloader.DownloadRequest;
import com.facebook.downloader.event.DownloadEventSubscriber;
import com.facebook.downloader.event.DownloadInfoEvent;
import com.facebook.downloader.DownloadRequest$DownloadType;

public class VideoAdsDownloadManager$DownloadInfoEventHandler extends DownloadEventSubscriber<DownloadInfoEvent> {

    final VideoAdsDownloadManager manager;

    protected VideoAdsDownloadManager$DownloadInfoEventHandler(VideoAdsDownloadManager manager) {
      this.manager = manager;
    }

    @Override
    public final void onEvent(final FbEvent fbEvent) {
      onInfoEvent((DownloadInfoEvent)fbEvent);
    }

    private void onInfoEvent(DownloadInfoEvent event) {
      // Info events for other download types on the shared bus stop here and are never logged by
      // the manager.
      if (event.getDownloadType() == DownloadRequest$DownloadType.VIDEOAD) {
        manager.onDownloadInfo(event);
      }
    }

    @Override
    public final Class<DownloadInfoEvent> getEventClass() {
      return DownloadInfoEvent.class;
    }

}
