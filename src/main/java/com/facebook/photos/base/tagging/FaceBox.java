/*
 * Holds one detected face as a tag target whose position is the centre of its bounds, plus its
 * suggestions and two flags. Setting suggestions also marks the box processed. So processed
 * records that recognition delivered a result, even an empty or null one.
 */
package com.facebook.photos.base.tagging;

import android.graphics.PointF;
import android.graphics.RectF;

import com.facebook.tagging.model.TaggingProfile;

import java.util.List;

import javax.annotation.Nullable;

/**
 * A face found on a photo: its box (in fractions of the photo's size), the profiles suggested for
 * it, whether someone is tagged on it, and whether face recognition already ran on it.
 */
public class FaceBox implements TagTarget {
  private final RectF bounds;
  @Nullable private List<TaggingProfile> suggestions;
  private boolean tagged;
  private boolean processed;

  public FaceBox(RectF bounds, @Nullable List<TaggingProfile> suggestions, boolean tagged,
      boolean processed) {
    this.bounds = bounds;
    this.suggestions = suggestions;
    this.tagged = tagged;
    this.processed = processed;
  }

  /** The centre of the box. */
  @Override
  public final PointF getPosition() {
    // A new PointF on each call. Example: bounds from 0.2 to 0.4 across and 0.1 to 0.5 down give
    // (0.3, 0.3).
    return new PointF(bounds.centerX(), bounds.centerY());
  }

  @Override
  public final RectF getBounds() {
    // Returns the stored RectF itself, so changing it moves the box.
    return bounds;
  }

  @Nullable
  public final List<TaggingProfile> getSuggestions() {
    return suggestions;
  }

  public final void setSuggestions(@Nullable List<TaggingProfile> suggestions) {
    this.suggestions = suggestions;
    // Also set for null, so setSuggestions(null) marks the box processed.
    this.processed = true;
  }

  public final boolean isTagged() {
    return tagged;
  }

  public final void setTagged(boolean tagged) {
    this.tagged = tagged;
  }

  public final boolean isProcessed() {
    return processed;
  }
}
