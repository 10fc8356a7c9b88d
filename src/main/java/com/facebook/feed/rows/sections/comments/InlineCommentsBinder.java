/*
 * Turns one comment of a story into display values for an InlineCommentView. attachContext must
 * run before bind: it reads the comment engagement config once and stores author, position,
 * truncated and full body text, picture URI and listeners in fields; bind copies them onto a
 * possibly recycled view and unbind detaches the listeners. The "see more" listener sets expanded
 * and posts the full body onto the enclosing view, and bind shows the full body whenever expanded
 * is set, so the expansion survives later rebinds. Taps on the picture open the author's profile,
 * and an optional flyout listener is bound to the body or the whole view, depending on linkify.
 */
package com.facebook.feed.rows.sections.comments;

import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewParent;

import com.facebook.R;
import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.ui.FeedStoryMessageFlyoutClickWithPositionListener;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.ufiservices.util.LinkifyUtil;
import com.facebook.ui.clickwithpositionlistener.ClickWithPositionListenerBinder;
import com.fasterxml.jackson.databind.node.ArrayNode;

import javax.annotation.Nullable;
import com.facebook.feed.rows.abtest.CommentEngagementExperiment$Config;

class InlineCommentsBinder extends BaseBinder<InlineCommentView> {
    final InlineCommentPartDefinition definition;
    private View.OnClickListener seeMoreClickListener;
    private View.OnClickListener profilePictureClickListener;
    private Uri profilePictureUri;
    private CharSequence authorText;
    private CharSequence positionText;
    private CharSequence bodyText;
    /**
     * Package visible so the see-more listener can show it on click.
     */
    CharSequence fullBodyText;
    /**
     * Zero means no line limit; bind turns it into Integer.MAX_VALUE.
     */
    private int maxLines;
    private boolean linksEnabled;
    private ClickWithPositionListenerBinder clickWithPositionListenerBinder;
    private int fontSize;
    /**
     * Set by the see-more listener; nothing here clears it.
     */
    boolean expanded;
    private GraphQLStory story;
    private GraphQLComment comment;

    class SeeMoreClickListener implements View.OnClickListener {
        final InlineCommentsBinder binder;

        SeeMoreClickListener(InlineCommentsBinder inlineCommentsBinder) {
            this.binder = inlineCommentsBinder;
        }

