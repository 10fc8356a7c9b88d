/*
 * Decides how many bytes the video server should fetch for a request, using the player session
 * found by the request's session id, the connection quality, a bandwidth trigger flag and
 * experiment config. Requests that are not throttled get the whole range to end of file. Others
 * get an amount from VideoBufferCalculator, fed with a position-scaled byte target and the average
 * bitrate, and then clamped to configured bounds. The only mutable state is the time of the last
 * positive result, which lets a long run of zero results be broken by a forced fetch.
 */
package com.facebook.video.server;

import com.facebook.common.network.FbDataConnectionManager;
import com.facebook.common.time.MonotonicClock;
import com.facebook.debug.log.BLog;
import com.facebook.http.observer.ConnectionQuality;
import com.facebook.ui.media.cache.Range;
import com.facebook.video.api.playersession.VideoPlayerSession;
import com.facebook.video.api.playersession.VideoPlayerSessionManager;

import javax.inject.Provider;
import com.facebook.video.abtest.VideoBufferManagerExperiment$Config;
import com.facebook.video.api.playersession.VideoPlayerSession$SessionState;

/**
 * Makes throttling decisions based on state shared with the VideoPlayerSessionManager (via sessions)
 */
public class VideoPlayerSessionManagerBasedThrottlingPolicy implements ThrottlingPolicy {

  private final VideoPlayerSessionManager sessionManager;
  private final MonotonicClock clock;
  private final FbDataConnectionManager connectionManager;
  private final VideoBufferManagerExperiment$Config config;
  private final VideoBufferCalculator bufferCalculator;
  /**
   * Clock time of the last positive result. It starts at -1 and is read only when a request yields
   * exactly zero bytes, to measure how long nothing has been fetched.
   */
  private long lastRequestTime;

  public VideoPlayerSessionManagerBasedThrottlingPolicy(
      MonotonicClock clock,
      VideoPlayerSessionManager sessionManager,
      Provider<VideoBufferManagerExperiment$Config> config,
      FbDataConnectionManager connectionManager) {
    this.sessionManager = sessionManager;
    this.config = config.get();
    this.clock = clock;
    this.bufferCalculator = new VideoBufferCalculator(clock, config.get());
    this.lastRequestTime = -1;
    this.connectionManager = connectionManager;
  }

