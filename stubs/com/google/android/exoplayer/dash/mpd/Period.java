// Stand-in for ExoPlayer r1's DASH Period (outside library, no registry serves it): the list
// of its adaptation sets.
package com.google.android.exoplayer.dash.mpd;

import java.util.List;

/**
 * ExoPlayer's Period also has an id and a start time; this stub keeps only its adaptation sets.
 */
public class Period {
  public final List<AdaptationSet> adaptationSets;

  public Period(List<AdaptationSet> adaptationSets) {
    this.adaptationSets = adaptationSets;
  }
}
