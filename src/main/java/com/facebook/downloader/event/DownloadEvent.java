package com.facebook.downloader.event;

import com.facebook.content.event.FbEvent;

/**
 * An event about a download of the FbDownloadManager, sent on the DownloadEventBus.
 */
public interface DownloadEvent extends FbEvent {
}
