/*
 * Each layout pass maps the face bounds and every tag's box from photo fractions to container
 * pixels through toContainer. It uses a photo-to-image-view matrix and a photo size chosen by the
 * public entry points. Tag views are moved by translation, not by layout, and the resulting rects
 * are kept in tagBounds. The map and face list are held by reference, so changes to them show at
 * the next pass; without a map set, a pass lays nothing out.
 */
package com.facebook.photos.tagging.shared.layout;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.widget.images.zoomableimageview.ZoomableImageView;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Lays tag views out over a photo shown in an image view of the container: each view is centred
 * under the bottom of its face box (or its point), kept inside the container, and moved above the
 * box when it would cover another face. A tag with no face box stands on its point. The photo is
 * shown either by an image view or by a zoomable image view, whose zoom and pan the tags follow.
 */
public class TagsViewLayoutHelper<T extends View> {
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
    if (imageView == null) {
      layoutTags(null, null, 0, 0);
      return;
    }
    Drawable drawable = imageView.getDrawable();
    // With a sized drawable, the image view's own matrix maps its pixels. Without one, an identity
    // matrix places a photo of bindWidth×bindHeight at the image view's top-left corner.
    if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
      layoutTags(imageView, imageView.getImageMatrix(), drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    } else {
      layoutTags(imageView, new Matrix(), bindWidth, bindHeight);
    }
  }

  /** Positions the tag views over the photo that the zoomable image view shows now. */
  public final void attachToImageView(ZoomableImageView imageView, boolean animate) {
    layoutTags(imageView, imageView.getPhotoDisplayMatrix(), imageView.getPhotoWidth(), imageView.getPhotoHeight());
  }

  /** Positions the tags over a photo of the size whose pixels the matrix maps into imageView. */
  private void layoutTags(@Nullable View imageView, @Nullable Matrix photoMatrix, int photoWidth, int photoHeight) {
    List<RectF> bounds = Lists.newArrayList();
    // With no tags or no image view, tagBounds still becomes an empty list, so getTagBounds is
    // non-null after any pass.
    if (tagLayouts == null || imageView == null) {
      tagBounds = bounds;
      return;
    }
    List<RectF> faces = Lists.newArrayList();
    for (RectF face : faceBounds) {
      faces.add(toContainer(imageView, photoMatrix, face, photoWidth, photoHeight));
    }
    for (Map.Entry<? extends View, TagWithFacebox> entry : tagLayouts.entrySet()) {
      View view = entry.getKey();
      RectF faceBox = entry.getValue().getFaceBox();
      PointF point = entry.getValue().getPosition();
      RectF box = toContainer(imageView, photoMatrix,
          faceBox != null ? faceBox : new RectF(point.x, point.y, point.x, point.y), photoWidth, photoHeight);
      // Sizes come from the last measure, so views not yet measured count as 0×0.
      int width = view.getMeasuredWidth();
      int height = view.getMeasuredHeight();
      // Example: a box centred at x = 300 and a view 100 px wide give left 250. In a 1080 px
      // container, a box centred at 1060 gives 1010, which is clamped to 980.
      float left = clamp(box.centerX() - width / 2f, 0, container.getWidth() - width);
      float top = box.bottom;
      RectF tagRect = new RectF(left, top, left + width, top + height);
      for (RectF face : faces) {
        // A face equal to the tag's own box is the face it stands on and is skipped. The first
        // other face the tag would cover moves the tag to just above its box.
        if (!face.equals(box) && RectF.intersects(face, tagRect)) {
          top = box.top - height;
          tagRect.offsetTo(left, top);
          break;
        }
      }
      // The top is kept inside the container after any flip as well, so the clamp wins over the
      // flip near the container's edges.
      top = clamp(top, 0, container.getHeight() - height);
      tagRect.offsetTo(left, top);
      // Translation is relative to the view's laid-out position, so the layout itself stays
      // untouched and the next pass simply replaces the offsets.
      view.setTranslationX(left - view.getLeft());
      view.setTranslationY(top - view.getTop());
      bounds.add(tagRect);
    }
    tagBounds = bounds;
  }

  /** Maps a rect in fractions of the photo to the container's coordinates. */
  private RectF toContainer(View imageView, Matrix photoMatrix, RectF fraction, int photoWidth, int photoHeight) {
    RectF rect = new RectF(
        fraction.left * photoWidth,
        fraction.top * photoHeight,
        fraction.right * photoWidth,
        fraction.bottom * photoHeight);
    photoMatrix.mapRect(rect);
    // The photo rect is now in the image view's coordinates. The difference between the two views'
    // window positions moves it into the container's coordinates.
    int[] imageLocation = new int[2];
    int[] containerLocation = new int[2];
    imageView.getLocationInWindow(imageLocation);
    container.getLocationInWindow(containerLocation);
    rect.offset(imageLocation[0] - containerLocation[0], imageLocation[1] - containerLocation[1]);
    return rect;
  }

  private static float clamp(float value, float min, float max) {
    // The upper bound is raised to min when max < min, so a view wider or taller than the
    // container is pinned at min (0 in this class).
    return Math.max(min, Math.min(value, Math.max(min, max)));
  }
}
