/*
 * Declares the video_ads table for the database supplier: nine columns, in the order given to
 * SqlTable, with video_id as the primary key. That key gives one row per video and lets
 * VideoAdsDatabase.insertAd replace a row by inserting the same id again. Times, the download id
 * and the wifi flag are kept as INTEGER, the rest as TEXT.
 */
package com.facebook.videoads.database;

import com.facebook.database.sqlite.SqlColumn;
import com.facebook.database.sqlite.SqlKeys$PrimaryKey;
import com.facebook.database.sqlite.SqlKeys$SqlKey;
import com.facebook.database.sqlite.SqlTable;
import com.facebook.database.supplier.TablesDbSchemaPart;
import com.google.common.collect.ImmutableList;

/**
 * The video ads cache: one row per ad video the fetch service queued for download, with the time
 * range it may play in and the download that brings its file.
 */
public class VideoAdsDbSchemaPart extends TablesDbSchemaPart {
  public static final String TABLE_NAME = "video_ads";

  public static final SqlColumn VIDEO_ID = new SqlColumn("video_id", "TEXT");
  public static final SqlColumn PLAYABLE_URL = new SqlColumn("playable_url", "TEXT");
  public static final SqlColumn WIFI_ONLY = new SqlColumn("wifi_only", "INTEGER");
  public static final SqlColumn START_TIME = new SqlColumn("start_time", "INTEGER");
  public static final SqlColumn END_TIME = new SqlColumn("end_time", "INTEGER");
  public static final SqlColumn DOWNLOAD_ID = new SqlColumn("download_id", "INTEGER");
  public static final SqlColumn QUEUE_TIME = new SqlColumn("queue_time", "INTEGER");
  public static final SqlColumn STATUS = new SqlColumn("status", "TEXT");
  public static final SqlColumn FILE_PATH = new SqlColumn("file_path", "TEXT");

  /**
   * The shared instance, made on the first call to getInstance.
   */
  private static VideoAdsDbSchemaPart instance;

  VideoAdsDbSchemaPart() {
    super("video_ads", 1, ImmutableList.of(new SqlTable(TABLE_NAME,
        ImmutableList.of(VIDEO_ID, PLAYABLE_URL, WIFI_ONLY, START_TIME, END_TIME, DOWNLOAD_ID,
            QUEUE_TIME, STATUS, FILE_PATH),
        ImmutableList.<SqlKeys$SqlKey>of(new SqlKeys$PrimaryKey(ImmutableList.of(VIDEO_ID))))));
  }

  /**
   * Synchronized, so two threads calling at once cannot each build an instance.
   */
  public static synchronized VideoAdsDbSchemaPart getInstance() {
    if (instance == null) {
      instance = new VideoAdsDbSchemaPart();
    }
    return instance;
  }
}
