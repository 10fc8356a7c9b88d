/*
 * Wraps one fetch's parsed ads list with its freshness and the client time it was made. Building a
 * result also updates a process-wide fetch interval, read through getFetchIntervalMs, so the
 * latest result with a positive interval sets the value every later reader sees.
 */
package com.facebook.videoads.protocol;

import com.facebook.fbservice.results.DataFreshnessResult;
import com.facebook.videoads.graphql.GraphQLPduVideoAdUnit;
import com.facebook.videoads.graphql.PduVideoAdsList;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * The video ads a fetch returned. The wait before the next fetch is the one the latest answer
 * gave, three hours until one gives it.
 */
public class PduVideoAdFetchResult {
  /**
   * 3 × 60 × 60 × 1000 = 10,800,000 ms.
   */
  static final long DEFAULT_FETCH_INTERVAL_MS = 10800000L;

  /**
   * Static and volatile: shared by all results, and a write is seen at once by other threads.
   */
  private static volatile long fetchIntervalMs = DEFAULT_FETCH_INTERVAL_MS;

  private final PduVideoAdsList adsList;
  public final DataFreshnessResult freshness;
  public final long clientTimeMs;

  public PduVideoAdFetchResult(PduVideoAdsList adsList, DataFreshnessResult freshness, long clientTimeMs) {
    this.adsList = adsList;
    this.freshness = freshness;
    this.clientTimeMs = clientTimeMs;
    // adsList must not be null, as it is read here.
    if (adsList.fetch_interval > 0) {
      // The server gives seconds: a fetch_interval of 3600 becomes 3,600,000 ms; 0 or less keeps
      // whatever was set before.
      fetchIntervalMs = adsList.fetch_interval * 1000L;
    }
  }

  public static long getFetchIntervalMs() {
    return fetchIntervalMs;
  }

  /** Whether the answer held a list of ads (maybe empty). */
  public final boolean isValid() {
    return adsList.ads != null;
  }

  /** The ads, in a list of the caller's own to filter. */
  public final List<GraphQLPduVideoAdUnit> getAds() {
    return adsList.ads == null ? Lists.<GraphQLPduVideoAdUnit>newArrayList() : Lists.newArrayList(adsList.ads);
  }
}
