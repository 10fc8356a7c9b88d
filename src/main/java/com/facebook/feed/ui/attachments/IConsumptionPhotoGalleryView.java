/*
 * Lets callers read photo ids by position or as the fixed list, reach the pager, gallery or
 * inner-view getter behind the view, and tell the view when its photo set has changed.
 */
package com.facebook.feed.ui.attachments;

import android.widget.Gallery;

import com.facebook.photos.photogallery.photoviewcontrollers.NestedGalleryPhotoViewController$InnerViewGetter;
import com.facebook.widget.ListViewFriendlyViewPager;

import java.util.List;

/**
 * Gallery view over a fixed list of photo ids, addressed by position.
 */
public interface IConsumptionPhotoGalleryView {
    Long getPhotoId(int position);

    void onPhotoSetChanged();

    String getPhotoIdString(int position);

    List<Long> getFixedPhotoIds();

    @Deprecated
    Gallery getGallery();

    NestedGalleryPhotoViewController$InnerViewGetter getInnerViewGetter();

    ListViewFriendlyViewPager getViewPager();
}
