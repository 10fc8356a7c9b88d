/*
 * Periodically pulls the video ad list from the server, reconciles it with the local ad database
 * and video files, and reschedules itself with a repeating wall-clock alarm. handleWork fetches
 * only when forced or when the stored next-fetch time is near or out of range. Before fetching, it
 * runs the daily cleanup of expired downloaded ads. The sync drops invalid and expired server ads,
 * then either replaces everything (forced) or diffs server against local ads, deletes stale ones
 * and queues downloads for new ones. The next interval comes from the result, or three hours on
 * failure, and is bounded and rounded before the alarm is set. The static schedule fields live
 * only as long as the process; expiredVideoAds carries expired IDs from filterUnits to
 * deleteStaleUnits within one sync.
 */
package com.facebook.videoads.scheduler;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.facebook.base.service.FbIntentService;
import com.facebook.common.alarm.FbAlarmManager;
import com.facebook.common.alarm.FbAlarmManagerImpl;
import com.facebook.common.init.AppInitLockHelper;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.common.util.StringUtil;
import com.facebook.downloader.DownloadNetworkPreference;
import com.facebook.downloader.DownloadNetworkPreference$NetworkPreference;
import com.facebook.downloader.DownloadRequest;
import com.facebook.downloader.DownloadRequestFactory;
import com.facebook.downloader.FbDownloadManager;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.FbInjector;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.videoads.analytics.VideoAdsLogger;
import com.facebook.videoads.analytics.VideoAdsLogger.VideoAdDeleteReason;
import com.facebook.videoads.analytics.VideoAdsLogger.VideoAdFetchErrCode;
import com.facebook.videoads.analytics.VideoAdsLogger.VideoAdsDeleteParams;
import com.facebook.videoads.analytics.VideoAdsLogger.VideoAdsLoggingParam;
import com.facebook.videoads.database.LocalVideoAdUnit;
import com.facebook.videoads.database.VideoAdsDatabase;
import com.facebook.videoads.database.VideoAdsDatabase.VideoAdStatus;
import com.facebook.videoads.graphql.GraphQLPduVideoAdUnit;
import com.facebook.videoads.protocol.PduVideoAdFetchMethod;
import com.facebook.videoads.protocol.PduVideoAdFetchParams;
import com.facebook.videoads.protocol.PduVideoAdFetchResult;
import com.facebook.videoads.protocol.VideoAdsException;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.inject.Provider;
import com.facebook.downloader.DownloadRequest$DownloadType;
import com.facebook.downloader.DownloadRequest$Builder;

@TargetApi(9)
public class VideoAdsFetchService extends FbIntentService {
  /**
   * The GraphQL method that methodRunner executes to get the ad list.
   */
  private PduVideoAdFetchMethod serviceHandler;
  private Provider<VideoAdsLogger> videoAdsLogger;
  private SingleMethodRunner methodRunner;
  private FbAlarmManager alarmManager;
  private FbDownloadManager downloadManager;
  private Clock clock;
  private Context context;
  private FbSharedPreferences prefs;
  private VideoAdsDatabase videoAdsDatabase;
  private DownloadRequestFactory downloadRequestFactory;
  /**
   * Filled by filterUnits and read by deleteStaleUnits to pick EXPIRED over SERVER_LIST_DIFFERENT;
   * cleared at the start of each sync and after deletion.
   */
  private HashSet<String> expiredVideoAds = Sets.newHashSet();

  /**
   * Despite its name, this holds the next scheduled fetch time set by scheduleNextFetch; -1 makes
   * lastFetchTime - now negative, so the first run in a process always fetches.
   */
  private static long lastFetchTime = -1L;
  /**
   * -1 means no cleanup has run yet in this process.
   */
  private static long lastCleanupTime = -1L;
  private static boolean scheduledFetch = false;
  /**
   * 10,800,000 ms is three hours, the same default that fetchAndSyncVideoAds uses when a fetch
   * fails.
   */
  private static long currentScheduleInterval = 10800000;

  public VideoAdsFetchService() {
    super("VideoAdsFetchService");
  }

