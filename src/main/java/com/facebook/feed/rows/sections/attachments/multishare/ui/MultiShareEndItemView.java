/*
 * Shows the end page of a multishare pager with one image and the source text, both found in the
 * inflated layout by the constructor. Callers set the text and the image directly. The attach and
 * detach callbacks keep the attached flag equal to whether the view is currently in a window.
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

/**
 * The name of the source attachment and the image
 */
public class MultiShareEndItemView
    extends MultiSharePagerItemView {

    @VisibleForTesting
    SimpleDrawableHierarchyView imageView;
    private TextView sourceTextView;
    private boolean hasBeenAttached;

    public MultiShareEndItemView(Context context) {
        super(context);

        setContentView(R.layout.multishare_end_item_layout);
        imageView = (SimpleDrawableHierarchyView) getView(R.id.multi_share_end_item_image);
        sourceTextView = (TextView) getView(R.id.multi_share_end_item_source_text);
    }

    public void setSourceText(String text) {
        sourceTextView.setText(text);
    }

    /**
     * The analytics tag context is passed to the image view together with the URI.
     */
    public void bindImage(Uri image, AnalyticsTagContext analyticsTagContext) {
        imageView.setImageURI(image, analyticsTagContext);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag is cleared again on detach, so it means attached now, not ever attached.
        setHasBeenAttached(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setHasBeenAttached(false);
    }

    /**
     * Lets the recyclable pager build this view and match recycled views by their class.
     */
    public static final ViewType<MultiShareEndItemView> VIEW_TYPE =
        new ViewType<MultiShareEndItemView>() {
            @Override
            public MultiShareEndItemView createView(Context context) {
                return new MultiShareEndItemView(context);
            }

            @Override
            public Class getViewClass() {
                return MultiShareEndItemView.class;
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
