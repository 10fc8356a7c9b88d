/*
 * Coordinates video ad downloads between the downloader, the video ads database and the logger,
 * and decides when to start the fetch service. The constructor registers five handlers on the
 * download event bus, each holding this manager; the broadcast handler routes into
 * completeDownload. A download that succeeds stores its file path and DOWNLOADED status, and an
 * error marks the ad FAILED_DOWNLOAD. adUrls caches the database's download-id-to-video-id lookup
 * until onDownloadSuccess drops the entry. maybeScheduleFetch limits how often
 * VideoAdsFetchService is started, using a timestamp kept in shared preferences.
 */
package com.facebook.videoads.manager;

import android.content.Context;
import android.content.Intent;

import com.facebook.common.executors.BackgroundExecutorService;
import com.facebook.common.executors.ExecutorService_BackgroundExecutorServiceMethodAutoProvider;
import com.facebook.common.init.AppInitLock;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.common.util.StringUtil;
import com.facebook.downloader.DownloadRequest;
import com.facebook.downloader.FbDownloadManager;
import com.facebook.downloader.event.DownloadErrorEvent;
import com.facebook.downloader.event.DownloadEventBus;
import com.facebook.downloader.event.DownloadInfoEvent;
import com.facebook.downloader.event.DownloadSuccessEvent;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.videoads.analytics.VideoAdsLogger;
import com.facebook.videoads.analytics.VideoAdsLogger.VideoAdsLoggingParam;
import com.facebook.videoads.database.LocalVideoAdUnit;
import com.facebook.videoads.database.VideoAdsDatabase;
import com.facebook.videoads.database.VideoAdsDatabase.VideoAdStatus;
import com.facebook.videoads.scheduler.VideoAdsFetchService;
import com.facebook.videoads.scheduler.VideoAdsSchedulerConstants;
import com.google.common.collect.Maps;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.downloader.DownloadRequest$DownloadType;
import com.facebook.downloader.event.DownloadInfoEvent$InfoEvent;

@Singleton
public class VideoAdsDownloadManager {
  /**
   * Field initializers run before the constructor body, so all five handlers exist by the time the
   * constructor registers them on the bus.
   */
  private final VideoAdsDownloadManager$DownloadBroadcastEventHandler broadcastEventHandler =
                                        new VideoAdsDownloadManager$DownloadBroadcastEventHandler(this);
  private final VideoAdsDownloadManager$DownloadCleanupEventHandler  cleanupEventHandler =
                                        new VideoAdsDownloadManager$DownloadCleanupEventHandler(this);
  private final VideoAdsDownloadManager$DownloadErrorEventHandler    errorEventHandler =
                                        new VideoAdsDownloadManager$DownloadErrorEventHandler(this);
  private final VideoAdsDownloadManager$DownloadInfoEventHandler     infoEventHandler =
                                        new VideoAdsDownloadManager$DownloadInfoEventHandler(this);
  private final VideoAdsDownloadManager$DownloadSuccessEventHandler  successEventHandler =
                                        new VideoAdsDownloadManager$DownloadSuccessEventHandler(this);

  private final ExecutorService executorService;
  private final Context context;
  private final AppInitLock appInitLock;
  private final Clock clock;
  private final DownloadEventBus eventBus;
  private final VideoAdsDatabase database;
  private final VideoAdsLogger logger;
  private final FbDownloadManager downloadManager;
  private final FbSharedPreferences prefs;
  /**
   * Maps a download id to its video id. getAdUrl fills it from the database, and onDownloadSuccess
   * removes each id's entry.
   */
  private HashMap<Long, String> adUrls = Maps.newHashMap();
  /**
   * Volatile so that the unlocked null check in getInstance sees a fully constructed manager.
   */
  private static volatile VideoAdsDownloadManager instance;

  private static VideoAdsDownloadManager createInstance(InjectorLike injector) {
    return new VideoAdsDownloadManager(injector.getInstance(Context.class),
        AppInitLock.getInstance(injector),
        SystemClockMethodAutoProvider.getInstance(injector),
        DownloadEventBus.getInstance(injector),
        VideoAdsLogger.getInstance(injector),
        VideoAdsDatabase.getInstance(injector),
        FbDownloadManager.getInstance(injector),
        ExecutorService_BackgroundExecutorServiceMethodAutoProvider.getInstance(injector),
        FbSharedPreferencesImpl.getInstance(injector));
  }

