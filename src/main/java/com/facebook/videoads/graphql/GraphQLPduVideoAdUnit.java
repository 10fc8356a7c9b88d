/*
 * Jackson binds one entry of the server's ads list to this class; extra fields the server sends
 * are ignored rather than failing the parse, and any of the three parts may be absent, leaving it
 * null.
 */
package com.facebook.videoads.graphql;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.annotation.Nullable;

/**
 * One video ad the server wants prefetched: its video, the time it may play in, and the network
 * types its video may be downloaded on.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLPduVideoAdUnit {
  @JsonProperty("video") @Nullable public Video video;
  @JsonProperty("time_range") @Nullable public TimeRange time_range;
  @JsonProperty("valid_connection_types") @Nullable public List<String> valid_connection_types;

  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class Video {
    @JsonProperty("id") public String id;
    @JsonProperty("playable_url") public String playable_url;
  }

  /** Start and end of the time the ad may play in, in seconds. */
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class TimeRange {
    @JsonProperty("start") long start;
    @JsonProperty("end") long end;

    public final long getStart() {
      return start;
    }

    public final long getEnd() {
      return end;
    }
  }
}
