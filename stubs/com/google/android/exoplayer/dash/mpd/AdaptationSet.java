// Stand-in for ExoPlayer r1's DASH AdaptationSet (outside library, no registry serves it): its
// type (one of the TYPE_ values) and its list of representations.
package com.google.android.exoplayer.dash.mpd;

import java.util.List;

public class AdaptationSet {
  public static final int TYPE_UNKNOWN = -1;
  public static final int TYPE_VIDEO = 0;
  public static final int TYPE_AUDIO = 1;
  public static final int TYPE_TEXT = 2;

  /**
   * ExoPlayer's AdaptationSet also has an id and content protections, which this stub leaves out.
   */
  public final int type;
  public final List<Representation> representations;

  public AdaptationSet(int type, List<Representation> representations) {
    this.type = type;
    this.representations = representations;
  }
}