  @Override
  public void onCreate() {
    super.onCreate();

    setIntentRedelivery(true);
    // Blocks until app initialization finishes, so the injector lookups below run after it.
    AppInitLockHelper.waitForAppInit(this);
    FbInjector injector = FbInjector.get(this);

    this.serviceHandler = PduVideoAdFetchMethod.getInstance(injector);
    this.videoAdsLogger = (VideoAdsLogger.getProvider(injector));

    this.methodRunner = ((SingleMethodRunner) SingleMethodRunnerImpl.getInstance(injector));

    this.alarmManager = ((FbAlarmManager) FbAlarmManagerImpl.getInstance(injector));
    this.downloadManager = FbDownloadManager.getInstance(injector);
    this.clock = ((Clock) SystemClockMethodAutoProvider.getInstance(injector));

    this.context = injector.getInstance(Context.class);
    this.prefs = ((FbSharedPreferences) FbSharedPreferencesImpl.getInstance(injector));
    this.videoAdsDatabase = VideoAdsDatabase.getInstance(injector);
    this.downloadRequestFactory = DownloadRequestFactory
        .getInstance(injector);
  }

  public final void handleWork(Intent intent) {
    // A null intent is ignored and no alarm is touched.
    if (intent == null) {
      return;
    }
    final boolean force_update =
        intent.getBooleanExtra("videoads_force_update", false);
    final VideoAdsLogger sductionStatusLogger = this.videoAdsLogger.get();

    // When it is not yet time, nothing runs and the existing alarm stays as it was.
    if (shouldFetchNow(force_update)) {
      if (isCleanupDue()) {
        deleteExpiredUnits();
      }

      scheduleNextFetch(fetchAndSyncVideoAds(force_update, sductionStatusLogger));
    }
  }

  /*
   * Fetches the ads from the server, syncs them locally and returns the delay until the next fetch
   */
  private long fetchAndSyncVideoAds(boolean force_update, VideoAdsLogger sductionStatusLogger) {
    // This three-hour delay is kept when the fetch fails or the result is not valid, so a failed
    // fetch is retried on the default schedule.
    long delayMillis = 10800000L;
    PduVideoAdFetchResult result = fetchFromServer(sductionStatusLogger);

    // Only try to add/delete from video ads database if valid result
    if ((result != null) && result.isValid()) {
      syncVideoAds(force_update, result, sductionStatusLogger);
      // Whatever the server gives here is still bounded and rounded by scheduleNextFetch.
      delayMillis = PduVideoAdFetchResult.getFetchIntervalMs();
    }
    return delayMillis;
  }

  /*
   * Retrieves video ads data from server
   */
  private PduVideoAdFetchResult fetchFromServer(VideoAdsLogger sductionStatusLogger) {
    PduVideoAdFetchParams params = new PduVideoAdFetchParams();
    PduVideoAdFetchResult result = null;
    try {
      // Any exception from the runner, including ones rethrown from parsing, is logged as
      // FAILED_FETCH and leaves result null.
      result = this.methodRunner.run(this.serviceHandler, params);
    } catch (Exception e) {
      sductionStatusLogger.logFetchError(VideoAdFetchErrCode.FAILED_FETCH, e);
    }

    return result;
  }

  private void syncVideoAds(boolean force_update, PduVideoAdFetchResult result,
      VideoAdsLogger sductionStatusLogger) {
    List<GraphQLPduVideoAdUnit> serverAds = result.getAds();
    List<LocalVideoAdUnit> localAds = this.videoAdsDatabase.getAllAds();
    // A null list throws NullPointerException out of handleWork, so no next fetch is scheduled on
    // that run.
    Preconditions.checkNotNull(serverAds);
    Preconditions.checkNotNull(localAds);
    List<LocalVideoAdUnit> toDelete = Lists.newArrayList();
    List<GraphQLPduVideoAdUnit> toAdd = Lists.newArrayList();
    // Cleared before filterUnits refills it, so IDs from an earlier sync cannot change a deletion
    // reason.
    expiredVideoAds.clear();

    // Discard invalid ads and ads that are already expired
    filterUnits(sductionStatusLogger, serverAds);

    // Forced runs delete every local ad and queue every filtered server ad again, even ones
    // already downloaded; force_update is also passed on to each download request.
    if (force_update) {
      // Force update Ads
      // delete all local ads and download all server ads
      toDelete.addAll(localAds);
      toAdd.addAll(serverAds);
    } else {
      diffUnits(serverAds, localAds, toDelete, toAdd, sductionStatusLogger);
    }

    // Deleting before adding means that, in the forced case, a video ID's old row and file are
    // removed before insertAd writes the same ID again.
    deleteStaleUnits(toDelete, sductionStatusLogger);
    addVideos(toAdd, force_update, sductionStatusLogger);
  }