  @Override
  public final long getBytesToFetch(VideoServerRequestIdentifier identifier, Range eofRange) {
    long bytesToFetch = -1;
    VideoPlayerSession videoPlayerSession = sessionManager.getSession(identifier.sessionId);
    // The session manager's bandwidth trigger forces unthrottled fetching unless the config says
    // to ignore it.
    boolean bandwidthTrigger = sessionManager.isBandwidthTriggered() && !config.ignoreBandwidthTrigger;

    // Quality passes when the configured minimum is POOR, whatever the current reading, or when
    // the current connection quality orders at or above that minimum.
    boolean isAboveThreshold =
        config.minConnectionQuality.compareTo(ConnectionQuality.POOR) == 0
        || connectionManager.getConnectionQuality().compareTo(config.minConnectionQuality) >= 0;

    if ((videoPlayerSession == null && !config.throttleWithoutSession)
        || (videoPlayerSession != null && videoPlayerSession.getState() == VideoPlayerSession$SessionState.INSEEK)
        || (videoPlayerSession != null && videoPlayerSession.isVideoView() && !config.throttleVideoView)
        || !isAboveThreshold
        || bandwidthTrigger) {
      // no session while those are not throttled, OR we're seeking, OR a video view that is not
      // throttled, OR we're under the quality threshold, OR the bandwidth trigger is set
      //                             ... allow regular unthrottled downloading
      bytesToFetch = eofRange.getLength();
    } else if (videoPlayerSession != null &&
        videoPlayerSession.getState() == VideoPlayerSession$SessionState.STOP) {
      if (config.ignoreStoppedSessions) {
        // Stopped sessions are left alone: -1 skips the clamp below, and the zero-result cutoff
        // further down does not apply to it.
        bytesToFetch = -1;
      } else {
        // The scaled target is -1 when scaling is off or when position or duration is unknown; the
        // average bitrate is likewise -1 when unknown.
        long scaledEofBytes = (config.scalingMode > 0) ?
            computeScaledBytes(videoPlayerSession.getCurrentPositionMs(), videoPlayerSession.getDurationMs(),
                identifier.getContentLength(), config.scaledOffsetSecs) :
            -1;

        bytesToFetch = bufferCalculator.computeBytesToFetch(
            identifier,
            eofRange,
            computeAverageBps(identifier, videoPlayerSession),
            scaledEofBytes);

        // Only positive results are clamped to [minBytesToFetch, maxBytesToFetch]. With min 100000
        // and max 500000, 20000 becomes 100000 and 900000 becomes 500000, while zero and -1 pass
        // through unchanged.
        if (bytesToFetch > 0) {
          bytesToFetch = Math.max(
              Math.min(bytesToFetch, config.maxBytesToFetch),
              config.minBytesToFetch);
        }
      }
    } else {
      // A null session also reaches this branch when throttleWithoutSession is set, so the session
      // is checked before it is used.
      long scaledEofBytes = (config.scalingMode > 0 && videoPlayerSession != null) ?
          computeScaledBytes(videoPlayerSession.getCurrentPositionMs(), videoPlayerSession.getDurationMs(),
              identifier.getContentLength(), config.scaledOffsetSecs) :
          -1;
      bytesToFetch =
          bufferCalculator.computeBytesToFetch(
              identifier,
              eofRange,
              computeAverageBps(identifier, videoPlayerSession),
              scaledEofBytes);

      if (bytesToFetch > 0) {
        bytesToFetch = Math.max(
            Math.min(bytesToFetch, config.maxBytesToFetch),
            config.minBytesToFetch);
      }
    }

    // Positive results reset the idle timer. A -1 result leaves it untouched, and only an exact
    // zero can lead to the forced fetch.
    if (bytesToFetch > 0) {
      lastRequestTime = clock.now();
    } else {
      if (bytesToFetch == 0 && clock.now() - lastRequestTime > config.noHeadroomCutoffMs) {
        // nothing was fetched for longer than the no headroom cutoff, so force a fixed amount
        bytesToFetch = config.forcedBytesToFetch;
        lastRequestTime = clock.now();
      }
    }

    // The average bitrate is computed again here only for the log line; it does not affect the
    // returned value.
    BLog.debug("VideoBuffer", "BytesToFetch:%d, sid=%d, currentPos=%d, duration=%d, avgBps=%d, isVideoView=%b",
        bytesToFetch,
        identifier.sessionId,
        videoPlayerSession == null ? 0 :videoPlayerSession.getCurrentPositionMs(),
        videoPlayerSession == null ? 0 : videoPlayerSession.getDurationMs(),
        computeAverageBps(identifier, videoPlayerSession),
        videoPlayerSession != null ? videoPlayerSession.isVideoView() : false);

    return bytesToFetch;
  }

  /**
   * Estimates the byte offset reached offsetInSecs seconds past the current position, treating
   * bytes as spread evenly over the duration. With offset 10 s, position 20000 ms, duration 60000
   * ms and length 6000000, it gives 30000/60000 × 6000000 = 3000000. It returns -1 when position
   * or duration is not positive, and near the end the result can exceed the content length.
   */
  private static long computeScaledBytes(int currentPositionMs, int durationMs,
      long contentLength, int offsetInSecs) {
    return currentPositionMs > 0 && durationMs > 0 ?
        (long) (((float)(offsetInSecs * 1000 + currentPositionMs) / durationMs) * contentLength) :
        -1;
  }

  /**
   * Average bytes per second over the whole video: 6000000 bytes over 60000 ms gives 1000 ×
   * 6000000 / 60000 = 100000. Multiplying before dividing keeps integer precision. The result is
   * -1 when there is no session or when duration or length is not positive.
   */
  private static long computeAverageBps(VideoServerRequestIdentifier identifier, VideoPlayerSession session) {
    long averageBps = -1;
    if (session != null) {
      int duration = session.getDurationMs();
      long contentLength = identifier.getContentLength();
      if (duration > 0 && contentLength > 0) {
        averageBps = 1000 * contentLength / duration;
      }
    }
    return averageBps;
  }
}
