package com.facebook.photos.tagging.shared.layout;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Lays tag views out over a photo shown in an image view of the container: each view is centred
 * under the bottom of its face box (or its point), kept inside the container, and moved above the
 * box when it would cover another face.
 */
public class TagsViewLayoutHelper {
  private final ViewGroup container;
  @Nullable private Map<? extends View, TagWithFacebox> tagLayouts;
  private List<RectF> faceBounds = ImmutableList.of();
  @Nullable private List<RectF> tagBounds;

  public TagsViewLayoutHelper(ViewGroup container) {
    this.container = container;
  }

  public final void setTagLayouts(@Nullable Map<? extends View, TagWithFacebox> tagLayouts) {
    this.tagLayouts = tagLayouts;
  }

  /** The faces on the photo (fractions of its size), which tags should not cover. */
  public final void setFaceBounds(List<RectF> faceBounds) {
    this.faceBounds = faceBounds;
  }

  /** The tag views' bounds in the container from the last layout; null before one. */
  @Nullable
  public final List<RectF> getTagBounds() {
    return tagBounds;
  }

  /**
   * Positions the tag views over the photo drawn by imageView; bindWidth and bindHeight are the
   * photo's size in the view when it has no drawable yet.
   */
  public final void layoutTags(@Nullable ImageView imageView, int bindWidth, int bindHeight) {
    List<RectF> bounds = Lists.newArrayList();
    if (tagLayouts == null || imageView == null) {
      tagBounds = bounds;
      return;
    }
    List<RectF> faces = Lists.newArrayList();
    for (RectF face : faceBounds) {
      faces.add(toContainer(imageView, face, bindWidth, bindHeight));
    }
    for (Map.Entry<? extends View, TagWithFacebox> entry : tagLayouts.entrySet()) {
      View view = entry.getKey();
      RectF box = toContainer(imageView, entry.getValue().getFaceBox(), bindWidth, bindHeight);
      int width = view.getMeasuredWidth();
      int height = view.getMeasuredHeight();
      float left = clamp(box.centerX() - width / 2f, 0, container.getWidth() - width);
      float top = box.bottom;
      RectF tagRect = new RectF(left, top, left + width, top + height);
      for (RectF face : faces) {
        if (!face.equals(box) && RectF.intersects(face, tagRect)) {
          top = box.top - height;
          tagRect.offsetTo(left, top);
          break;
        }
      }
      top = clamp(top, 0, container.getHeight() - height);
      tagRect.offsetTo(left, top);
      view.setTranslationX(left - view.getLeft());
      view.setTranslationY(top - view.getTop());
      bounds.add(tagRect);
    }
    tagBounds = bounds;
  }

  /** Maps a rect in fractions of the photo to the container's coordinates. */
  private RectF toContainer(ImageView imageView, RectF fraction, int bindWidth, int bindHeight) {
    Drawable drawable = imageView.getDrawable();
    RectF rect;
    if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
      rect = new RectF(
          fraction.left * drawable.getIntrinsicWidth(),
          fraction.top * drawable.getIntrinsicHeight(),
          fraction.right * drawable.getIntrinsicWidth(),
          fraction.bottom * drawable.getIntrinsicHeight());
      Matrix matrix = imageView.getImageMatrix();
      matrix.mapRect(rect);
    } else {
      rect = new RectF(
          fraction.left * bindWidth,
          fraction.top * bindHeight,
          fraction.right * bindWidth,
          fraction.bottom * bindHeight);
    }
    int[] imageLocation = new int[2];
    int[] containerLocation = new int[2];
    imageView.getLocationInWindow(imageLocation);
    container.getLocationInWindow(containerLocation);
    rect.offset(imageLocation[0] - containerLocation[0], imageLocation[1] - containerLocation[1]);
    return rect;
  }

  private static float clamp(float value, float min, float max) {
    return Math.max(min, Math.min(value, Math.max(min, max)));
  }
}
