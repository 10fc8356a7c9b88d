/*
 * Row type for the friendable header: each call creates a new FriendableHeaderView from the
 * parent's context without attaching it to the parent.
 */
package com.facebook.feed.rows.sections.header;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.feed.rows.sections.header.ui.FriendableHeaderView;
import com.facebook.feed.ui.rowtype.FeedRowType;

final class FriendableHeaderPartDefinition$1 extends FeedRowType {
    @Override
    public final View createView(ViewGroup viewGroup) {
        return new FriendableHeaderView(viewGroup.getContext());
    }
}
