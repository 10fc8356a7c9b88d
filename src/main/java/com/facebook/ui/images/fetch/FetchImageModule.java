/*
 * Injection module whose configure only completes configuration, plus a factory for processing
 * counters named webp_transcoding.
 */
package com.facebook.ui.images.fetch;

import com.facebook.analytics.DataUsageCounters;
import com.facebook.inject.AbstractLibraryModule;

public class FetchImageModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    completeConfiguration();
  }

  static ItemProcessingCounters provideWebpTranscodingCounters(DataUsageCounters dataUsageCounters) {
    return new ItemProcessingCounters(dataUsageCounters, "webp_transcoding");
  }
}
