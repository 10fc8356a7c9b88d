/*
 * Stacks the downloaded photo, a dimming overlay, the face boxes, a layer of tag labels and a spot
 * marker inside a zoomable image view. refreshTags rebuilds the labels from the bound
 * TaggablePhoto and hands them, with every face's bounds, to a TagsViewLayoutHelper working on the
 * label layer. Touches go through dispatchTouchEvent: a tap on a face box wins, and otherwise a
 * single tap on the photo becomes a point in fractions of the photo. Either choice is stored as
 * the pending spot and sent to the listener. The caller then drives the rest in order:
 * beginTagging and showTaggingOverlay to mark the spot, then commitTagging or cancelTagging to
 * clear it.
 */
package com.facebook.photos.tagging.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.photos.base.photos.Photo;
import com.facebook.photos.base.photos.Photo$PhotoSize;
import com.facebook.photos.base.tagging.FaceBox;
import com.facebook.photos.base.tagging.Tag;
import com.facebook.photos.base.tagging.TagPoint;
import com.facebook.photos.base.tagging.TagTarget;
import com.facebook.photos.base.tagging.TaggablePhoto;
import com.facebook.photos.photogallery.PhotoView;
import com.facebook.photos.tagging.shared.FaceBoxesView;
import com.facebook.photos.tagging.shared.FaceBoxesView$FaceBoxClickListener;
import com.facebook.photos.tagging.shared.layout.TagWithFacebox;
import com.facebook.photos.tagging.shared.layout.TagsViewLayoutHelper;
import com.facebook.widget.images.UrlImage;
import com.facebook.widget.images.UrlImage$OnImageDownloadListener;
import com.facebook.widget.images.zoomableimageview.ZoomableImageView;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * A gallery page showing a taggable photo with its tags' labels. While tagging, a tap on a face box
 * or anywhere on the photo is handed to the listener as the spot to tag; a marker and a dimming
 * overlay then show the spot until the tag is committed or cancelled. Face boxes with suggestions
 * show on request.
 */
public class TaggablePhotoView extends PhotoView {
  private final ZoomableImageView zoomableImageView;
  private final UrlImage urlImage;
  private final FrameLayout tagLayer;
  private final FaceBoxesView faceBoxesView;
  private final View taggingOverlay;
  private final View pendingTagMarker;
  private final TagsViewLayoutHelper layoutHelper;
  private final FaceBoxConverter faceBoxConverter = new FaceBoxConverter();
  /**
   * This same map object is given to the layout helper, so clearing or filling it here changes
   * what the helper lays out.
   */
  private final Map<TagView, TagWithFacebox> tagLayouts = Maps.newHashMap();
  private final GestureDetector tapDetector;
  @Nullable private TaggablePhotoView$TaggablePhotoViewListener listener;
  /**
   * The spot from the last selection, in fractions of the photo; null when none is pending.
   */
  @Nullable private PointF pendingTagPosition;
  private boolean tagging;
  private boolean forcePosition;
  /**
   * Set when a face box took the current gesture, so the tap detector does not also turn it into a
   * point. It is reset on each DOWN.
   */
  private boolean faceBoxTapped;
  /**
   * One future shared by every getBitmap caller waiting for the download; it is set and then
   * dropped when the download completes.
   */
  @Nullable private SettableFuture<Bitmap> pendingBitmap;

