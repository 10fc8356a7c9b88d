/*
 * Base of the photo models: a fixed id, a way for subclasses to supply fetching of the image at a
 * size, and an optional focus point.
 */
package com.facebook.photos.base.photos;

import android.graphics.PointF;

import com.facebook.ui.images.fetch.FetchImageParams;

import javax.annotation.Nullable;

/**
 * A photo, known by its id (a Facebook photo's fbid, a device photo's media id), with the point
 * (as fractions of width and height) that a crop of it should keep in view, when one is known.
 */
public abstract class Photo {
  private final long id;
  /**
   * Null means there is no focus point; hasFocusPoint tests exactly this.
   */
  @Nullable private PointF focusPoint;

  protected Photo(long id) {
    this.id = id;
  }

  public final long getId() {
    return id;
  }

  /** How to fetch the photo's image at the given size; null when it has no image to fetch. */
  @Nullable
  public abstract FetchImageParams getFetchImageParams(Photo$PhotoSize photoSize);

  public final boolean hasFocusPoint() {
    return focusPoint != null;
  }

  @Nullable
  public final PointF getFocusPoint() {
    return focusPoint;
  }

  /**
   * Passing null removes the focus point.
   */
  public final void setFocusPoint(@Nullable PointF focusPoint) {
    this.focusPoint = focusPoint;
  }
}
