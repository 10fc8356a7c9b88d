/*
 * Fallback attachment view: a vertical block on the base attachment background holding a title and
 * a subtitle, with itself and both text views tagged as tracking nodes, and on bind it writes the
 * attachment's title plus an internal-build note followed by the attachment's style list.
 */
package com.facebook.feed.ui.attachments;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.analytics.view.tracking.TrackingNodes;
import com.facebook.analytics.view.tracking.TrackingNodes$TrackingNode;
import com.facebook.feed.ui.DepthAwareView;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * Placeholder view for attachment styles that have no dedicated view; shows the title and the style list.
 */
public class StoryAttachmentViewUnknown extends StoryAttachmentView implements DepthAwareView {

    private final TextView titleView;
    private final TextView subtitleView;

    public StoryAttachmentViewUnknown(Context context) {
        // Passes a null attribute set to the parent constructor.
        super(context, null);

        setContentView(R.layout.feed_story_attachment_unknown);
        setOrientation(LinearLayout.VERTICAL);

        setBackgroundResource(R.drawable.feed_story_attachment_base_bg_beta);
        setPadding(2, 2, 2, 2);
        setLayoutParams(new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        titleView = (TextView) getView(R.id.story_attachment_title);
        subtitleView = (TextView) getView(R.id.story_attachment_subtitle);

        // The tags let view tracking tell the attachment root, title and subtitle apart.
        TrackingNodes.setTrackingNode((View) this, TrackingNodes$TrackingNode.ATTACHMENT);
        TrackingNodes.setTrackingNode((View) titleView, TrackingNodes$TrackingNode.TITLE);
        TrackingNodes.setTrackingNode((View) subtitleView, TrackingNodes$TrackingNode.SUBTITLE);
    }

    @Override
    protected View getRootAttachmentView() {
        // The layout is set as this view's content, so the view itself is the root.
        return this;
    }

    @Override
    protected final void bindAttachmentContent(GraphQLStoryAttachment attachment) {
        titleView.setText(attachment.getTitle());
        // Any subtitle the attachment has is not shown; the style list's toString is shown
        // instead.
        subtitleView.setText("Bug report me! (Internal build only) " + attachment.getStyleList().toString());
    }
}
