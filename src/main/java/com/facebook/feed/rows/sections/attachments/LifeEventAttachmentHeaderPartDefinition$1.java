/*
 * Row type whose views are new LifeEventHeaderView instances built with the parent's context;
 * exposed as the header part definition's rowType.
 */
package com.facebook.feed.rows.sections.attachments;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.feed.rows.sections.attachments.ui.LifeEventHeaderView;
import com.facebook.feed.ui.rowtype.FeedRowType;

final class LifeEventAttachmentHeaderPartDefinition$1 extends FeedRowType {
    @Override
    public final View createView(ViewGroup parent) {
        return new LifeEventHeaderView(parent.getContext());
    }
}
