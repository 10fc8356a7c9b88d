/*
 * A linear layout that inflates feed_inline_comment and exposes setters for the profile picture,
 * author, position and body, which InlineCommentsBinder calls. Its two experiment fields are
 * filled by injectFields from the context's FbInjector inside the constructor, before the config
 * is read. The linkify flag read there decides, for the life of the view, whether the author and
 * body text handle link taps, since nothing else here changes their movement method. The view and
 * its children are also tagged with tracking nodes.
 */
package com.facebook.feed.rows.sections.comments;

import android.content.Context;
import android.net.Uri;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.analytics.view.tracking.TrackingNodes;
import com.facebook.feed.rows.abtest.CommentEngagementExperiment;
import com.facebook.inject.FbInjector;
import com.facebook.widget.CustomLinearLayout;
import com.facebook.widget.images.UrlImage;

import javax.inject.Inject;
import com.facebook.analytics.view.tracking.TrackingNodes$TrackingNode;
import com.facebook.feed.rows.abtest.CommentEngagementExperiment$Config;

public class InlineCommentView extends CustomLinearLayout {
    @Inject
    CommentEngagementExperiment commentEngagementExperiment;
    @Inject
    QuickExperimentController quickExperimentController;
    private final TextView authorView;
    private final UrlImage profilePictureView;
    private final TextView positionView;
    private final TextView bodyView;

    public InlineCommentView(Context context) {
        super(context);
        // Must run before the config read below, because it is what fills the two injected fields.
        inject(this);
        // Read only here; a binder later bound to this view reads its own config, so the two can
        // differ if the config changes.
        boolean g = this.quickExperimentController.getConfig(this.commentEngagementExperiment).isLinkifyEnabled();
        setContentView(R.layout.feed_inline_comment);
        this.profilePictureView = (UrlImage) getView(R.id.comment_profile_picture);
        this.authorView = (TextView) getView(R.id.comment_author);
        this.positionView = (TextView) getView(R.id.comment_position);
        this.bodyView = (TextView) getView(R.id.comment_body);
        // With linkify on, tappable spans in the author and body receive touches; otherwise
        // movement method, clickability and link clicks are all turned off.
        if (g) {
            InlineCommentView.setLinkMovementMethod(this.authorView);
            InlineCommentView.setLinkMovementMethod(this.bodyView);
        } else {
            this.authorView.setMovementMethod(null);
            this.bodyView.setMovementMethod(null);
        }
        this.authorView.setClickable(g);
        this.bodyView.setClickable(g);
        this.authorView.setLinksClickable(g);
        this.bodyView.setLinksClickable(g);
        // Tags the view and its picture, author and body children with tracking nodes.
        TrackingNodes.setTrackingNode(this, TrackingNodes$TrackingNode.PERMALINK_COMMENT);
        TrackingNodes.setTrackingNode(this.profilePictureView, TrackingNodes$TrackingNode.ACTOR_PHOTO);
        TrackingNodes.setTrackingNode(this.authorView, TrackingNodes$TrackingNode.USER_NAME);
        TrackingNodes.setTrackingNode(this.bodyView, TrackingNodes$TrackingNode.COMMENT);
    }

    public void setProfilePictureUri(Uri uri) {
        this.profilePictureView.setImageParams(uri);
    }

    public void setProfilePictureClickListener(OnClickListener clickListener) {
        this.profilePictureView.setOnClickListener(clickListener);
    }

    public void setAuthorText(CharSequence charSequence) {
        this.authorView.setText(charSequence);
    }

    public void setPositionText(CharSequence charSequence) {
        this.positionView.setText(charSequence);
    }

    public void setBodyText(CharSequence charSequence) {
        this.bodyView.setText(charSequence);
    }

    /**
     * The binder passes Integer.MAX_VALUE when no line limit is configured.
     */
    public void setMaxLines(int maxLines) {
        this.bodyView.setMaxLines(maxLines);
    }

    /**
     * Position text is not resized here and keeps the size from the layout.
     */
    public void setFontSize(int fontSize) {
        // Scaled pixels, so the size scales with the user's font setting;
        // position text keeps its layout size.
        this.authorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) fontSize);
        this.bodyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) fontSize);
    }

    /**
     * Only turns clicking off; any listener stays set until unbind clears it.
     */
    public final void disableProfilePictureClick() {
        this.profilePictureView.setClickable(false);
    }

    /**
     * The binder attaches its flyout click listener to this view when links are enabled.
     */
    public TextView getBodyView() {
        return this.bodyView;
    }

    /**
     * setMovementMethod makes the TextView focusable, so focus is switched off again after it.
     */
    private static void setLinkMovementMethod(TextView textView) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setFocusable(false);
    }

    private static <T extends View> void inject(T t) {
        injectFields(t, t.getContext());
    }

    /**
     * The cast limits this helper to InlineCommentView instances.
     */
    private static void injectFields(Object instance, Context context) {
        FbInjector fbInjector = FbInjector.get(context);
        InlineCommentView inlineCommentView = (InlineCommentView) instance;
        inlineCommentView.quickExperimentController = (QuickExperimentController) QuickExperimentControllerImpl.getInstance(fbInjector);
        inlineCommentView.commentEngagementExperiment = CommentEngagementExperiment.getInstance(fbInjector);
    }
}