  /**
   * Filters out invalid and expired ads from the server list and logs both groups.
   */
  private void filterUnits(VideoAdsLogger vlogger, List<GraphQLPduVideoAdUnit> serverAds) {
    // One timestamp is used for the whole pass, so every ad is judged against the same moment.
    long currentTime = clock.now();
    // Removes every null entry, changing the list obtained from the result in place.
    serverAds.removeAll(Collections.singleton(null));
    List<GraphQLPduVideoAdUnit> invalidAds = Lists.newArrayList();
    List<GraphQLPduVideoAdUnit> expiredAds = Lists.newArrayList();

    for (GraphQLPduVideoAdUnit ad : serverAds) {
      // Ads without a video, a video ID or a time range are invalid.
      if (ad.video == null) {
        invalidAds.add(ad);
        continue;
      } else if (StringUtil.isEmpty(ad.video.id)) {
        invalidAds.add(ad);
        continue;
      }

      if (ad.time_range == null) {
        invalidAds.add(ad);
        continue;
      } else if (currentTime > ad.time_range.getEnd() * 1000L) {
        expiredAds.add(ad);
        // Recording the ID lets a local copy of this ad, which diffUnits will now place in
        // toDelete, be logged with the EXPIRED reason.
        expiredVideoAds.add(ad.video.id);
      }
    }

    if (invalidAds.size() > 0) {
      // Removal happens after the loop, because removing from the list while iterating over it
      // would throw ConcurrentModificationException.
      serverAds.removeAll(invalidAds);
      vlogger.logInvalidAds(invalidAds);
    }
    if (expiredAds.size() > 0) {
      serverAds.removeAll(expiredAds);
      vlogger.logExpiredAds(currentTime, expiredAds);
    }
  }

  /**
   * Delete stale videos from file system and database
   */
  private void deleteStaleUnits(List<LocalVideoAdUnit> units, VideoAdsLogger sductionStatusLogger) {
    // Each unit has its own try, so one failure is logged as REMOVE_DB_FAILED and the rest are
    // still processed.
    for (LocalVideoAdUnit toDelete : units) {
      try {

        // The status is set first; if a later step throws, the row stays marked DELETING because
        // deleteAd is never reached.
        this.videoAdsDatabase.updateStatus(toDelete.videoId, VideoAdStatus.DELETING.value);
        this.downloadManager.removeDownload(toDelete.downloadId, DownloadRequest$DownloadType.VIDEOAD,
            toDelete.videoId);
        VideoAdsLoggingParam loggingParam = VideoAdsLogger.buildLoggingParam(
            new VideoAdsLoggingParam.Builder().setVideoId(toDelete.videoId));
        VideoAdDeleteReason reason;

        if (expiredVideoAds.contains(toDelete.videoId)) {
          reason = VideoAdDeleteReason.EXPIRED;
        } else {
          reason = VideoAdDeleteReason.SERVER_LIST_DIFFERENT;
        }

        // Log when we start to delete video
        sductionStatusLogger.logDeleteStarted(loggingParam, reason);
        VideoAdsDeleteParams vadsDeleteParam =
            (new VideoAdsDeleteParams.Builder(reason)).build();

        // Delete ad on filesystem
        if (!StringUtil.isEmpty(toDelete.filePath)) {
          File videoFile = new File(toDelete.filePath);
          if (videoFile.exists()) {
            videoFile.delete();
            // Log when we finish deleting video
            sductionStatusLogger.logDeleteFinished(loggingParam, vadsDeleteParam);
          }
        }

        // Delete ad from database
        this.videoAdsDatabase.deleteAd(toDelete.videoId);
      } catch (Exception e) {
        sductionStatusLogger.logFetchError(VideoAdFetchErrCode.REMOVE_DB_FAILED, e);
      }
    }
    // Clearing here keeps these IDs out of later runs.
    expiredVideoAds.clear();
  }

