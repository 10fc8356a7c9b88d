/*
 * Carries out the gallery's photo view hooks on the snowflake list: bounds, hiding and showing
 * look up the on-screen row by photo id, while scrolling uses the index. A row scrolled off screen
 * has no view, so those calls then return null or do nothing.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import android.graphics.Rect;
import android.view.View;
import android.view.Window;

import com.facebook.photos.galleryutil.Measuring;
import com.facebook.photos.galleryutil.PhotoViewController;
import com.facebook.widget.listview.BetterListView;

import javax.annotation.Nullable;

/**
 * The snowflake list seen from a gallery opened on one of its photos: the rows on screen are
 * found by their photo's id; an index is a position in the list's photos.
 */
public class SnowflakePhotoViewController extends PhotoViewController {
    private final Window window;
    private final BetterListView listView;

    public SnowflakePhotoViewController(Window window, BetterListView listView) {
        this.window = window;
        this.listView = listView;
    }

    @Nullable
    @Override
    public final Rect getPhotoBounds(int index, long photoId) {
        // The index is not used here; only rows attached as children are searched.
        ConsumptionSnowflakePhotoView row = findRow(photoId);
        // The bounds are in window coordinates, the same frame as
        // ConsumptionSnowflakePhotoView.getImageRect.
        return row == null || row.getSnowphoto() == null ? null : Measuring.getRectInWindow(window, row.getSnowphoto());
    }

    @Override
    public final void hidePhoto(int index, long photoId) {
        ConsumptionSnowflakePhotoView row = findRow(photoId);
        if (row != null) {
            row.hideImage();
        }
    }

    @Override
    public final void showPhoto(int index, long photoId) {
        ConsumptionSnowflakePhotoView row = findRow(photoId);
        if (row != null) {
            row.showImage();
        }
    }

    @Override
    public final void scrollToPhoto(int index) {
        // A negative index causes no scroll and no state notice.
        if (index >= 0) {
            SnowflakePhotoViewPositioner.scrollToPosition(listView, index);
            // Reported only after the list's selection has moved.
            notifyStateChanged();
        }
    }

    @Nullable
    private ConsumptionSnowflakePhotoView findRow(long photoId) {
        // A linear search over attached children; header children fail the instanceof test.
        for (int i = 0; i < listView.getChildCount(); i++) {
            View child = listView.getChildAt(i);
            if (child instanceof ConsumptionSnowflakePhotoView
                && ((ConsumptionSnowflakePhotoView) child).getPhotoId() == photoId) {
                return (ConsumptionSnowflakePhotoView) child;
            }
        }
        return null;
    }
}
