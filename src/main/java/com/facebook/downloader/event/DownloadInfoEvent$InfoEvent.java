/*
 * Plain tags with no data of their own; the id, type and identifier travel in the
 * DownloadInfoEvent that carries the tag.
 */
package com.facebook.downloader.event;

/**
 * A step of a download worth telling: it was queued, the system stored it outside the app's own
 * storage, or its file was taken into the app's storage.
 */
public enum DownloadInfoEvent$InfoEvent {
  QUEUE_DOWNLOAD,
  DOWNLOAD_AT_EXTERNAL_DESTINATION,
  CREATED_FILE
}
