/*
 * Adds to three counters per processed item, each named by adding a suffix to the step name.
 */
package com.facebook.ui.images.fetch;

import com.facebook.analytics.counter.AnalyticsCounters;

/**
 * Counts the items a processing step (such as WebP transcoding) handled and the bytes it read and
 * wrote, under its name in the data usage counters.
 */
public class ItemProcessingCounters {
  private final AnalyticsCounters counters;
  private final String name;

  public ItemProcessingCounters(AnalyticsCounters counters, String name) {
    this.counters = counters;
    this.name = name;
  }

  public final void onItemProcessed(long inputBytes, long outputBytes) {
    // With name webp_transcoding, input 2048 and output 1024: webp_transcoding_count rises by 1,
    // webp_transcoding_input_bytes by 2048 and webp_transcoding_output_bytes by 1024.
    counters.incrementCounter(name + "_count", 1);
    counters.incrementCounter(name + "_input_bytes", inputBytes);
    counters.incrementCounter(name + "_output_bytes", outputBytes);
  }
}
