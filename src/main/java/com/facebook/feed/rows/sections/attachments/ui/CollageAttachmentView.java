/*
 * A custom ViewGroup whose geometry comes wholly from a CollageLayoutHelper. setPhotos stores the
 * helper and gives each photo view its controller. onMeasure and onLayout then ask the helper for
 * the total height and for each photo's rectangle at the current content width. Photo views are
 * pooled and never removed: extra ones are gone, and clearPhotos empties them for reuse.
 */
package com.facebook.feed.rows.sections.attachments.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawablehierarchy.interfaces.DrawableHierarchyController;
import com.facebook.drawablehierarchy.view.SimpleDrawableHierarchyView;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * The photos of an album attachment laid out as a collage, one photo view for each photo, placed
 * by the collage's layout helper. A photo can be hidden while the full-screen viewer shows it.
 */
public class CollageAttachmentView extends ViewGroup {
  /**
   * Pool of photo views; the view at index i takes the i-th controller and the helper's i-th
   * rectangle.
   */
  private final List<SimpleDrawableHierarchyView> photoViews = new ArrayList<>();
  /**
   * Null means no collage: zero content height and nothing laid out.
   */
  @Nullable private CollageLayoutHelper layoutHelper;
  @Nullable private CollageAttachmentView$OnPhotoClickListener onPhotoClickListener;

  public CollageAttachmentView(Context context) {
    super(context);
  }

  public final void setPhotos(CollageLayoutHelper layoutHelper, DrawableHierarchyController[] controllers) {
    this.layoutHelper = layoutHelper;
    while (photoViews.size() < controllers.length) {
      // Each view's index is fixed when the view is made and captured by its click listener, so a
      // tap reports the photo's position in the collage.
      final int index = photoViews.size();
      SimpleDrawableHierarchyView photoView = new SimpleDrawableHierarchyView(getContext());
      photoView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (onPhotoClickListener != null) {
            onPhotoClickListener.onPhotoClick(CollageAttachmentView.this, index);
          }
        }
      });
      photoViews.add(photoView);
      addView(photoView);
    }
    for (int i = 0; i < photoViews.size(); i++) {
      SimpleDrawableHierarchyView photoView = photoViews.get(i);
      // Views past the controllers get no controller and are gone, so a shorter album bound after
      // a longer one shows no stale photos.
      photoView.setController(i < controllers.length ? controllers[i] : null);
      photoView.setVisibility(i < controllers.length ? VISIBLE : GONE);
    }
    requestLayout();
  }

  public final void clearPhotos() {
    for (SimpleDrawableHierarchyView photoView : photoViews) {
      photoView.setController(null);
      photoView.setVisibility(GONE);
    }
    layoutHelper = null;
    requestLayout();
  }

  public final void setOnPhotoClickListener(@Nullable CollageAttachmentView$OnPhotoClickListener listener) {
    onPhotoClickListener = listener;
  }

  public final void hidePhoto(int index) {
    // Out-of-range indexes are ignored. INVISIBLE rather than GONE keeps the view measured and
    // placed, so the rest of the collage does not move.
    if (index >= 0 && index < photoViews.size()) {
      photoViews.get(index).setVisibility(INVISIBLE);
    }
  }

  public final void showAllPhotos() {
    // Shows the first views up to the helper's photo count, which is not the controller count
    // given to setPhotos.
    int count = layoutHelper == null ? 0 : layoutHelper.getAttachments().size();
    for (int i = 0; i < photoViews.size(); i++) {
      photoViews.get(i).setVisibility(i < count ? VISIBLE : GONE);
    }
  }

  /** The photo's bounds in this view, or null while the photo has none. */
  @Nullable
  public final Rect getPhotoBounds(int index) {
    // Null before the first layout, while the width is still zero, as well as when there is no
    // helper or the index is out of range.
    if (layoutHelper == null || index < 0 || index >= photoViews.size() || getWidth() == 0) {
      return null;
    }
    SimpleDrawableHierarchyView photoView = photoViews.get(index);
    return new Rect(photoView.getLeft(), photoView.getTop(), photoView.getRight(), photoView.getBottom());
  }

  private float getPixelsPerDp() {
    return getResources().getDisplayMetrics().density;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int contentWidth = width - getPaddingLeft() - getPaddingRight();
    // The height comes from the helper at the width inside the padding; the height spec is not
    // consulted.
    int height = layoutHelper == null ? 0 : layoutHelper.getHeight(contentWidth, getPixelsPerDp());
    int count = layoutHelper == null ? 0 : layoutHelper.getAttachments().size();
    // Only views that exist and also have a photo in the helper are measured, each exactly to its
    // rectangle.
    for (int i = 0; i < count && i < photoViews.size(); i++) {
      Rect rect = layoutHelper.getPhotoRect(i, contentWidth, getPixelsPerDp());
      photoViews.get(i).measure(
          MeasureSpec.makeMeasureSpec(rect.width(), MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec(rect.height(), MeasureSpec.EXACTLY));
    }
    setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    if (layoutHelper == null) {
      return;
    }
    int contentWidth = right - left - getPaddingLeft() - getPaddingRight();
    int count = layoutHelper.getAttachments().size();
    for (int i = 0; i < count && i < photoViews.size(); i++) {
      Rect rect = layoutHelper.getPhotoRect(i, contentWidth, getPixelsPerDp());
      // The helper's rectangles start at the content's top-left corner, so they are shifted by the
      // padding here.
      rect.offset(getPaddingLeft(), getPaddingTop());
      photoViews.get(i).layout(rect.left, rect.top, rect.right, rect.bottom);
    }
  }
}
