/*
 * Lays children out left to right after a space reserved for a thumbnail drawable that the layout
 * paints itself in onDraw rather than holding it as a child. setThumbnailUri, showThumbnail and
 * the fetch callbacks keep the drawable fields in step: loadedThumbnail is the downloaded image or
 * null, and thumbnail is what gets drawn, either that image or the placeholder. Measuring, layout
 * and drawing all go through getThumbnailWidth, getThumbnailHeight and getThumbnailSpace, so
 * whatever thumbnail holds at the moment decides the reserved width and the minimum row height.
 * Only the fetch stored in pendingThumbnailFetch may still change the thumbnail.
 */
package com.facebook.fbui.widget.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.inject.FbInjector;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.ui.images.fetch.UrlImageFetchParams;
import com.facebook.ui.images.fetch.UrlImageFetcher;
import com.facebook.widget.CustomViewGroup;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * A row with a thumbnail at its start and its children side by side in the space after it. The
 * thumbnail is drawn by the layout itself, thumbnailSize square (or the drawable's own size when
 * no size is set), with thumbnailPadding between it and the children; its vertical place follows
 * the thumbnail gravity. A thumbnail URI is downloaded and drawn once it is in; the placeholder
 * drawable stands in its place until then (and when the download fails).
 */
public class ImageBlockLayout extends CustomViewGroup {

  /**
   * What onDraw paints and what sizes the thumbnail space. It is loadedThumbnail when there is
   * one, else thumbnailPlaceholder, and only showThumbnail assigns it.
   */
  @Nullable private Drawable thumbnail;
  @Nullable private Drawable thumbnailPlaceholder;
  /**
   * The downloaded or cached image last shown, kept apart from thumbnail so that changing the
   * placeholder does not drop it.
   */
  @Nullable private Drawable loadedThumbnail;
  @Nullable private Uri thumbnailUri;
  /**
   * The one fetch whose result may still be shown. It is cleared when that fetch completes or when
   * a new uri replaces it, and the callbacks compare it by identity.
   */
  @Nullable private ListenableFuture<Drawable> pendingThumbnailFetch;
  /**
   * Looked up from the context's injector the first time a non-null uri is set.
   */
  @Nullable private UrlImageFetcher urlImageFetcher;
  /**
   * 0 or less means the drawable's intrinsic size is used; the value is also passed as the
   * requested size for the cache lookup.
   */
  private int thumbnailSize;
  private int thumbnailPadding;
  private int thumbnailGravity = Gravity.TOP;
  private int gravity = Gravity.TOP;

  public ImageBlockLayout(Context context) {
    this(context, null);
  }

