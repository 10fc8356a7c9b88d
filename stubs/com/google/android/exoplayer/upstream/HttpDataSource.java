// Stand-in for ExoPlayer r1's HttpDataSource (outside library, no registry serves it): where chunk
// sources would load media over HTTP, sending the user agent and reporting to the bandwidth meter.
package com.google.android.exoplayer.upstream;

public class HttpDataSource {
  private final String userAgent;
  private final DefaultBandwidthMeter bandwidthMeter;

  public HttpDataSource(String userAgent, DefaultBandwidthMeter bandwidthMeter) {
    this.userAgent = userAgent;
    this.bandwidthMeter = bandwidthMeter;
  }
}
