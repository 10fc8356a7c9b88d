/*
 * A tag target at a single point: position is that point, and bounds are a zero-size rectangle on
 * it. Code working through TagTarget therefore handles points and face boxes alike.
 */
package com.facebook.photos.base.tagging;

import android.graphics.PointF;
import android.graphics.RectF;

import com.facebook.tagging.model.TaggingProfile;

import java.util.List;

import javax.annotation.Nullable;

/**
 * A tag target that is a single point on the photo, with the profiles suggested for it, if any.
 */
public class TagPoint implements TagTarget {
  private final PointF position;
  @Nullable private final List<TaggingProfile> suggestions;

  public TagPoint(PointF position, @Nullable List<TaggingProfile> suggestions) {
    this.position = position;
    this.suggestions = suggestions;
  }

  @Override
  public final PointF getPosition() {
    return position;
  }

  @Override
  public final RectF getBounds() {
    // A new RectF on each call, with left equal to right and top equal to bottom.
    return new RectF(position.x, position.y, position.x, position.y);
  }

  @Nullable
  public final List<TaggingProfile> getSuggestions() {
    return suggestions;
  }
}
