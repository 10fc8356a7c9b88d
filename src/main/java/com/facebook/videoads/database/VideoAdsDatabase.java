/*
 * Reads and writes the video_ads table through the supplier's SQLiteDatabase, fetched afresh for
 * each call. insertAd creates a row in the QUEUED_FOR_DOWNLOAD status, updateStatus and
 * updateLocalPath change one column of the row for a video id, and deleteAd removes that row.
 * Every read goes through readUnits, which turns each row into a LocalVideoAdUnit and replaces the
 * stored queue time with the time elapsed since then, measured by the injected Clock.
 */
package com.facebook.videoads.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * The local table of prefetched ad videos (VideoAdsDbSchemaPart): adding an ad queued for
 * download, changing its status or file, deleting it, and reading them back.
 */
public class VideoAdsDatabase {
  private final VideoAdsDatabaseSupplier databaseSupplier;
  private final Clock clock;

  @Inject
  public VideoAdsDatabase(VideoAdsDatabaseSupplier databaseSupplier, Clock clock) {
    this.databaseSupplier = databaseSupplier;
    this.clock = clock;
  }

  /**
   * Builds a new instance wired to the injector's database supplier and system clock.
   */
  public static VideoAdsDatabase getInstance(InjectorLike injector) {
    return new VideoAdsDatabase(injector.getInstance(VideoAdsDatabaseSupplier.class),
        SystemClockMethodAutoProvider.getInstance(injector));
  }

  private SQLiteDatabase database() {
    return databaseSupplier.getDatabase();
  }

  public final ImmutableList<LocalVideoAdUnit> getAllAds() {
    // No selection, so every row comes back; an empty table gives an empty list.
    return readUnits(database().query(VideoAdsDbSchemaPart.TABLE_NAME, null, null, null, null, null, null));
  }

  @Nullable
  public final LocalVideoAdUnit getAdUnitByDownloadId(long downloadId) {
    // The download id is bound as a string argument; with no matching row the list is empty and
    // null is returned, and with several the first the cursor yields wins.
    ImmutableList<LocalVideoAdUnit> units = readUnits(database().query(VideoAdsDbSchemaPart.TABLE_NAME, null,
        VideoAdsDbSchemaPart.DOWNLOAD_ID + " = ?", new String[]{String.valueOf(downloadId)}, null, null, null));
    return units.isEmpty() ? null : units.get(0);
  }

  /** Adds an ad whose video was just queued for download (at queueTime, ms). */
  public final void insertAd(String videoId, String playableUrl, boolean wifiOnly, long startTime, long endTime,
      long downloadId, long queueTime) {
    ContentValues values = new ContentValues();
    values.put(VideoAdsDbSchemaPart.VIDEO_ID.getName(), videoId);
    values.put(VideoAdsDbSchemaPart.PLAYABLE_URL.getName(), playableUrl);
    // SQLite has no boolean type, so true is kept as 1 and false as 0; readUnits reads any
    // non-zero value back as true.
    values.put(VideoAdsDbSchemaPart.WIFI_ONLY.getName(), wifiOnly ? 1 : 0);
    values.put(VideoAdsDbSchemaPart.START_TIME.getName(), startTime);
    values.put(VideoAdsDbSchemaPart.END_TIME.getName(), endTime);
    values.put(VideoAdsDbSchemaPart.DOWNLOAD_ID.getName(), downloadId);
    values.put(VideoAdsDbSchemaPart.QUEUE_TIME.getName(), queueTime);
    // A new row always starts queued; only updateStatus moves it on.
    values.put(VideoAdsDbSchemaPart.STATUS.getName(), VideoAdStatus.QUEUED_FOR_DOWNLOAD.value);
    // video_id is the primary key, so inserting an id already present replaces that row whole: its
    // status goes back to queued and file_path, not among these values, does not carry over.
    database().insertWithOnConflict(VideoAdsDbSchemaPart.TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
  }

  public final void updateStatus(String videoId, String status) {
    // Callers pass the stored string, such as VideoAdStatus.DOWNLOADED.value, not the enum.
    update(videoId, VideoAdsDbSchemaPart.STATUS.getName(), status);
  }

  public final void updateLocalPath(String videoId, String filePath) {
    update(videoId, VideoAdsDbSchemaPart.FILE_PATH.getName(), filePath);
  }

  public final void deleteAd(String videoId) {
    // An id with no row deletes nothing.
    database().delete(VideoAdsDbSchemaPart.TABLE_NAME, VideoAdsDbSchemaPart.VIDEO_ID + " = ?", new String[]{videoId});
  }

  private void update(String videoId, String column, String value) {
    ContentValues values = new ContentValues();
    values.put(column, value);
    // Only the one column is written; an id with no row matches nothing and nothing changes.
    database().update(VideoAdsDbSchemaPart.TABLE_NAME, values, VideoAdsDbSchemaPart.VIDEO_ID + " = ?", new String[]{videoId});
  }

  private ImmutableList<LocalVideoAdUnit> readUnits(Cursor cursor) {
    ImmutableList.Builder<LocalVideoAdUnit> units = ImmutableList.builder();
    // Read once, so every unit of one read measures its queue duration from the same instant.
    long now = clock.now();
    try {
      while (cursor.moveToNext()) {
        // queueDuration is now minus the stored queue time: queued at 1,000,000 and read at
        // 1,060,000, it comes out as 60,000.
        units.add(new LocalVideoAdUnit(
            cursor.getString(VideoAdsDbSchemaPart.VIDEO_ID.getColumnIndex(cursor)),
            cursor.getString(VideoAdsDbSchemaPart.PLAYABLE_URL.getColumnIndex(cursor)),
            cursor.getInt(VideoAdsDbSchemaPart.WIFI_ONLY.getColumnIndex(cursor)) != 0,
            cursor.getLong(VideoAdsDbSchemaPart.START_TIME.getColumnIndex(cursor)),
            cursor.getLong(VideoAdsDbSchemaPart.END_TIME.getColumnIndex(cursor)),
            cursor.getLong(VideoAdsDbSchemaPart.DOWNLOAD_ID.getColumnIndex(cursor)),
            now - cursor.getLong(VideoAdsDbSchemaPart.QUEUE_TIME.getColumnIndex(cursor)),
            cursor.getString(VideoAdsDbSchemaPart.STATUS.getColumnIndex(cursor)),
            cursor.getString(VideoAdsDbSchemaPart.FILE_PATH.getColumnIndex(cursor))));
      }
    } finally {
      // Closed in finally, so a read that throws does not leave the cursor open.
      cursor.close();
    }
    return units.build();
  }

  /** Where an ad's video stands; the value is what the table keeps. */
  public enum VideoAdStatus {
    QUEUED_FOR_DOWNLOAD("queued_for_download"),
    DOWNLOADED("downloaded"),
    FAILED_DOWNLOAD("failed_download"),
    DELETING("deleting");

    /**
     * The string written to the status column for this state.
     */
    public final String value;

    VideoAdStatus(String value) {
      this.value = value;
    }
  }
}