  /**
   * Adds videos to storage queue and database
   */
  private void addVideos(List<GraphQLPduVideoAdUnit> units, boolean force_update,
      VideoAdsLogger sductionStatusLogger) {
    // The clock is read only when there is something to add; the 0 is never stored.
    long currentTime = units.size() > 0 ? this.clock.now() : 0L;
    
    for (GraphQLPduVideoAdUnit toAdd : units) {
      // Units without a video are skipped without logging.
      if (toAdd.video != null) {
        try {
          // Get the allowed network types
          int val = DownloadNetworkPreference$NetworkPreference.WIFI.value;
          if (toAdd.valid_connection_types != null &&
              isMobileNetworkAllowed(toAdd.valid_connection_types)) {
            val |= DownloadNetworkPreference$NetworkPreference.MOBILE.value;
          }
          
          // Attempt to download the new video
          DownloadNetworkPreference pref =
              this.downloadRequestFactory
                .createNetworkPreference(val);
          DownloadRequest request =
              DownloadRequest$Builder.newBuilder()
                .setType(DownloadRequest$DownloadType.VIDEOAD)
                .setUri(toAdd.video.playable_url)
                .setNetworkPreference(pref)
                .setMediaType("video")
                .setSizeBytes(3145728L)
                .setForceDownload(force_update)
                .setRequestId(toAdd.video.id)
                .build();
          long uniqueId = this.downloadManager.enqueue(request);

          VideoAdsLoggingParam loggingParam = VideoAdsLogger.buildLoggingParam(
              new VideoAdsLoggingParam.Builder().setVideoId(toAdd.video.id));
          // An id of -1 means the download manager did not queue the request.
          if (uniqueId == -1L) {
            sductionStatusLogger.logQueueFailed(loggingParam, 
                this.downloadManager.getDownloadStatus(uniqueId, DownloadRequest$DownloadType.VIDEOAD,
                    toAdd.video.id));
            // This is caught below and logged as ADD_DB_FAILED, so no database row is written for
            // an ad whose download was not queued.
            throw new VideoAdsException("VideoAdsFetchService::addVideos: Unable to queue download");
          }

          // Adds the new ad's data to the local database
          this.videoAdsDatabase.insertAd(toAdd.video.id, toAdd.video.playable_url,
              toAdd.valid_connection_types == null
                  || !isMobileNetworkAllowed(toAdd.valid_connection_types),
              toAdd.time_range.getStart(), toAdd.time_range.getEnd(),
              uniqueId, currentTime);
          sductionStatusLogger.logDownloadQueued(loggingParam);
          
        } catch (Exception e) {
          sductionStatusLogger.logFetchError(VideoAdFetchErrCode.ADD_DB_FAILED, e);
        }
      }
    }
  }

  /**
   * Constructs sets of videos to be added or deleted from storage. toDelete: videos that are in
   * local db, but are not a list from server. toAdd: videos that are in server list, but are not
   * currently in the local db.
   */
  private void diffUnits(List<GraphQLPduVideoAdUnit> serverList, List<LocalVideoAdUnit> localList,
      List<LocalVideoAdUnit> toDelete, List<GraphQLPduVideoAdUnit> toAdd,
      VideoAdsLogger sductionStatusLogger) {

    // Build the list of videos to delete
    for (LocalVideoAdUnit v : localList) {
      // Local ads missing from the filtered server list are deleted, which includes ads that
      // filterUnits removed as expired.
      if (!containsVideo(serverList, v.videoId)) {
        toDelete.add(v);
      }
    }

    // Build the list of videos to add
    for (GraphQLPduVideoAdUnit v : serverList) {
      // hasValidLocalAd can also cancel a timed-out download as a side effect; the ad is then
      // queued again, while its old local row is not deleted here.
      if (v.video != null && !hasValidLocalAd(localList, v.video.id, sductionStatusLogger)) {
        toAdd.add(v);
      }
    }
  }

