/*
 * Callback for tag deletes, tag taps with a pinned flag, and face box selections, where the box
 * comes as a RectF.
 */
package com.facebook.photos.mediagallery.tagging;

import android.graphics.RectF;

/** Told what the viewer does with the tags and face boxes over a photo. */
public interface MediaTaggingController$TaggingEventHandler {
  void onTagDeleteClicked(TagView tagView);

  /** A tap on a tag's label; pinned when the tap should open the label rather than the profile. */
  void onTagClicked(TagView tagView, boolean pinned);

  void onFaceBoxSelected(RectF box);
}
