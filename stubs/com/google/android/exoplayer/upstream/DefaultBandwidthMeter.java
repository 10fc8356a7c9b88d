// Stand-in for ExoPlayer r1's DefaultBandwidthMeter (outside library, no registry serves it): it
// would estimate bandwidth from media loads. Nothing loads media here, so it measures nothing.
package com.google.android.exoplayer.upstream;

public class DefaultBandwidthMeter {
}
