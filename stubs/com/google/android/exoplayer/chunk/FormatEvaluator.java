// Stand-in for ExoPlayer r1's FormatEvaluator (outside library, no registry serves it): picks which
// of a stream's formats to load next. Nothing loads media here, so no evaluator is asked.
package com.google.android.exoplayer.chunk;

import com.google.android.exoplayer.upstream.DefaultBandwidthMeter;

public interface FormatEvaluator {

  /** Keeps to the first format. */
  final class FixedEvaluator implements FormatEvaluator {
  }

  /** Follows the bandwidth that the meter measures. */
  final class AdaptiveEvaluator implements FormatEvaluator {
    private final DefaultBandwidthMeter bandwidthMeter;

    public AdaptiveEvaluator(DefaultBandwidthMeter bandwidthMeter) {
      this.bandwidthMeter = bandwidthMeter;
    }
  }
}
