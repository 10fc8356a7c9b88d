// Stand-in for ExoPlayer r1's DASH AdaptationSet (outside library, no registry serves it): b is its
// type (one of the TYPE_ values), c its list of representations.
package com.google.android.exoplayer.dash.mpd;

import java.util.List;

public class AdaptationSet {
  public static final int TYPE_UNKNOWN = -1;
  public static final int TYPE_VIDEO = 0;
  public static final int TYPE_AUDIO = 1;
  public static final int TYPE_TEXT = 2;

  public final int b;
  public final List<Representation> c;

  public AdaptationSet(int type, List<Representation> representations) {
    this.b = type;
    this.c = representations;
  }
}