  /*
   * Returns true if videoId exists in adList
   */
  private static boolean containsVideo(List<GraphQLPduVideoAdUnit> adList, String videoId) {
    for (GraphQLPduVideoAdUnit ad : adList) {
      // ad.video.id is dereferenced without a check; filterUnits has already dropped server ads
      // with an empty ID.
      if ((ad != null) && (ad.video != null) && (ad.video.id.equals(videoId))) {
        return true;
      }
    }

    return false;
  }

  /**
   * Returns true if the local ad has been downloaded or has been queued for less than eight
   * hours. Downloads queued for longer are removed.
   */
  private boolean hasValidLocalAd(List<LocalVideoAdUnit> adList, String videoId,
      VideoAdsLogger sductionStatusLogger) {
    for (LocalVideoAdUnit ad : adList) {
      if (ad.videoId.equals(videoId) && ad.status.equals(VideoAdStatus.DOWNLOADED.value)) {
        return true;
      } else if (ad.videoId.equals(videoId)
          && ad.status.equals(VideoAdStatus.QUEUED_FOR_DOWNLOAD.value)) {
        // A download queued for 32,400,000 ms (nine hours) exceeds the 28,800,000 ms limit and
        // falls through to removal.
        if (ad.queueDuration < 28800000L) {
          return true;
        }

        // The loop continues after the removal, so false is returned unless another entry with the
        // same ID is valid.
        this.downloadManager.removeDownload(ad.downloadId, DownloadRequest$DownloadType.VIDEOAD,
            ad.videoId);
        sductionStatusLogger.logDownloadTimedOut(videoId);
      }
    }
    return false;
  }

  /**
   * Returns true if any value in the list equals a mobile network connection type or "ANY"
   */
  private static boolean isMobileNetworkAllowed(List<String> validConnectionTypes) {
    for (String type : validConnectionTypes) {
      // Matching is exact and case-sensitive; any other string, such as "WIFI", does not allow
      // mobile.
      if (type.equals("2G") || type.equals("3G") || type.equals("4G")
          || type.equals("EDGE") || type.equals("ANY")) {
        return true;
      }
    }
    return false;
  }

  private void scheduleNextFetch(long delayMillis) {
    // The delay is first held within [5 min, 24 h], then clampInterval rounds it; for example,
    // 6,000,000 ms (100 min) becomes 5,400,000 (90 min), and 300,000 becomes 3,600,000.
    delayMillis =
        Math.min(delayMillis, 86400000L);
    delayMillis =
        Math.max(delayMillis, 300000L);
    delayMillis = clampInterval(delayMillis);
    long nextAlarmTime =
        this.clock.now() + delayMillis;
    // shouldFetchNow compares against this next alarm time on later runs.
    VideoAdsFetchService.setLastFetchTime(nextAlarmTime);

    // The alarm and the preferences are reset only when no alarm was scheduled in this process or
    // the interval changed; an unchanged interval keeps the existing repeating alarm.
    if (!scheduledFetch || delayMillis != currentScheduleInterval) {
      // Save to preferences
      this.prefs
          .edit()
          .putLong(VideoAdsSchedulerConstants.NEXT_FETCH_TIME_KEY, nextAlarmTime)
          .putLong(VideoAdsSchedulerConstants.CURRENT_SCHEDULE_INTERVAL_KEY, delayMillis)
          .commit();

      scheduleAlarm(delayMillis);
    }
  }

  /**
   * @return true if the update is forced, or if the scheduled fetch time is less than
   * 30 minutes or more than one day away
   */
  private boolean shouldFetchNow(boolean isForceUpdate) {
    // With the next fetch one hour away, the difference of 3,600,000 is neither below 1,800,000
    // nor above 86,400,000, so the fetch is skipped; a past-due time gives a negative difference
    // and fetches.
    long currentTime = clock.now();
    // Check if it is time to fetch yet.
    if (isForceUpdate || lastFetchTime - currentTime < 1800000L
        || lastFetchTime - currentTime > 86400000L) {
      return true;
    }
    return false;
  }

