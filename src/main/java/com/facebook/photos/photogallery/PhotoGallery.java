/*
 * A ViewPager whose adapter reads the held source and factory: each page the pager asks for makes
 * a view, loads and binds its photo, and stays recorded by position in photoViews until the pager
 * destroys it. The adapter tracks the primary page in shownView, so the listener hears of each
 * change once, and refresh clears that and forces every page to be rebuilt. Touch handling can be
 * switched off to freeze paging.
 */
package com.facebook.photos.photogallery;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.photos.base.photos.Photo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Pages through the photos of a source, one photo view a page. Pages are built as the pager asks
 * for them, each loading and binding its photo; the listener hears of each page made and of the
 * page shown.
 */
public class PhotoGallery extends ViewPager {
  /**
   * Holds only the pages the pager has now, keyed by position; getters return null for positions
   * that are not built.
   */
  private final SparseArray<PhotoView> photoViews = new SparseArray<PhotoView>();
  @Nullable private PhotoSource photoSource;
  @Nullable private PhotoViewFactory viewFactory;
  @Nullable private PhotoGallery$EventListener listener;
  /**
   * The page last reported as shown, so that each change is reported only once.
   */
  @Nullable private PhotoView shownView;
  /** False while swipes must not turn the page (say, while a photo is being tagged). */
  private boolean pagingEnabled = true;

  public PhotoGallery(Context context) {
    super(context);
  }

  public PhotoGallery(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public final void setEventListener(@Nullable PhotoGallery$EventListener listener) {
    this.listener = listener;
  }

  /** Shows the source's photos from the start index on. */
  public final void setPhotoSource(PhotoSource photoSource, PhotoViewFactory viewFactory, int startIndex) {
    this.photoSource = photoSource;
    this.viewFactory = viewFactory;
    setAdapter(new PhotoPagerAdapter());
    // Set without animation, so the gallery opens on the start photo instead of scrolling to it.
    setCurrentItem(startIndex, false);
  }

  /** The view of the page at the position, while that page exists. */
  @Nullable
  public final PhotoView getPhotoView(int position) {
    return photoViews.get(position);
  }

  /** Swipes no longer turn the page until enablePaging. */
  public final void disablePaging() {
    pagingEnabled = false;
  }

  public final void enablePaging() {
    pagingEnabled = true;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    // Both touch paths return false while paging is off, so the pager neither takes gestures from
    // its children nor scrolls, and touches reach the page views.
    return pagingEnabled && super.onInterceptTouchEvent(event);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return pagingEnabled && super.onTouchEvent(event);
  }

  /** The position of the page shown. */
  public final int getCurrentPosition() {
    return getCurrentItem();
  }

  /** The photo of the page shown; null before the gallery has a source. */
  @Nullable
  public final Photo getCurrentPhoto() {
    // A position at or past the count gives null.
    if (photoSource == null || getCurrentItem() >= photoSource.getCount()) {
      return null;
    }
    return photoSource.getPhotoAt(getCurrentItem());
  }

  /** The view of the page shown, while it exists. */
  @Nullable
  public final PhotoView getCurrentPhotoView() {
    return getPhotoView(getCurrentItem());
  }

  /** The position of the page a view shows; -1 for a view that is no page of a gallery. */
  public static int getPositionOf(PhotoView photoView) {
    return photoView.getGalleryPosition();
  }

  /** The views of the pages that exist now (the one shown and its neighbours), by position. */
  public final List<PhotoView> getPhotoViewsInPager() {
    List<PhotoView> views = new ArrayList<PhotoView>(photoViews.size());
    // SparseArray iterates in ascending key order, so the list is sorted by position.
    for (int i = 0; i < photoViews.size(); i++) {
      views.add(photoViews.valueAt(i));
    }
    return views;
  }

  /** The pages that exist now (the one shown and its neighbours), with their positions. */
  public final List<Pair<Integer, PhotoView>> getVisiblePhotoViews() {
    List<Pair<Integer, PhotoView>> views = new ArrayList<Pair<Integer, PhotoView>>(photoViews.size());
    for (int i = 0; i < photoViews.size(); i++) {
      views.add(Pair.create(photoViews.keyAt(i), photoViews.valueAt(i)));
    }
    return views;
  }

  /**
   * The source or its photos changed (photos added or removed, one rotated): the listener is told
   * of the reset and the pages are rebuilt.
   */
  public final void refresh() {
    // Cleared so the page shown after the rebuild is always reported and no destroyed view is
    // kept.
    shownView = null;
    if (listener != null) {
      listener.onReset();
    }
    if (getAdapter() != null) {
      // Because getItemPosition always answers POSITION_NONE, this makes the pager destroy and
      // rebuild every page it holds.
      getAdapter().notifyDataSetChanged();
    }
  }

  private class PhotoPagerAdapter extends PagerAdapter {
    @Override
    public int getCount() {
      return photoSource == null ? 0 : photoSource.getCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      // The source loads the photo before the view is given it and bound. The view is put in
      // photoViews before the listener is told, so getPhotoView already finds it during that call.
      photoSource.loadPhotoAt(position);
      PhotoView photoView = viewFactory.createPhotoView(getContext());
      photoView.setPhoto(photoSource.getPhotoAt(position));
      photoView.setGalleryPosition(position);
      photoView.bind();
      container.addView(photoView);
      photoViews.put(position, photoView);
      if (listener != null) {
        listener.onPhotoViewCreated(photoView, position);
      }
      return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      PhotoView photoView = (PhotoView) object;
      // Pending requests are cancelled and the position set to -1, so a destroyed view stops
      // loading and reports that it is no longer a page.
      photoView.cancelPendingRequests();
      container.removeView(photoView);
      photoView.setGalleryPosition(-1);
      // Removes the entry only if it still maps to this view, so a newer view recorded at the same
      // position is kept.
      if (photoViews.get(position) == photoView) {
        photoViews.remove(position);
      }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
      PhotoView photoView = (PhotoView) object;
      // The pager calls this repeatedly, also for the same page; comparing with shownView turns
      // those calls into one onPageSelected per new page.
      if (photoView != shownView) {
        shownView = photoView;
        if (listener != null) {
          listener.onPageSelected(photoView, position);
        }
      }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      return view == object;
    }

    /** Pages are rebuilt after a change, as positions may now hold other photos. */
    @Override
    public int getItemPosition(Object object) {
      return POSITION_NONE;
    }
  }
}
