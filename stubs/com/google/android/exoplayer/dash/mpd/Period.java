// Stand-in for ExoPlayer r1's DASH Period (outside library, no registry serves it): d is its list
// of adaptation sets.
package com.google.android.exoplayer.dash.mpd;

import java.util.List;

public class Period {
  public final List<AdaptationSet> d;

  public Period(List<AdaptationSet> adaptationSets) {
    this.d = adaptationSets;
  }
}
