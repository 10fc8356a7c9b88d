package com.facebook.feed.rows.sections.attachments.multishare.ui;

import android.content.Context;

import com.facebook.feed.ui.PagerItemWrapperLayout;
import com.facebook.widget.RecyclableView;

/**
 * Base class for the items of a multishare pager.
 */
public abstract class MultiSharePagerItemView
        extends PagerItemWrapperLayout implements RecyclableView {
    /**
     * Each subclass keeps its own attached flag to satisfy RecyclableView.
     */
    public MultiSharePagerItemView(Context context) {
        super(context);
    }
}
