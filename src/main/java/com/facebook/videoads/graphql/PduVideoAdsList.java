/*
 * The top of the server's answer as Jackson binds it; unknown fields are ignored.
 */
package com.facebook.videoads.graphql;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.annotation.Nullable;

/**
 * The video ads to prefetch, as the server lists them, and how long to wait (seconds) before
 * asking again.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PduVideoAdsList {
  @JsonProperty("ads") @Nullable public List<GraphQLPduVideoAdUnit> ads;
  /**
   * 0 when the answer leaves it out; PduVideoAdFetchResult then keeps its current interval.
   */
  @JsonProperty("fetch_interval") public long fetch_interval;
}
