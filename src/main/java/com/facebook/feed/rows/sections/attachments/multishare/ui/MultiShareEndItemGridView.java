/*
 * Shows the last page of a multishare pager: a grid of four image slots and a source text line,
 * all found in the inflated layout by the constructor. Callers fill the page through bindImages
 * and setSourceText. The attach and detach callbacks set and clear a flag, so it tells whether the
 * view is currently in a window.
 */
package com.facebook.feed.rows.sections.attachments.multishare.ui;

import android.content.Context;
import android.net.Uri;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.drawablehierarchy.view.SimpleDrawableHierarchyView;
import com.facebook.ui.recyclablepager.ViewType;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;

/**
 * The end view for a multishare. It shows up to four images and the source text.
 */

public class MultiShareEndItemGridView
    extends MultiSharePagerItemView {

    /**
     * Always holds four slots, indexed 0 to 3 in the order of the layout's image ids. Package
     * access lets tests reach them.
     */
    @VisibleForTesting
    SimpleDrawableHierarchyView[] imageViews;
    private TextView sourceTextView;
    private boolean hasBeenAttached;

    public MultiShareEndItemGridView(Context context) {
        super(context);

        setContentView(R.layout.multishare_end_item_grid_layout);
        imageViews = new SimpleDrawableHierarchyView[4];
        imageViews[0] = (SimpleDrawableHierarchyView) getView(R.id.multi_share_end_item_image_0);
        imageViews[1] = (SimpleDrawableHierarchyView) getView(R.id.multi_share_end_item_image_1);
        imageViews[2] = (SimpleDrawableHierarchyView) getView(R.id.multi_share_end_item_image_2);
        imageViews[3] = (SimpleDrawableHierarchyView) getView(R.id.multi_share_end_item_image_3);
        sourceTextView = (TextView) getView(R.id.multi_share_end_item_source_text);
    }

    /**
     * Binds the first min(4, size) URIs to the slots in order. With six images only the first four
     * appear. With two images, slots 2 and 3 keep whatever they showed before. An empty list binds
     * nothing.
     */
    public void bindImages(ImmutableList<Uri> images, AnalyticsTagContext analyticsTagContext) {
        int numImages = Math.min(4, images.size());
        for (int i = 0; i < numImages; i++) {
            Uri uri = images.get(i);
            imageViews[i].setImageURI(uri, analyticsTagContext);
        }
    }

    public void setSourceText(String text) {
        sourceTextView.setText(text);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag follows window attachment, so hasBeenAttached reports the current state and not
        // just a past attach.
        setHasBeenAttached(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setHasBeenAttached(false);
    }

    /**
     * The recyclable pager uses this factory to create views of this type and to identify them by
     * class.
     */
    public static final ViewType<MultiShareEndItemGridView> VIEW_TYPE =
        new ViewType<MultiShareEndItemGridView>() {
            @Override
            public MultiShareEndItemGridView createView(Context context) {
                return new MultiShareEndItemGridView(context);
            }

            @Override
            public Class getViewClass() {
                return MultiShareEndItemGridView.class;
            }
        };

    @Override
    public void setHasBeenAttached(boolean hasBeenAttached) {
        this.hasBeenAttached = hasBeenAttached;
    }

    @Override
    public boolean hasBeenAttached() {
        return this.hasBeenAttached;
    }
}