  public ImageBlockLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ImageBlockLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // A ViewGroup skips onDraw by default, and the thumbnail is painted there, so drawing has to
    // be switched on.
    setWillNotDraw(false);
  }

  /**
   * Gravity.TOP, Gravity.CENTER_VERTICAL or Gravity.BOTTOM: where the children sit in the row.
   */
  public void setGravity(int gravity) {
    this.gravity = gravity;
    // Gravity is read only in onLayout, so a layout pass is what is needed.
    requestLayout();
  }

  public void setThumbnailSize(int size) {
    thumbnailSize = size;
    requestLayout();
    // The size changes both the width reserved in measuring and the drawn bounds, so the layout
    // needs both a layout pass and a redraw.
    invalidate();
  }

  public void setThumbnailPadding(int padding) {
    thumbnailPadding = padding;
    requestLayout();
    invalidate();
  }

  /**
   * Gravity.TOP, Gravity.CENTER_VERTICAL or Gravity.BOTTOM: where the thumbnail sits in the row.
   */
  public void setThumbnailGravity(int gravity) {
    thumbnailGravity = gravity;
    // Thumbnail gravity is read only in onDraw, so a redraw is enough.
    invalidate();
  }

  public void setThumbnailPlaceholderDrawable(@Nullable Drawable drawable) {
    thumbnailPlaceholder = drawable;
    // Showing the loaded image again keeps it if there is one; otherwise the new placeholder takes
    // its place, for example while a fetch is pending.
    showThumbnail(loadedThumbnail);
  }

  /**
   * Downloads the image of the uri and draws it as the thumbnail; null keeps the placeholder alone.
   * Only the answer to the latest uri is drawn.
   */
  public void setThumbnailUri(@Nullable Uri uri) {
    // Setting the same non-null uri again keeps the current image or pending fetch instead of
    // fetching again. A null uri always goes on and clears.
    if (uri != null && uri.equals(thumbnailUri)) {
      return;
    }
    thumbnailUri = uri;
    // The field is cleared before cancelling, so any callback from the cancelled fetch, including
    // its failure on cancellation, no longer matches pendingThumbnailFetch and changes nothing.
    ListenableFuture<Drawable> previous = pendingThumbnailFetch;
    pendingThumbnailFetch = null;
    if (previous != null) {
      // cancel(false) does not interrupt work already running; a late result is dropped by the
      // identity check instead.
      previous.cancel(false);
    }
    // Drops the old image at once so that the placeholder shows while the new one loads.
    showThumbnail(null);
    if (uri == null) {
      return;
    }
    if (urlImageFetcher == null) {
      urlImageFetcher = UrlImageFetcher.getInstance(FbInjector.get(getContext()));
    }
    UrlImageFetchParams fetchParams = new UrlImageFetchParams(FetchImageParams.fromUri(uri));
    // A synchronous cache hit, asked for at thumbnailSize square, is shown directly, with no
    // pending fetch and no callback.
    Drawable cached = urlImageFetcher.getDrawable(fetchParams, thumbnailSize, thumbnailSize);
    if (cached != null) {
      showThumbnail(cached);
      return;
    }
    final ListenableFuture<Drawable> fetch = urlImageFetcher.getDrawableFuture(fetchParams);
    // Stored before the callback is added, so that even an already finished future finds itself
    // current when its posted callback runs.
    pendingThumbnailFetch = fetch;
    Futures.addCallback(fetch, new FutureCallback<Drawable>() {
      @Override
      public void onSuccess(@Nullable Drawable drawable) {
        // A later setThumbnailUri replaced or cancelled this fetch, so its image belongs to an old
        // uri.
        if (fetch != pendingThumbnailFetch) {
          return;
        }
        pendingThumbnailFetch = null;
        // A null result leaves the placeholder in place.
        if (drawable != null) {
          showThumbnail(drawable);
        }
      }

      @Override
      public void onFailure(Throwable t) {
        // A failure only forgets the fetch; the placeholder set by setThumbnailUri stays.
        if (fetch == pendingThumbnailFetch) {
          pendingThumbnailFetch = null;
        }
      }
    }, new Executor() {
      @Override
      public void execute(Runnable command) {
        // View.post runs each callback on the UI thread, where the fields and view calls in the
        // callbacks are used.
        post(command);
      }
    });
  }

  // A null image shows the placeholder.
  private void showThumbnail(@Nullable Drawable image) {
    loadedThumbnail = image;
    // Example: with a placeholder set and a null image, thumbnail becomes the placeholder and
    // loadedThumbnail stays null, so a later placeholder change still shows the new placeholder.
    thumbnail = image != null ? image : thumbnailPlaceholder;
    requestLayout();
    invalidate();
  }

  public void setThumbnailPlaceholderResource(int resId) {
    // Resources.getDrawable throws for an unknown id.
    setThumbnailPlaceholderDrawable(getResources().getDrawable(resId));
  }

  private int getThumbnailWidth() {
    if (thumbnail == null) {
      return 0;
    }
    // Drawables without an intrinsic size report -1, which counts as 0 here.
    return thumbnailSize > 0 ? thumbnailSize : Math.max(thumbnail.getIntrinsicWidth(), 0);
  }

  private int getThumbnailHeight() {
    if (thumbnail == null) {
      return 0;
    }
    return thumbnailSize > 0 ? thumbnailSize : Math.max(thumbnail.getIntrinsicHeight(), 0);
  }

  /**
   * Width taken by the thumbnail and its gap; 0 without a thumbnail.
   */
  private int getThumbnailSpace() {
    int width = getThumbnailWidth();
    // Example: a 40 pixel wide thumbnail with padding 8 reserves 48. With no thumbnail, or a
    // zero-width one, the padding is not reserved either.
    return width > 0 ? width + thumbnailPadding : 0;
  }

  /**
   * Children of fixed or wrap_content width are measured first; children of match_parent or 0
   * width then share the width left in the row.
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // usedWidth holds the horizontal padding and the thumbnail space. rowWidth grows by each
    // child's width and horizontal margins as the child is measured, so each later fixed child is
    // offered less room.
    int usedWidth = getPaddingLeft() + getPaddingRight() + getThumbnailSpace();
    int usedHeight = getPaddingTop() + getPaddingBottom();
    int rowWidth = 0;
    int rowHeight = 0;
    int flexibleCount = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      // GONE children take no space and get no measure pass.
      if (child.getVisibility() == GONE) {
        continue;
      }
      ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
      // Flexible children are only counted here. They are measured after all fixed children, once
      // the leftover width is known.
      if (isFlexible(params)) {
        flexibleCount++;
        continue;
      }
      // measureChildWithMargins adds the child's own margins to the used width and height passed
      // in.
      measureChildWithMargins(child, widthMeasureSpec, usedWidth + rowWidth, heightMeasureSpec, usedHeight);
      rowWidth += child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
      rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + params.topMargin + params.bottomMargin);
    }
    if (flexibleCount > 0) {
      int widthMode = MeasureSpec.getMode(widthMeasureSpec);
      // Example: spec size 300, no padding, thumbnail space 48 and fixed children 100 wide leave
      // 152. Two flexible children then get 76 each, less their own margins. The result is clamped
      // at 0 when the fixed children already overflow.
      int remaining = Math.max(MeasureSpec.getSize(widthMeasureSpec) - usedWidth - rowWidth, 0);
      // Integer division drops the remainder: 152 over 3 gives 50 each and leaves 2 pixels unused.
      int share = remaining / flexibleCount;
      for (int i = 0; i < getChildCount(); i++) {
        View child = getChildAt(i);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        if (child.getVisibility() == GONE || !isFlexible(params)) {
          continue;
        }
        int childWidth = Math.max(share - params.leftMargin - params.rightMargin, 0);
        // An unspecified parent lets flexible children take their natural width, an exact parent
        // forces each share exactly, and an at-most parent makes the share an upper bound.
        int childWidthSpec = widthMode == MeasureSpec.UNSPECIFIED
            ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            : MeasureSpec.makeMeasureSpec(childWidth,
                widthMode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        // Height is derived as measureChildWithMargins would derive it, with the child's margins
        // added to the used height.
        int childHeightSpec = getChildMeasureSpec(heightMeasureSpec,
            usedHeight + params.topMargin + params.bottomMargin, params.height);
        child.measure(childWidthSpec, childHeightSpec);
        rowWidth += child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
        rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + params.topMargin + params.bottomMargin);
      }
    }
    // The wanted height is at least the thumbnail's height, even when the children are shorter.
    rowHeight = Math.max(rowHeight, getThumbnailHeight());
    // resolveSize fits the wanted size to the spec: an exact spec wins, and an at-most spec caps
    // the value.
    setMeasuredDimension(
        resolveSize(Math.max(usedWidth + rowWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
        resolveSize(Math.max(usedHeight + rowHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
  }

  private static boolean isFlexible(ViewGroup.LayoutParams params) {
    // A width of 0 also marks a child as flexible, as does MATCH_PARENT.
    return params.width == ViewGroup.LayoutParams.MATCH_PARENT || params.width == 0;
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    // Children start after the thumbnail space and follow each other in child order, each placed
    // after the previous child's right margin.
    int x = getPaddingLeft() + getThumbnailSpace();
    int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
    // Only the vertical bits of gravity are read. Any other value, including the default TOP, puts
    // a child at the top padding plus its top margin.
    int verticalGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
      int childLeft = x + params.leftMargin;
      int childHeight = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
      int childTop = getPaddingTop() + params.topMargin;
      if (verticalGravity == Gravity.CENTER_VERTICAL) {
        // Example: content height 100 and a child 40 tall including its margins moves the child
        // down by 30.
        childTop += (contentHeight - childHeight) / 2;
      } else if (verticalGravity == Gravity.BOTTOM) {
        childTop += contentHeight - childHeight;
      }
      child.layout(childLeft, childTop,
          childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
      x = childLeft + child.getMeasuredWidth() + params.rightMargin;
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int width = getThumbnailWidth();
    int height = getThumbnailHeight();
    // Nothing is drawn when there is no thumbnail or a zero-sized one, for example with no
    // placeholder while a fetch is still loading.
    if (width == 0 || height == 0) {
      return;
    }
    int contentTop = getPaddingTop();
    int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
    int verticalGravity = thumbnailGravity & Gravity.VERTICAL_GRAVITY_MASK;
    int top;
    if (verticalGravity == Gravity.CENTER_VERTICAL) {
      // Centred within the padded content height, just as onLayout centres children.
      top = contentTop + (contentHeight - height) / 2;
    } else if (verticalGravity == Gravity.BOTTOM) {
      top = contentTop + contentHeight - height;
    } else {
      top = contentTop;
    }
    // Drawn at the left padding, inside the space that onMeasure and onLayout reserved. When
    // thumbnailSize is set, the bounds also scale the drawable to that size.
    thumbnail.setBounds(getPaddingLeft(), top, getPaddingLeft() + width, top + height);
    thumbnail.draw(canvas);
  }

  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
    // For params that fail this check, the framework calls
    // generateLayoutParams(ViewGroup.LayoutParams) to convert them, so the casts in onMeasure and
    // onLayout hold.
    return params instanceof ImageBlockLayout$LayoutParams;
  }

  @Override
  protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
    return new ImageBlockLayout$LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  @Override
  public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new ImageBlockLayout$LayoutParams(getContext(), attrs);
  }

  @Override
  protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
    return new ImageBlockLayout$LayoutParams(params);
  }
}
