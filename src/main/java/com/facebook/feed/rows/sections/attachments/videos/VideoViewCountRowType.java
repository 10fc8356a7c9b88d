/*
 * Creates the view for view-count rows by inflating a layout whose root is cast to FbTextView.
 */
package com.facebook.feed.rows.sections.attachments.videos;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.resources.ui.FbTextView;

final class VideoViewCountRowType extends FeedRowType {
    VideoViewCountRowType() {
    }

    @Override
    public final View createView(ViewGroup viewGroup) {
        // attachToRoot is false, so the inflated view is returned unattached and the caller adds
        // it.
        FbTextView fbTextView = (FbTextView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video_attachment_view_count_layout, viewGroup, false);
        return fbTextView;
    }
}
