/*
 * Turns photo positions into list positions by adding the header rows, then sets the list's
 * selection, either plainly or at an offset from the top.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import android.content.res.Resources;

import com.facebook.R;
import com.facebook.widget.listview.BetterListView;

/**
 * Scrolls the snowflake list to a photo's row (positions count the list's photos, after its
 * header).
 */
public final class SnowflakePhotoViewPositioner {
    private SnowflakePhotoViewPositioner() {
    }

    /**
     * Scrolls so the row at the position ends, with the bottom margin, at the list's bottom; a row
     * taller than the list, or whose image alone fills it, starts at the list's top instead.
     */
    public static void positionPhotoView(Resources resources, BetterListView listView, int viewHeight,
            int imageHeight, int position) {
        int margin = (int) resources.getDimension(R.dimen.snowflake_photo_view_bottom_margin);
        // With a list of 1000, a row of 700 and a margin of 20, top is 280 and the row ends 20
        // pixels above the bottom; a row of 1100 gives -120 and falls back to 0.
        int top = listView.getHeight() - viewHeight - margin;
        if (top < 0 || imageHeight >= listView.getHeight()) {
            top = 0;
        }
        listView.setSelectionFromTop(position + listView.getHeaderViewsCount(), top);
    }

    public static void scrollToPosition(BetterListView listView, int position) {
        // Makes that row the list's selection with no offset.
        listView.setSelection(position + listView.getHeaderViewsCount());
    }
}
