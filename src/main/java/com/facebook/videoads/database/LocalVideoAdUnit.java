/*
 * One row of the video ads table as VideoAdsDatabase reads it back; every field is final and set
 * once, in the constructor.
 */
package com.facebook.videoads.database;

/**
 * An ad video as the local video ads table keeps it: its id and url, the network it may be
 * fetched on, when it may play (seconds), its download, how long that has been queued, its status
 * and, once downloaded, its file.
 */
public class LocalVideoAdUnit {
  public final String videoId;
  public final String playableUrl;
  /**
   * Stored as 1 or 0 in the table and turned back into a boolean on read.
   */
  public final boolean wifiOnly;
  public final long startTime;
  public final long endTime;
  public final long downloadId;
  /**
   * Not a stored column: the time elapsed since the row's stored queue time, worked out when the
   * row is read.
   */
  public final long queueDuration;
  public final String status;
  public final String filePath;

  public LocalVideoAdUnit(String videoId, String playableUrl, boolean wifiOnly, long startTime, long endTime,
      long downloadId, long queueDuration, String status, String filePath) {
    this.videoId = videoId;
    this.playableUrl = playableUrl;
    this.wifiOnly = wifiOnly;
    this.startTime = startTime;
    this.endTime = endTime;
    this.downloadId = downloadId;
    this.queueDuration = queueDuration;
    this.status = status;
    this.filePath = filePath;
  }
}
