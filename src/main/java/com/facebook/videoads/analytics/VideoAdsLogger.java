/*
 * Turns each step of the video ad prefetch into a named analytics event and hands it straight to
 * the AnalyticsLogger. Per-ad events start from event(name, param), which stamps the ad's
 * video_id; list-wide and download-manager events start from event(name) and add their own fields.
 * Every public method builds one event and reports it at once, so the logger keeps no state
 * between calls beyond its injected logger.
 */
package com.facebook.videoads.analytics;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.downloader.event.DownloadErrorEvent;
import com.facebook.inject.InjectorLike;
import com.facebook.videoads.graphql.GraphQLPduVideoAdUnit;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Logs the life of prefetched video ads: fetching the list, queueing, downloading and deleting
 * each ad's video, and what went wrong.
 */
public class VideoAdsLogger {
  private final AnalyticsLogger analyticsLogger;

  @Inject
  public VideoAdsLogger(AnalyticsLogger analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }

  /**
   * Builds a new logger around the injector's default analytics logger on each call.
   */
  public static VideoAdsLogger getInstance(InjectorLike injector) {
    return new VideoAdsLogger(DefaultAnalyticsLogger.getInstance(injector));
  }

  /**
   * The provider builds a fresh VideoAdsLogger on every get(), by way of getInstance.
   */
  public static Provider<VideoAdsLogger> getProvider(final InjectorLike injector) {
    return new Provider<VideoAdsLogger>() {
      @Override
      public VideoAdsLogger get() {
        return getInstance(injector);
      }
    };
  }

  /**
   * Only calls builder.build(); a builder with no video id set yields a param whose videoId is
   * null.
   */
  public static VideoAdsLoggingParam buildLoggingParam(VideoAdsLoggingParam.Builder builder) {
    return builder.build();
  }

  public final void logFetchError(VideoAdFetchErrCode errCode, Exception e) {
    // errCode.name() logs the constant's name, such as ADD_DB_FAILED; e must not be null, since
    // e.toString() is called on it.
    report(event("video_ads_fetch_error").addParameter("error_code", errCode.name())
        .addParameter("exception", e.toString()));
  }

  public final void logInvalidAds(List<GraphQLPduVideoAdUnit> invalidAds) {
    // Only the number of invalid ads is logged, not which ones; an empty list logs a count of 0.
    report(event("video_ads_invalid").addParameter("count", invalidAds.size()));
  }

  public final void logExpiredAds(long currentTime, List<GraphQLPduVideoAdUnit> expiredAds) {
    // currentTime is logged as given, next to the count of ads found expired at that time.
    report(event("video_ads_expired").addParameter("count", expiredAds.size()).addParameter("time", currentTime));
  }

  public final void logDeleteStarted(VideoAdsLoggingParam param, VideoAdDeleteReason reason) {
    report(event("video_ads_delete_started", param).addParameter("reason", reason.name()));
  }

  public final void logDeleteFinished(VideoAdsLoggingParam param, VideoAdsDeleteParams deleteParams) {
    // Reason and expiration time both come from deleteParams; deleteParams.reason must not be
    // null, as name() is called on it.
    report(event("video_ads_delete_finished", param).addParameter("reason", deleteParams.reason.name())
        .addParameter("expiration_time", deleteParams.expirationTime));
  }

  public final void logQueueFailed(VideoAdsLoggingParam param, int downloadStatus) {
    // The download status is logged as the raw int passed in.
    report(event("video_ads_queue_failed", param).addParameter("download_status", downloadStatus));
  }

  public final void logDownloadQueued(VideoAdsLoggingParam param) {
    report(event("video_ads_download_queued", param));
  }

  /**
   * Takes a bare video id, so this event is built without a VideoAdsLoggingParam.
   */
  public final void logDownloadTimedOut(String videoId) {
    report(event("video_ads_download_timed_out").addParameter("video_id", videoId));
  }

  public final void logDownloadError(DownloadErrorEvent errorEvent) {
    // A download error event carries no VideoAdsLoggingParam, so the video id here is the event's
    // identifier, logged with its download id.
    report(event("video_ads_download_error").addParameter("video_id", errorEvent.getIdentifier())
        .addParameter("download_id", errorEvent.getDownloadId()));
  }

  public final void logDownloadCompleted(VideoAdsLoggingParam param, long downloadTimeMs) {
    report(event("video_ads_download_completed", param).addParameter("download_time_ms", downloadTimeMs));
  }

  public final void logDownloadAtExternalDestination(VideoAdsLoggingParam param) {
    report(event("video_ads_download_at_external_destination", param));
  }

  public final void logFileCreated(VideoAdsLoggingParam param) {
    report(event("video_ads_file_created", param));
  }

  public final void logMissingDownloadedFile(VideoAdsLoggingParam param, long downloadTimeMs) {
    report(event("video_ads_missing_downloaded_file", param).addParameter("download_time_ms", downloadTimeMs));
  }

  public final void logDownloadException(VideoAdsLoggingParam param, Exception e) {
    report(event("video_ads_download_exception", param).addParameter("exception", e.toString()));
  }

  public final void logDownloadFailed(VideoAdsLoggingParam param) {
    report(event("video_ads_download_failed", param));
  }

  /**
   * An event with no fields yet; each caller adds its own.
   */
  private static HoneyClientEvent event(String name) {
    return new HoneyClientEvent(name);
  }

  private static HoneyClientEvent event(String name, VideoAdsLoggingParam param) {
    // Every per-ad event carries the ad's video_id; a param built without one passes its null
    // videoId on.
    return new HoneyClientEvent(name).addParameter("video_id", param.videoId);
  }

  private void report(HoneyClientEvent event) {
    analyticsLogger.reportEvent(event);
  }

  /** Why an ad's video was deleted. */
  public enum VideoAdDeleteReason {
    EXPIRED,
    SERVER_LIST_DIFFERENT
  }

  /** Which step of a fetch failed. */
  public enum VideoAdFetchErrCode {
    FAILED_FETCH,
    ADD_DB_FAILED,
    REMOVE_DB_FAILED
  }

  /** The ad an event is about. */
  public static class VideoAdsLoggingParam {
    /**
     * Null when the builder never set a video id.
     */
    @Nullable public final String videoId;

    VideoAdsLoggingParam(@Nullable String videoId) {
      this.videoId = videoId;
    }

    public static class Builder {
      private String videoId;

      public final Builder setVideoId(String videoId) {
        this.videoId = videoId;
        return this;
      }

      public final VideoAdsLoggingParam build() {
        return new VideoAdsLoggingParam(videoId);
      }
    }
  }

  /** How a deletion is logged: its reason and, for an expired ad, when it expired (ms; 0 when not given). */
  public static class VideoAdsDeleteParams {
    public final VideoAdDeleteReason reason;
    public final long expirationTime;

    VideoAdsDeleteParams(VideoAdDeleteReason reason, long expirationTime) {
      this.reason = reason;
      this.expirationTime = expirationTime;
    }

    public static class Builder {
      /**
       * Fixed when the builder is made, so every VideoAdsDeleteParams it builds shares one reason.
       */
      private final VideoAdDeleteReason reason;
      private long expirationTime;

      public Builder(VideoAdDeleteReason reason) {
        this.reason = reason;
      }

      public final Builder setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
        return this;
      }

      public final VideoAdsDeleteParams build() {
        return new VideoAdsDeleteParams(reason, expirationTime);
      }
    }
  }
}