  /**
   * Double-checked lazy singleton. The first call with a non-null injector builds the manager
   * inside the singleton scope, and any call with a null injector before that returns null.
   */
  public static VideoAdsDownloadManager getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (VideoAdsDownloadManager.class) {
        if (instance == null && injector != null) {
          ScopeSet $previousScopeSet = ScopeSet.getCurrent();
          final byte $scopeSet = $previousScopeSet.enter();
          try {
            InjectorThreadStack $threadStack = injector.getInstance(
                SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope($threadStack);
            }
          } finally {
            $previousScopeSet.restore($scopeSet);
          }
        }
      }
    }
    return instance;
  }

  @Inject
  public VideoAdsDownloadManager(
      Context context,
      AppInitLock appInitLock,
      Clock clock,
      DownloadEventBus eventBus,
      VideoAdsLogger logger,
      VideoAdsDatabase database,
      FbDownloadManager downloadManager,
      @BackgroundExecutorService ExecutorService executorService,
      FbSharedPreferences prefs) {
    this.context = context;
    this.appInitLock = appInitLock;
    this.clock = clock;
    this.eventBus = eventBus;
    this.database = database;
    this.logger = logger;
    this.downloadManager = downloadManager;
    this.executorService = executorService;
    this.prefs = prefs;

    // Because registration happens here, the bus can deliver events to this manager as soon as
    // construction reaches these lines.
    this.eventBus.register(broadcastEventHandler);
    this.eventBus.register(cleanupEventHandler);
    this.eventBus.register(errorEventHandler);
    this.eventBus.register(infoEventHandler);
    this.eventBus.register(successEventHandler);
  }

  /**
   * Logs the error, then marks the ad keyed by the event's identifier as FAILED_DOWNLOAD, the same
   * kind of key onDownloadSuccess uses for its database writes.
   */
  void onDownloadError(DownloadErrorEvent event) {
    this.logger.logDownloadError(event);
    database.updateStatus(event.getIdentifier(), VideoAdStatus.FAILED_DOWNLOAD.value);
  }

  /**
   * Resolves the video id for the finished download; a download id with no cached or stored video
   * id is ignored, with no log and no cancel. Otherwise the completion is logged with the
   * downloader's recorded download time, and cancelDownload is queued on the background executor
   * instead of running on the thread that delivered the event.
   */
  void completeDownload(final long downloadId) {
    final String publicId = getAdUrl(downloadId);

    if (publicId != null) {
      VideoAdsLoggingParam params = VideoAdsLogger.buildLoggingParam(
          new VideoAdsLoggingParam.Builder().setVideoId(publicId));
      long time = downloadManager.getDownloadTime(downloadId, DownloadRequest$DownloadType.VIDEOAD, publicId);
      logger.logDownloadCompleted(params, time);
      executorService.execute(
          new Runnable() {
            @Override
            public void run() {
              cancelDownload(downloadId, publicId);
            }
          });
    }
  }

  /**
   * Synchronized on the manager, so cancels queued by several completions reach the downloader one
   * at a time.
   */
  final synchronized void cancelDownload(long requestID, String publicId) {
    downloadManager.cancelDownload(requestID, DownloadRequest$DownloadType.VIDEOAD, publicId);
  }

  /**
   * Only two info event kinds are logged, each using the event's identifier as the video id.
   * QUEUE_DOWNLOAD and any other info event fall through without effect.
   */
  void onDownloadInfo(DownloadInfoEvent event) {
    DownloadInfoEvent$InfoEvent e = event.getInfoEvent();
    if (e == DownloadInfoEvent$InfoEvent.QUEUE_DOWNLOAD) {
      // queued downloads are not logged
    } else if (e == DownloadInfoEvent$InfoEvent.DOWNLOAD_AT_EXTERNAL_DESTINATION) {
      VideoAdsLoggingParam params = VideoAdsLogger.buildLoggingParam(
          new VideoAdsLoggingParam.Builder().setVideoId(event.getIdentifier()));
      logger.logDownloadAtExternalDestination(params);
    } else if (e == DownloadInfoEvent$InfoEvent.CREATED_FILE) {
      VideoAdsLoggingParam params = VideoAdsLogger.buildLoggingParam(
          new VideoAdsLoggingParam.Builder().setVideoId(event.getIdentifier()));
      logger.logFileCreated(params);
    }
  }

  /**
   * Asks the downloader for the finished file. When a file comes back, its path and the DOWNLOADED
   * status are written to the database. When null comes back, only a missing-file event with the
   * download time is logged, and the ad's status is left unchanged.
   */
  protected final void onDownloadSuccess(DownloadSuccessEvent event) {
    String publicId = null;
    String downloadPath = null;
    long requestID = -1;
    File success = null;
    publicId = event.getIdentifier();
    downloadPath = event.getDownloadPath();
    requestID = event.getDownloadId();

    try {
      success = downloadManager.getDownloadedFile(downloadPath, requestID, DownloadRequest$DownloadType.VIDEOAD, publicId);

      if (success != null) {
        String path = success.getPath();
        database.updateLocalPath(publicId, path);
        database.updateStatus(publicId, VideoAdStatus.DOWNLOADED.value);
      } else {
        VideoAdsLoggingParam params = VideoAdsLogger.buildLoggingParam(
            new VideoAdsLoggingParam.Builder().setVideoId(publicId));
        logger.logMissingDownloadedFile(params,
            downloadManager.getDownloadTime(requestID, DownloadRequest$DownloadType.VIDEOAD, publicId));
      }
    } catch (Exception e) {
      // Any exception from the downloader call or the database writes is logged, the ad is marked
      // FAILED_DOWNLOAD and a failed download is logged. success is non-null only if
      // getDownloadedFile returned before the throw, so the delete removes a file whose database
      // update failed.
      VideoAdsLoggingParam params = VideoAdsLogger.buildLoggingParam(
          new VideoAdsLoggingParam.Builder().setVideoId(publicId));
      logger.logDownloadException(params, e);

      if (success != null) {
        success.delete();
      }
      database.updateStatus(publicId, VideoAdStatus.FAILED_DOWNLOAD.value);
      logger.logDownloadFailed(params);
    }
    // The cache entry is dropped on every path (success, missing file or exception), so a later
    // getAdUrl for this id queries the database again.
    if (adUrls.containsKey(requestID)) {
      adUrls.remove(requestID);
    }
  }

  /**
   * Returns the cached video id, or else looks up the ad unit by download id. Only a non-empty
   * video id is cached. A missing unit or an empty id returns null, and the next call for that id
   * queries the database again.
   */
  private String getAdUrl(long requestID) {
    if (adUrls.containsKey(requestID)) {
      return adUrls.get(requestID);
    } else {
      LocalVideoAdUnit localVideoAdUnit = database.getAdUnitByDownloadId(requestID);
      String pubUrl = null;
      if (localVideoAdUnit != null && !StringUtil.isEmpty(localVideoAdUnit.videoId)) {
        adUrls.put(requestID, localVideoAdUnit.videoId);
        pubUrl = localVideoAdUnit.videoId;
      }
      return pubUrl;
    }
  }

  /**
   * Starts a fetch if the last scheduled one is older than the configured TTL, else does nothing.
   */
  public final void maybeScheduleFetch() {
    // Blocks until app initialization has finished, and initializes the downloader before
    // preferences are read.
    appInitLock.waitUntilInitialized();
    downloadManager.initialize();

    // A missing last-scheduled time reads as 0, so the first check compares now against 0.
    long lastScheduledTime = prefs
        .getLong(VideoAdsSchedulerConstants.LAST_SCHEDULED_TIME, 0L);
    long videoAdTTL = prefs
        .getLong(VideoAdsSchedulerConstants.FETCH_TTL,
          10800000L);
    long now = clock.now();

    // The absolute difference also triggers when the stored time is ahead of now. Example with TTL
    // 3000 and stored 1000: now 5000 gives 4000 and starts a fetch, while now 3500 gives 2500 and
    // does nothing. With stored 5000 and now 0, the difference is 5000 and a fetch starts.
    if (Math.abs(now - lastScheduledTime) > videoAdTTL) {
      // The new timestamp is committed before the service starts, so another call within the TTL
      // sees it and does not start the service again.
      prefs.edit()
        .putLong(VideoAdsSchedulerConstants.LAST_SCHEDULED_TIME, now)
        .commit();
      startFetchService();
    }
  }

  /**
   * Starts the video ads fetch service.
   */
  private void startFetchService() {
    downloadManager.initialize();

    Intent fetchIntent = new Intent(context, VideoAdsFetchService.class);
    fetchIntent.putExtra("videoads_force_update", false);
    context.startService(fetchIntent);
  }
}
