package com.facebook.photos.photogallery;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Pages through the photos of a source, one photo view a page. Pages are built as the pager asks
 * for them, each loading and binding its photo; the listener hears which page is shown.
 */
public class PhotoGallery extends ViewPager {
  private final SparseArray<PhotoView> photoViews = new SparseArray<PhotoView>();
  @Nullable private PhotoSource photoSource;
  @Nullable private PhotoViewFactory viewFactory;
  @Nullable private PhotoGallery$Listener listener;
  @Nullable private PhotoView shownView;

  public PhotoGallery(Context context) {
    super(context);
  }

  public PhotoGallery(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public final void setListener(@Nullable PhotoGallery$Listener listener) {
    this.listener = listener;
  }

  /** Shows the source's photos from the start index on. */
  public final void setUp(PhotoSource photoSource, PhotoViewFactory viewFactory, int startIndex) {
    this.photoSource = photoSource;
    this.viewFactory = viewFactory;
    setAdapter(new PhotoPagerAdapter());
    setCurrentItem(startIndex, false);
  }

  /** The view of the page at the position, while that page exists. */
  @Nullable
  public final PhotoView getPhotoView(int position) {
    return photoViews.get(position);
  }

  /** The pages that exist now (the one shown and its neighbours), with their positions. */
  public final List<Pair<Integer, PhotoView>> getVisiblePhotoViews() {
    List<Pair<Integer, PhotoView>> views = new ArrayList<Pair<Integer, PhotoView>>(photoViews.size());
    for (int i = 0; i < photoViews.size(); i++) {
      views.add(Pair.create(photoViews.keyAt(i), photoViews.valueAt(i)));
    }
    return views;
  }

  /** The source changed (photos added or removed): the pages are rebuilt. */
  public final void notifyPhotosChanged() {
    if (getAdapter() != null) {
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
      photoSource.loadPhotoAt(position);
      PhotoView photoView = viewFactory.createPhotoView(getContext());
      photoView.setPhoto(photoSource.getPhotoAt(position));
      photoView.bind();
      container.addView(photoView);
      photoViews.put(position, photoView);
      return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      PhotoView photoView = (PhotoView) object;
      photoView.cancelPendingRequests();
      container.removeView(photoView);
      if (photoViews.get(position) == photoView) {
        photoViews.remove(position);
      }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
      PhotoView photoView = (PhotoView) object;
      if (photoView != shownView) {
        shownView = photoView;
        if (listener != null) {
          listener.onPhotoViewShown(position, photoView);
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
