// Stand-in for ExoPlayer r1's FrameworkSampleSource (outside library, no registry serves it): the
// sample source that would read a whole media file at a URI through the platform's extractor.
package com.google.android.exoplayer;

import android.content.Context;
import android.net.Uri;

public class FrameworkSampleSource implements SampleSource {
  private final Context context;
  private final Uri uri;
  private final int trackCount;

  public FrameworkSampleSource(Context context, Uri uri, int trackCount) {
    this.context = context;
    this.uri = uri;
    this.trackCount = trackCount;
  }
}
