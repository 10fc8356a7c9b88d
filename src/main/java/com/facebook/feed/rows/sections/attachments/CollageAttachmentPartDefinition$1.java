/*
 * Row type that creates each view as a new CollageAttachmentView, built with the parent
 * ViewGroup's context.
 */
package com.facebook.feed.rows.sections.attachments;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.feed.rows.sections.attachments.ui.CollageAttachmentView;
import com.facebook.feed.ui.rowtype.FeedRowType;

final class CollageAttachmentPartDefinition$1 extends FeedRowType {
    @Override
    public final View createView(ViewGroup viewGroup) {
        return new CollageAttachmentView(viewGroup.getContext());
    }
}