  public TaggablePhotoView(Context context) {
    super(context);
    zoomableImageView = new ZoomableImageView(context);
    urlImage = new UrlImage(context);
    urlImage.getImageView().setScaleType(ImageView.ScaleType.FIT_CENTER);
    tagLayer = new FrameLayout(context);
    faceBoxesView = new FaceBoxesView(context);
    faceBoxesView.setVisibility(GONE);
    taggingOverlay = new View(context);
    taggingOverlay.setBackgroundColor(0x80000000);
    taggingOverlay.setVisibility(GONE);
    pendingTagMarker = new View(context);
    pendingTagMarker.setBackgroundColor(0xFFFFFFFF);
    pendingTagMarker.setVisibility(GONE);
    // The marker is 8 dp square, scaled by screen density.
    int markerSize = (int) (8 * context.getResources().getDisplayMetrics().density);

    // Children are added photo first and marker last. With the default drawing order each draws
    // over those before it, so the overlay dims the photo but not the boxes, labels or marker.
    zoomableImageView.addView(urlImage, matchParent());
    zoomableImageView.addView(taggingOverlay, matchParent());
    zoomableImageView.addView(faceBoxesView, matchParent());
    zoomableImageView.addView(tagLayer, matchParent());
    zoomableImageView.addView(pendingTagMarker, new FrameLayout.LayoutParams(markerSize, markerSize));
    addView(zoomableImageView, matchParent());
    // Tag views live in tagLayer, so the helper positions them in tagLayer's coordinates.
    layoutHelper = new TagsViewLayoutHelper(tagLayer);

    urlImage.setOnImageDownloadListener(new UrlImage$OnImageDownloadListener() {
      @Override
      public void onImageDownloaded(Drawable drawable) {
        // Once the drawable exists, the face boxes can follow where it is drawn and the tags can
        // be placed over it.
        faceBoxesView.setBackgroundImage(drawable, urlImage.getImageView().getImageMatrix());
        layoutTags();
        // A waiting future is completed with the bitmap and then dropped, so the next getBitmap
        // call returns an immediate future.
        if (pendingBitmap != null && getCachedBitmap() != null) {
          pendingBitmap.set(getCachedBitmap());
          pendingBitmap = null;
        }
        notifyPhotoLoaded();
      }
    });
    faceBoxesView.setFaceboxClickedListener(new FaceBoxesView$FaceBoxClickListener() {
      @Override
      public void onFaceBoxClicked(RectF rect) {
        // The rect is mapped back to its face box by equal bounds, and taps made outside tagging
        // mode are ignored.
        FaceBox faceBox = faceBoxConverter.convertRect(rect);
        if (tagging && faceBox != null) {
          // Marks the gesture so dispatchTouchEvent keeps the same tap from also reaching the tap
          // detector as a point.
          faceBoxTapped = true;
          selectTarget(faceBox);
        }
      }
    });
    tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onSingleTapUp(MotionEvent event) {
        // A tap outside the drawn photo, or before the photo is shown, gives null and selects
        // nothing.
        PointF position = toPhotoFraction(event.getX(), event.getY());
        if (tagging && position != null) {
          selectTarget(new TagPoint(position, null));
          return true;
        }
        return false;
      }
    });
  }

  private static FrameLayout.LayoutParams matchParent() {
    return new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
  }

  public final void setListener(@Nullable TaggablePhotoView$TaggablePhotoViewListener listener) {
    this.listener = listener;
  }

  @Override
  protected void onBind(Photo photo) {
    // The screennail-sized image is fetched, and the labels are rebuilt at once from the new
    // photo's tags, before the image arrives.
    urlImage.setImageParams(photo.getFetchImageParams(Photo$PhotoSize.SCREENNAIL));
    refreshTags();
  }

  @Override
  public boolean isLoading() {
    // A view with no image params is not loading.
    return urlImage.getImageParams() != null && !urlImage.isLoaded();
  }

  /** Stops a download still running; a photo already shown stays. */
  @Override
  public void cancelPendingRequests() {
    if (!urlImage.isLoaded()) {
      urlImage.reset();
    }
  }

  @Override
  public UrlImage getUrlImage() {
    return urlImage;
  }

  /** The photo's bitmap once it is shown; null before. */
  @Nullable
  public final Bitmap getCachedBitmap() {
    Drawable drawable = urlImage.getImageDrawable();
    // A drawable that is not a BitmapDrawable also gives null.
    return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
  }

  /** The photo's bitmap: at once when shown, else once it has been downloaded. */
  public final ListenableFuture<Bitmap> getBitmap() {
    Bitmap bitmap = getCachedBitmap();
    if (bitmap != null) {
      return Futures.immediateFuture(bitmap);
    }
    // Calls made before the download share one future instead of each getting its own.
    if (pendingBitmap == null) {
      pendingBitmap = SettableFuture.create();
    }
    return pendingBitmap;
  }

  /** Redraws the face boxes from the photo's current ones. */
  public final void refreshFaceBoxes() {
    // Only a TaggablePhoto has face boxes; for any other photo, the boxes already drawn stay as
    // they were.
    if (getPhoto() instanceof TaggablePhoto) {
      faceBoxesView.setFaceBoxes(faceBoxConverter.convertFaceBoxes(((TaggablePhoto) getPhoto()).getFaceBoxes()));
    }
  }

  public final ZoomableImageView getZoomableImageView() {
    return zoomableImageView;
  }

  /** Downloads the photo again, e.g. after its data changed. */
  public final void refreshPhoto() {
    bind();
  }

  /** Rebuilds the tag labels (and the face boxes still untagged) from the photo. */
  public final void refreshTags() {
    // Because the labels are cleared first, a photo that is not a TaggablePhoto ends up with no
    // labels.
    tagLayer.removeAllViews();
    tagLayouts.clear();
    if (!(getPhoto() instanceof TaggablePhoto)) {
      return;
    }
    TaggablePhoto photo = (TaggablePhoto) getPhoto();
    if (photo.getTags() != null) {
      for (Tag tag : photo.getTags()) {
        // Labels built here are never marked as created in this session or as editable, and they
        // show the full name.
        TagView tagView = new TagView(
            getContext(), tag, tag.isRemovable(), TagView$DisplayText.FULL_NAME, false, false);
        tagView.setListener(new TagView$TagViewListener() {
          @Override
          public void onTagRemoved(Tag removedTag) {
            if (listener != null) {
              listener.onTagRemoved(removedTag);
            }
          }
        });
        tagLayer.addView(tagView, new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The layout comes from the tag's own box: its point and its bounds.
        tagLayouts.put(tagView, new TagWithFacebox(tag.getBox().getPosition(), tag.getBox().getBounds()));
      }
    }
    // The face box view gets only untagged faces, while the layout helper below gets every face,
    // so labels also avoid faces that are already tagged.
    faceBoxesView.setFaceBoxes(faceBoxConverter.convertFaceBoxes(photo.getFaceBoxes()));
    List<RectF> faceBounds = Lists.newArrayList();
    if (photo.getFaceBoxes() != null) {
      for (FaceBox faceBox : photo.getFaceBoxes()) {
        faceBounds.add(faceBox.getBounds());
      }
    }
    layoutHelper.setFaceBounds(faceBounds);
    layoutHelper.setTagLayouts(tagLayouts);
    layoutTags();
  }

  private void layoutTags() {
    // Deferred to a later turn of the main thread, when newly added labels can have been measured,
    // because the helper reads measured sizes.
    post(new Runnable() {
      @Override
      public void run() {
        // Without a drawable, the photo is taken to fill urlImage's size.
        layoutHelper.layoutTags(urlImage.getImageView(), urlImage.getWidth(), urlImage.getHeight());
      }
    });
  }

  /** From now on a tap on the photo picks a spot to tag. */
  public final void startTagging() {
    // Only the flag changes here; the face boxes and the overlay are shown by their own calls.
    tagging = true;
  }

  public final void stopTagging() {
    tagging = false;
    // Leaving tagging also drops any pending spot and hides its marker and overlay.
    cancelTagging();
  }

  public final boolean isTagging() {
    return tagging;
  }

  public final void showTagSuggestions() {
    faceBoxesView.setVisibility(VISIBLE);
    faceBoxesView.animateFaceBoxes();
  }

  public final void hideTagSuggestions() {
    faceBoxesView.setVisibility(GONE);
  }

  /** Marks the spot picked last, while the viewer chooses whom to tag there. */
  public final void beginTagging() {
    if (pendingTagPosition != null) {
      // Nothing is marked until the photo is shown, since toView needs the photo's drawn rect.
      PointF point = toView(pendingTagPosition);
      if (point != null) {
        // The translation centres the marker on the spot by subtracting half its laid-out size.
        pendingTagMarker.setTranslationX(point.x - pendingTagMarker.getWidth() / 2f);
        pendingTagMarker.setTranslationY(point.y - pendingTagMarker.getHeight() / 2f);
        pendingTagMarker.setVisibility(VISIBLE);
      }
    }
  }

  /** Dims the photo under the tagging interface. */
  public final void showTaggingOverlay() {
    taggingOverlay.setVisibility(VISIBLE);
  }

  /** Ends the tagging of the spot with the tag added: the labels are rebuilt. */
  public final void commitTagging() {
    clearPendingTag();
    // Rebuilding reads the photo's tags again, so the new tag appears once the photo holds it.
    refreshTags();
  }

  public final void cancelTagging() {
    clearPendingTag();
  }

  private void clearPendingTag() {
    pendingTagPosition = null;
    pendingTagMarker.setVisibility(GONE);
    taggingOverlay.setVisibility(GONE);
  }

  /** Keeps the photo where it is: the pager around it may not move it. */
  public final void setForcePosition(boolean forcePosition) {
    this.forcePosition = forcePosition;
    if (getParent() != null) {
      // Asking now covers a gesture already in progress; dispatchTouchEvent asks again on each
      // event.
      getParent().requestDisallowInterceptTouchEvent(forcePosition);
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    if (forcePosition && getParent() != null) {
      // The parent clears such a request when a new gesture starts, so it is repeated on every
      // event while forcePosition is set.
      getParent().requestDisallowInterceptTouchEvent(true);
    }
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      faceBoxTapped = false;
    }
    // The children go first, so a face box tap sets faceBoxTapped before the tap detector would
    // see the up.
    boolean handled = super.dispatchTouchEvent(event);
    if (!faceBoxTapped) {
      tapDetector.onTouchEvent(event);
    }
    // While tagging, every event is claimed, so the whole gesture keeps arriving here and the tap
    // detector gets its up.
    return handled || tagging;
  }

  private void selectTarget(TagTarget target) {
    // The spot is stored before the listener runs, so the listener may call beginTagging at once.
    pendingTagPosition = target.getPosition();
    if (listener != null) {
      listener.onTagTargetSelected(target);
    }
  }

  /** Where (in fractions of the photo) a point of this view falls; null when off the photo. */
  @Nullable
  private PointF toPhotoFraction(float x, float y) {
    RectF photoRect = getPhotoRect();
    if (photoRect == null || !photoRect.contains(x, y)) {
      return null;
    }
    // Example: with the photo drawn at (0, 240, 1080, 1050), a tap at (540, 645) gives (0.5, 0.5).
    return new PointF((x - photoRect.left) / photoRect.width(), (y - photoRect.top) / photoRect.height());
  }

  @Nullable
  private PointF toView(PointF fraction) {
    RectF photoRect = getPhotoRect();
    if (photoRect == null) {
      return null;
    }
    // The inverse of toPhotoFraction, over the same drawn rect.
    return new PointF(
        photoRect.left + fraction.x * photoRect.width(),
        photoRect.top + fraction.y * photoRect.height());
  }

  /** Where the photo is drawn in this view; null before it is shown. */
  @Nullable
  private RectF getPhotoRect() {
    ImageView imageView = urlImage.getImageView();
    Drawable drawable = imageView.getDrawable();
    if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
      return null;
    }
    RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    // The matrix places the drawable inside the image view. The offsets add the image view's
    // position in urlImage and urlImage's position in its parent.
    imageView.getImageMatrix().mapRect(rect);
    rect.offset(imageView.getLeft() + urlImage.getLeft(), imageView.getTop() + urlImage.getTop());
    return rect;
  }
}
