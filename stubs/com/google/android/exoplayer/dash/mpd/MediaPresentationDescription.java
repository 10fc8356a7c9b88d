// Stand-in for ExoPlayer r1's MediaPresentationDescription (outside library, no registry serves
// it): a DASH manifest, its list of periods.
package com.google.android.exoplayer.dash.mpd;

import java.util.List;

/**
 * Only the periods are kept here; ExoPlayer's class also holds timing, such as the duration and
 * whether the manifest is dynamic.
 */
public class MediaPresentationDescription {
  public final List<Period> periods;

  public MediaPresentationDescription(List<Period> periods) {
    this.periods = periods;
  }
}
