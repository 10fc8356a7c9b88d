// Stand-in for ExoPlayer r1's SampleSource (outside library, no registry serves it): where a track
// renderer would read its media samples from.
package com.google.android.exoplayer;

public interface SampleSource {
}
