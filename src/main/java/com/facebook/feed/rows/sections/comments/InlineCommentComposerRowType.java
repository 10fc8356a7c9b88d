/*
 * Row type whose createView builds a new InlineCommentComposerView from the parent's context.
 */
package com.facebook.feed.rows.sections.comments;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.feed.ui.rowtype.FeedRowType;

final class InlineCommentComposerRowType extends FeedRowType {
    @Override
    public final View createView(ViewGroup parent) {
        return new InlineCommentComposerView(parent.getContext());
    }
}
