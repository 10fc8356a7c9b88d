/*
 * Binds a video's play count to a text view as a localized, pluralized view-count string.
 */
package com.facebook.feed.rows.sections.attachments.videos;


import com.facebook.R;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.resources.ui.FbTextView;
import com.google.common.base.Preconditions;

public class VideoViewCountBinder extends BaseBinder<FbTextView> {
    /**
     * Copied at construction, so the text shows the count as it was when the binder was made.
     */
    private final int playCount;

    @Override
    public final void bind(FbTextView view) {
        setViewCountText(view);
    }

    public VideoViewCountBinder(GraphQLStoryAttachment graphQLStoryAttachment) {
        boolean hasVideo;
        if (graphQLStoryAttachment.hasVideo()) {
            hasVideo = true;
        } else {
            hasVideo = false;
        }
        // Throws IllegalArgumentException for an attachment without video, before getMedia is
        // read.
        Preconditions.checkArgument(hasVideo);
        this.playCount = graphQLStoryAttachment.getMedia().getVideo().getPlayCount();
    }

    private void setViewCountText(FbTextView fbTextView) {
        // The count both selects the plural form and fills the format argument; for example, 1
        // picks the singular form and 42 the plural form in English.
        fbTextView.setText(fbTextView.getResources().getQuantityString(R.plurals.feed_video_view_count, this.playCount, new Object[]{Integer.valueOf(this.playCount)}));
    }
}