        @Override
        public void onClick(View v) {
            // Set before posting so that a bind happening before the post runs still shows the
            // full text.
            this.binder.expanded = true;
            // The clicked view is usually inside the comment view, so the enclosing
            // InlineCommentView is found by walking up from it.
            final InlineCommentView view = InlineCommentsBinder.findInlineCommentView(v);
            if (view != null) {
                // The text change runs later on the view's thread instead of inside the current
                // click handling.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        view.setBodyText(binder.fullBodyText);
                    }
                });
            }
        }
    }

    class ProfileClickListener implements View.OnClickListener {
        final InlineCommentsBinder binder;
        final GraphQLProfile profile;

        ProfileClickListener(InlineCommentsBinder inlineCommentsBinder, GraphQLProfile profile) {
            this.binder = inlineCommentsBinder;
            this.profile = profile;
        }

        @Override
        public void onClick(View v) {
            // The author's profile captured at attach time is passed as a copy of its catch-all
            // node, together with the clicked view.
            this.binder.definition.profileLinkHandler.onProfileClick(this.profile.getCatchallNodeCopy(), v);
        }
    }

    InlineCommentsBinder(InlineCommentPartDefinition definition, InlineCommentData data) {
        this.definition = definition;
        this.story = data.story;
        this.comment = data.comment;
    }

    @Nullable
    static InlineCommentView findInlineCommentView(View view) {
        // The walk starts at the parent, so the view itself is never returned; null means no
        // ancestor is an InlineCommentView.
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p instanceof InlineCommentView) {
                return (InlineCommentView) p;
            }
        }
        return null;
    }

    @Override
    public final void attachContext(BinderContext binderContext) {
        CharSequence commentText;
        // Read once per attach; every setting below comes from this same config.
        CommentEngagementExperiment$Config commentEngagementConfig = this.definition.quickExperimentController.getConfig(this.definition.commentEngagementExperiment);
        this.seeMoreClickListener = createSeeMoreClickListener();
        this.profilePictureClickListener = createProfileClickListener();
        this.clickWithPositionListenerBinder = createClickWithPositionListenerBinder(commentEngagementConfig);
        this.fontSize = commentEngagementConfig.getFontSize();
        this.maxLines = commentEngagementConfig.getMaxLines();
        this.linksEnabled = commentEngagementConfig.isLinkifyEnabled();
        ArrayNode trackingCodes = this.story.getTrackingCodes();
        if (this.linksEnabled) {
            // When linkify is on, a null body is left to linkify; the plain branch turns a
            // null body or null text into "".
            commentText = LinkifyUtil.asCharSequence(this.definition.linkifyUtil.linkify(this.comment.getBody(), trackingCodes));
        } else {
            GraphQLTextWithEntities body = this.comment.getBody();
            commentText = body != null && body.getText() != null ? body.getText() : "";
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(commentText);
        // Emoji spans are sized to the inline comment text size dimension.
        this.definition.emojiUtil.addEmojiSpans(spannableStringBuilder, this.definition.context.getResources().getDimensionPixelSize(R.dimen.feed_inline_comment_text_size));
        // The author's name is linkified with the feedback text color and the story's tracking
        // codes.
        this.authorText = this.definition.linkifyUtil.linkifyEntity(LinkifyUtil.entityFor(this.comment.getAuthor()), trackingCodes, R.color.feed_feedback_text_color);
        // Position stays empty when the approximate position is 0, the story has one comment, or
        // the feature is off; for position 3 of 10 comments the string is formatted with 3 and 10.
        if (this.comment.getApproximatePosition() == 0 || this.story.getCommentsCount() == 1 || !commentEngagementConfig.isPositionEnabled()) {
            this.positionText = "";
        } else {
            this.positionText = this.definition.context.getString(R.string.feed_inline_comments_position, new Object[]{Integer.valueOf(this.comment.getApproximatePosition()), Integer.valueOf(this.story.getCommentsCount())});
        }
        // The see-more label is empty when that feature is disabled, but truncation still uses the
        // configured length.
        Spannable truncated = this.definition.linkifyUtil.truncateWithSeeMore(spannableStringBuilder, this.seeMoreClickListener, commentEngagementConfig.getTruncationLength(), commentEngagementConfig.isSeeMoreEnabled() ? this.definition.context.getResources().getString(R.string.feed_see_more) : "");
        this.fullBodyText = spannableStringBuilder;
        // The truncated text is only used when no line limit is configured.
        this.bodyText = (truncated == null || this.maxLines != 0) ? spannableStringBuilder : truncated;
        // Without a profile picture the URI keeps its earlier value, null for a fresh binder.
        if (this.comment.getAuthor().getProfilePicture() != null) {
            this.profilePictureUri = Uri.parse(this.comment.getAuthor().getProfilePicture().getUriString());
        }
    }

    @Override
    public final void bind(InlineCommentView inlineCommentView) {
        inlineCommentView.setFontSize(this.fontSize);
        inlineCommentView.setAuthorText(this.authorText);
        inlineCommentView.setPositionText(this.positionText);
        inlineCommentView.setBodyText(this.expanded ? this.fullBodyText : this.bodyText);
        // Zero maps to Integer.MAX_VALUE, meaning no line limit.
        inlineCommentView.setMaxLines(this.maxLines == 0 ? Integer.MAX_VALUE : this.maxLines);
        // Without a profile picture the URI is null, so a recycled view shows no earlier picture.
        inlineCommentView.setProfilePictureUri(this.profilePictureUri);
        // The listener is set only when a picture exists; with links off the picture is made
        // non-clickable instead.
        if (this.comment.getAuthor().getProfilePicture() != null) {
            if (this.linksEnabled) {
                inlineCommentView.setProfilePictureClickListener(this.profilePictureClickListener);
            } else {
                inlineCommentView.disableProfilePictureClick();
            }
        }
        if (this.clickWithPositionListenerBinder != null) {
            // With links enabled the flyout listener goes on the body TextView, otherwise on the
            // whole comment view.
            View bodyView = this.linksEnabled ? inlineCommentView.getBodyView() : inlineCommentView;
            this.clickWithPositionListenerBinder.bind(bodyView);
        }
    }

    @Override
    public final void unbind(InlineCommentView inlineCommentView) {
        if (this.clickWithPositionListenerBinder != null) {
            // Uses the same target choice as bind, since linksEnabled does not change after
            // attach.
            View bodyView = this.linksEnabled ? inlineCommentView.getBodyView() : inlineCommentView;
            ClickWithPositionListenerBinder.unbind(bodyView);
        }
        // Cleared so a recycled view does not keep this comment's profile listener.
        inlineCommentView.setProfilePictureClickListener(null);
    }

    private View.OnClickListener createSeeMoreClickListener() {
        return new SeeMoreClickListener(this);
    }

    private View.OnClickListener createProfileClickListener() {
        // The profile is read when the binder attaches, and the listener keeps that reference.
        GraphQLProfile profile = this.comment.getAuthor().getProfile();
        return new ProfileClickListener(this, profile);
    }

    @Nullable
    private ClickWithPositionListenerBinder createClickWithPositionListenerBinder(CommentEngagementExperiment$Config commentEngagementConfig) {
        // Null disables the flyout; bind and unbind both check for it.
        if (!commentEngagementConfig.isFlyoutEnabled()) {
            return null;
        }
        FeedStoryMessageFlyoutClickWithPositionListener feedStoryMessageFlyoutClickWithPositionListener = this.definition.listenerProvider.get();
        feedStoryMessageFlyoutClickWithPositionListener.setStory(this.story, StoryRenderContext.NEWSFEED);
        return new ClickWithPositionListenerBinder(feedStoryMessageFlyoutClickWithPositionListener);
    }
}
