/*
 * Row type whose views are new PhotoAttachementContainerView instances built from the parent's
 * context; every photo attachment row shares this single row type.
 */
package com.facebook.feed.rows.sections.attachments;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.feed.rows.sections.attachments.ui.PhotoAttachementContainerView;
import com.facebook.feed.ui.rowtype.FeedRowType;

final class PhotoAttachmentPartDefinition$1 extends FeedRowType {
    @Override
    public final View createView(ViewGroup parent) {
        return new PhotoAttachementContainerView(parent.getContext());
    }
}
