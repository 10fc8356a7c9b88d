/*
 * Subscribes to download broadcast events on behalf of one VideoAdsDownloadManager. getEventClass
 * tells the bus which event type to deliver. onEvent casts each delivered event and passes its
 * download id to the manager's completeDownload.
 */
package com.facebook.videoads.manager;

import com.facebook.content.event.FbEvent;
import com.facebook.downloader.event.DownloadBroadcastEvent;
import com.facebook.downloader.event.DownloadEventSubscriber;

public class VideoAdsDownloadManager$DownloadBroadcastEventHandler extends DownloadEventSubscriber<DownloadBroadcastEvent> {

  final VideoAdsDownloadManager manager;

  protected VideoAdsDownloadManager$DownloadBroadcastEventHandler(VideoAdsDownloadManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onEvent(final FbEvent fbEvent) {
    onBroadcastEvent((DownloadBroadcastEvent)fbEvent);
  }

  private void onBroadcastEvent(DownloadBroadcastEvent event) {
    manager.completeDownload(event.getDownloadId());
  }

  @Override
  public final Class<DownloadBroadcastEvent> getEventClass() {
    return DownloadBroadcastEvent.class;
  }

}