  /**
   * Deletes all expired video ads.
   */
  private void deleteExpiredUnits() {
    List<LocalVideoAdUnit> units = this.videoAdsDatabase.getAllAds();

    // An empty database returns without setting lastCleanupTime, so cleanup is tried again on the
    // next fetch.
    if (units == null || units.size() == 0) {
      return;
    }

    final VideoAdsLogger sductionStatusLogger = this.videoAdsLogger.get();
    long currentTime = this.clock.now();
    setLastCleanupTime(currentTime);

    for (LocalVideoAdUnit unit : units) {
      // Only DOWNLOADED ads are removed here; queued ones are left to diffUnits and
      // hasValidLocalAd.
      if (currentTime > unit.endTime * 1000L && unit.status.equals(VideoAdStatus.DOWNLOADED.value)) {
        try {
          // Update status
          this.videoAdsDatabase.updateStatus(unit.videoId, VideoAdStatus.DELETING.value);
          this.downloadManager.removeDownload(unit.downloadId, DownloadRequest$DownloadType.VIDEOAD,
              unit.videoId);
          VideoAdsLoggingParam loggingParam = VideoAdsLogger.buildLoggingParam(
              new VideoAdsLoggingParam.Builder().setVideoId(unit.videoId));

          // Log when we start to delete video
          sductionStatusLogger.logDeleteStarted(loggingParam,
              VideoAdDeleteReason.EXPIRED);

          // Delete ad on filesystem
          if (!StringUtil.isEmpty(unit.filePath)) {
            File videoFile = new File(unit.filePath);
            if (videoFile.exists()) {
              videoFile.delete();
              VideoAdsDeleteParams vadsDeleteParam =
                  (new VideoAdsDeleteParams.Builder(VideoAdDeleteReason.EXPIRED))
                      .setExpirationTime(unit.endTime * 1000L).build();
              // Log when we finish deleting video
              sductionStatusLogger.logDeleteFinished(loggingParam, vadsDeleteParam);
            }
          }
          // Delete ad from database
          this.videoAdsDatabase.deleteAd(unit.videoId);
        } catch (Exception e) {
          sductionStatusLogger.logFetchError(VideoAdFetchErrCode.REMOVE_DB_FAILED, e);
        }
      }
    }
  }

  private boolean isCleanupDue() {
    // Cleanup is due once 24 hours have passed since the last one in this process, or when none
    // has run yet.
    if (this.clock.now() >= lastCleanupTime + 86400000L
        || lastCleanupTime == -1L) {
      return true;
    }
    return false;
  }

  private static void setLastFetchTime(long lastFetchTime) {
    VideoAdsFetchService.lastFetchTime = lastFetchTime;
  }

  private static void setLastCleanupTime(long lastCleanupTime) {
    VideoAdsFetchService.lastCleanupTime = lastCleanupTime;
  }

  private void scheduleAlarm(long delayInMs) {
    // The intent is rebuilt the same way each time, so it matches the earlier alarm's
    // PendingIntent and cancel finds it.
    PendingIntent pendingIntent = createAlarmIntent();

    // The cancel runs only when this process set the alarm; setRepeating with a matching
    // PendingIntent replaces any earlier alarm anyway.
    if (scheduledFetch) {
      this.alarmManager.cancel(pendingIntent);
      scheduledFetch = false;
    }
    // RTC_WAKEUP: the alarm uses wall-clock time and wakes the device.
    this.alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,  // Fire alarm after <delay> with respect to current time
        this.clock.now() + delayInMs, delayInMs, pendingIntent);
    // Recorded so that scheduleNextFetch can tell whether the interval changed.
    currentScheduleInterval = delayInMs;
    scheduledFetch = true;
  }

  private PendingIntent createAlarmIntent() {
    Intent serviceIntent = new Intent(this.context, VideoAdsFetchService.class);
    // Fetches started by the alarm are never forced.
    serviceIntent.putExtra("videoads_force_update", false);

    PendingIntent pendingIntent =
        PendingIntent.getService(this.context, 0, serviceIntent, 0);
    return pendingIntent;
  }

  /*
   * Clamps interval to increments of 0.5 hr and caps at a minimum of 1 hr
   */
  private static long clampInterval(long interval) {
    // Integer division rounds down to a multiple of 30 minutes; 5,000,000 ms becomes 3,600,000,
    // and anything under an hour is then raised to 3,600,000.
    long clampedInterval = interval / 1800000L
        * 1800000L;

    if (clampedInterval < 3600000L) {
      clampedInterval = 3600000L;
    }
    return clampedInterval;
  }
}
