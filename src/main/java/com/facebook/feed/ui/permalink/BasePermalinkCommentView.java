/*
 * Binds one comment into a permalink row and handles its touch feedback. setup runs injection,
 * inflates the layout chosen by the view type and attaches listeners. bindComment then fills in
 * the author, the linkified body with emoji, and the attachments, followed by either a posting or
 * failed status with retry, or the time and like controls, depending on publish state. A press
 * cross-fades from the normal background to the pressed one with an animator, and a release
 * cancels it. Several fields are package-visible because the separate listener classes read them,
 * and subclasses supply the like click listener.
 */
package com.facebook.feed.ui.permalink;

import com.facebook.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.analytics.view.tracking.TrackingNodes;
import com.facebook.analytics.view.tracking.TrackingNodes$TrackingNode;
import com.facebook.attachments.AttachmentStyleUtil;
import com.facebook.common.timeformat.DefaultTimeFormatUtil;
import com.facebook.common.timeformat.TimeFormatUtil;
import com.facebook.common.ui.util.CompoundTouchDelegate;
import com.facebook.fbui.tinyclicks.MasterTouchDelegateController;
import com.facebook.feed.module.Boolean_IsCommentEditingEnabledMethodAutoProvider;
import com.facebook.feed.renderer.DefaultFeedUnitRenderer;
import com.facebook.feed.renderer.IFeedUnitRenderer;
import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.feed.ui.attachments.StoryAttachmentsSection;
import com.facebook.feed.util.event.FeedEvent;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.FeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.inject.FbInjector;
import com.facebook.intent.feed.DefaultFeedIntentBuilder;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.facebook.resources.TextViewUtils;
import com.facebook.sounds.fb4a.qe.SoundsQuickExperimentController;
import com.facebook.ufiservices.annotations.IsCommentEditingEnabled;
import com.facebook.ufiservices.module.AttachmentStyleUtil_UfiSupportedAttachmentStyleMethodAutoProvider;
import com.facebook.ufiservices.ui.FbCommentView;
import com.facebook.ufiservices.ui.UfiSupportedAttachmentStyle;
import com.facebook.ufiservices.util.LinkifyUtil;
import com.facebook.ui.dialogs.ActionSheetDialogBuilder;
import com.facebook.ui.emoji.EmojiUtil;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.widget.OverlayableLinearLayout;
import com.facebook.widget.images.UrlImage;
import com.facebook.widget.touch.TouchDelegateUtils;
import com.fasterxml.jackson.databind.JsonNode;
import com.nineoldandroids.animation.ValueAnimator;

import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.common.timeformat.TimeFormatUtil$TimeFormatStyle;

public abstract class BasePermalinkCommentView extends OverlayableLinearLayout implements FbCommentView {
    /**
     * Package-visible, like comment, context, the two backgrounds and the intent builder, because
     * the click and animation listener classes read these fields directly.
     */
    FeedEventBus feedEventBus;
    /**
     * Read once in setup; when it yields false, the annotations text is drawn in a light color.
     */
    private Provider<Boolean> commentEditingEnabledProvider;
    /**
     * Set by bindComment and null before the first bind, a case updateLikeState checks for.
     */
    GraphQLComment comment;
    private String storyFeedbackId;
    Context context;
    /**
     * Taken from the sound experiment at injection time; when true, the like text's click sound is
     * turned off.
     */
    private boolean likeSoundEffectsDisabled;
    /**
     * The two layers of the cross-fade: normal sits on backgroundView and pressed sits on
     * ghostContainer, and the animator sets their alphas.
     */
    Drawable normalBackground;
    Drawable pressedBackground;
    IFeedIntentBuilder feedIntentBuilder;
    /**
     * The last state passed to setIsPressed, which lets a repeated press skip the animation.
     */
    private boolean pressed;
    /**
     * True only when the shared touch-delegate controller is disabled, in which case onLayout
     * installs this row's own enlarged touch areas for the like controls.
     */
    private boolean touchDelegatesNeeded;
    protected BasePermalinkCommentView$ViewType viewType;
    private ColorDrawable transparentBackground;
    /**
     * Created on the first animated press and reused after that; restoreBackground resets the
     * backgrounds only once it exists.
     */
    private ValueAnimator pressAnimator;
    protected View containerView;
    protected View ghostContainer;
    protected View backgroundView;
    private TextView authorText;
    private View retryView;
    private UrlImage profilePictureView;
    private LinkifyUtil linkifyUtil;
    private IFeedUnitRenderer feedUnitRenderer;
    private TextView bodyText;
    private AttachmentStyleUtil attachmentStyleUtil;
    private EmojiUtil emojiUtil;
    private StoryAttachmentsSection attachmentsSection;
    private View metadataView;
    private TextView timeText;
    private TextView likeText;
    private TextView annotationsSeparator;
    private TextView annotationsText;
    private TextView likeSeparator;
    private TextView likeCountSeparator;
    private LinearLayout likeCountContainer;
    private ImageView likeCountIcon;
    private TextView likeCountText;
    private View editUpdatingView;
    private MasterTouchDelegateController touchDelegateController;

    @Inject
    private void initDependencies(LinkifyUtil linkifyUtil, IFeedUnitRenderer iFeedUnitRenderer, IFeedIntentBuilder iFeedIntentBuilder, FeedEventBus feedEventBus, @IsCommentEditingEnabled Provider<Boolean> provider, @UfiSupportedAttachmentStyle AttachmentStyleUtil attachmentStyleUtil, EmojiUtil emojiUtil, MasterTouchDelegateController masterTouchDelegateController, SoundsQuickExperimentController soundsQuickExperimentController) {
        this.linkifyUtil = linkifyUtil;
        this.feedUnitRenderer = iFeedUnitRenderer;
        this.feedIntentBuilder = iFeedIntentBuilder;
        this.feedEventBus = feedEventBus;
        this.commentEditingEnabledProvider = provider;
        this.attachmentStyleUtil = attachmentStyleUtil;
        this.emojiUtil = emojiUtil;
        this.touchDelegateController = masterTouchDelegateController;
        this.likeSoundEffectsDisabled = soundsQuickExperimentController.shouldDisableLikeSound();
    }

    public BasePermalinkCommentView(Context context, AttributeSet attributeSet, BasePermalinkCommentView$ViewType basePermalinkCommentView$ViewType) {
        super(context, null);
        // Construction runs setup straight away, so the view is inflated and wired before the
        // constructor returns.
        setup(context, basePermalinkCommentView$ViewType);
    }

    /**
     * Public, so a caller can run it with a view type; every step after injection relies on the
     * layout ids of that type's content view.
     */
    public void setup(Context context, BasePermalinkCommentView$ViewType basePermalinkCommentView$ViewType) {
        // Must run first, because the provider, the touch controller and the sound flag read below
        // stay unset until this call.
        injectMe(this);
        this.context = context;
        this.viewType = basePermalinkCommentView$ViewType;
        // Inflates the layout named by the view type, and every getView lookup below depends on
        // that layout's ids.
        setContentView(basePermalinkCommentView$ViewType.contentViewLayoutId);
        this.containerView = getView(R.id.permalink_comment_container);
        this.ghostContainer = getView(R.id.permalink_comment_container_ghost);
        this.backgroundView = getView(R.id.permalink_comment_container_background);
        // Both backgrounds come from the view type, so each type can show its own normal and
        // pressed drawables.
        this.normalBackground = getResources().getDrawable(basePermalinkCommentView$ViewType.backgroundDrawableId);
        this.pressedBackground = getResources().getDrawable(basePermalinkCommentView$ViewType.backgroundPressedDrawableId);
        setOrientation(VERTICAL);
        this.authorText = (TextView) getView(R.id.comment_author);
        this.retryView = getView(R.id.comment_retry);
        this.profilePictureView = (UrlImage) getView(R.id.comment_profile_picture);
        this.bodyText = (TextView) getView(R.id.comment_body);
        this.attachmentsSection = (StoryAttachmentsSection) getView(R.id.comment_attachments);
        this.metadataView = getView(R.id.comment_metadata);
        this.timeText = (TextView) getView(R.id.comment_time);
        this.likeText = (TextView) getView(R.id.comment_like);
        this.annotationsSeparator = (TextView) getView(R.id.comment_annotations_separator);
        this.annotationsText = (TextView) getView(R.id.comment_annotations);
        this.likeSeparator = (TextView) getView(R.id.comment_like_separator);
        this.likeCountSeparator = (TextView) getView(R.id.comment_like_count_separator);
        this.likeCountContainer = (LinearLayout) getView(R.id.comment_like_count_container);
        this.likeCountIcon = (ImageView) getView(R.id.comment_like_count_icon);
        this.likeCountText = (TextView) getView(R.id.comment_like_count);
        this.editUpdatingView = getView(R.id.comment_edit_updating);
        // LinkMovementMethod makes the link spans in the author and body clickable, and clearing
        // focusability afterwards keeps these text views from taking focus away from the row.
        this.authorText.setMovementMethod(LinkMovementMethod.getInstance());
        this.authorText.setFocusable(false);
        this.bodyText.setMovementMethod(LinkMovementMethod.getInstance());
        this.bodyText.setFocusable(false);
        if (this.likeSoundEffectsDisabled) {
            this.likeText.setSoundEffectsEnabled(false);
        }
        // The annotations text opens edit history and the retry view opens the options sheet, and
        // both listeners hold a reference to this view.
        this.annotationsText.setOnClickListener(new BasePermalinkCommentView$1(this));
        this.retryView.setOnClickListener(new BasePermalinkCommentView$2(this));
        if (!this.commentEditingEnabledProvider.get().booleanValue()) {
            this.annotationsText.setTextColor(getResources().getColor(R.color.fbui_text_light));
        }
        this.touchDelegatesNeeded = !this.touchDelegateController.isEnabled();
        // Starts unpressed, which also applies the initial container padding through
        // updatePadding.
        setIsPressed(false);
        // Tags the row and its child views with tracking node kinds for analytics view tracking.
        TrackingNodes.setTrackingNode(this, TrackingNodes$TrackingNode.PERMALINK_COMMENT);
        TrackingNodes.setTrackingNode(this.authorText, TrackingNodes$TrackingNode.USER_NAME);
        TrackingNodes.setTrackingNode(this.retryView, TrackingNodes$TrackingNode.RETRY_BUTTON);
        TrackingNodes.setTrackingNode(this.profilePictureView, TrackingNodes$TrackingNode.ACTOR_PHOTO);
        TrackingNodes.setTrackingNode(this.bodyText, TrackingNodes$TrackingNode.COMMENT);
        TrackingNodes.setTrackingNode(this.attachmentsSection, TrackingNodes$TrackingNode.ATTACHMENT);
        TrackingNodes.setTrackingNode(this.likeText, TrackingNodes$TrackingNode.LIKE_LINK);
        TrackingNodes.setTrackingNode(this.likeCountContainer, TrackingNodes$TrackingNode.LIKE_COUNT);
    }

    /**
     * Each show and hide pair below toggles a control together with its separator, so the
     * separator follows the control it belongs to.
     */
    private void showLikeCount() {
        this.likeCountSeparator.setVisibility(View.VISIBLE);
        this.likeCountIcon.setVisibility(View.VISIBLE);
        this.likeCountText.setVisibility(View.VISIBLE);
    }

    private void hideLikeCount() {
        this.likeCountSeparator.setVisibility(View.GONE);
        this.likeCountIcon.setVisibility(View.GONE);
        this.likeCountText.setVisibility(View.GONE);
    }

    private void showLikeButton() {
        this.likeSeparator.setVisibility(View.VISIBLE);
        this.likeText.setVisibility(View.VISIBLE);
    }

    private void hideLikeButton() {
        this.likeSeparator.setVisibility(View.GONE);
        this.likeText.setVisibility(View.GONE);
    }

    private void showAnnotations() {
        this.annotationsSeparator.setVisibility(View.VISIBLE);
        this.annotationsText.setVisibility(View.VISIBLE);
    }

    private void hideAnnotations() {
        this.annotationsSeparator.setVisibility(View.GONE);
        this.annotationsText.setVisibility(View.GONE);
    }

    /**
     * storyFeedbackId is the story feedback id; if it is null, the like button stays hidden. editPending hides
     * attachments and shows the updating view. z2 shows the body and hides metadata, and it
     * overrides editPending. A comment with no author hides the whole row.
     */
    public void bindComment(String storyFeedbackId, GraphQLComment graphQLComment, boolean editPending, boolean z2, JsonNode jsonNode) {
        // Made visible first because an earlier bind of a comment with no author may have hidden
        // the whole row.
        setVisibility(View.VISIBLE);
        this.storyFeedbackId = storyFeedbackId;
        this.comment = graphQLComment;
        // The linkified body is copied into a mutable builder so that emoji spans, sized to the
        // body's current text size in pixels, can be added before the text is set.
        CharSequence sequence = LinkifyUtil.asCharSequence(this.linkifyUtil.linkify(this.comment.getBody(), jsonNode));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(sequence);
        this.emojiUtil.addEmojiSpans(spannableStringBuilder, (int) this.bodyText.getTextSize());
        this.bodyText.setText(spannableStringBuilder);
        // Attachments are updated before the author check, so they are updated even when the row
        // ends up hidden.
        updateAttachments(editPending);
        if (this.comment.getAuthor() != null) {
            this.authorText.setVisibility(View.VISIBLE);
            this.authorText.setText(this.linkifyUtil.linkifyEntity(LinkifyUtil.entityFor(this.comment.getAuthor()), jsonNode, R.color.feed_text_body_color));
            Drawable drawable = null;
            // Only featured comments get the verified badge drawable; other comments pass null in
            // the same call.
            if (this.comment.isFeatured()) {
                drawable = getResources().getDrawable(R.drawable.verified_badge_s);
            }
            TextViewUtils.setCompoundDrawables(this.authorText, null, drawable);
            // Without a profile picture, the image and its click listener are left as an earlier
            // bind set them.
            if (this.comment.getAuthor().getProfilePicture() != null) {
                this.profilePictureView.setImageParams(Uri.parse(this.comment.getAuthor().getProfilePicture().getUriString()));
                this.feedUnitRenderer.setProfileClickListener(this.profilePictureView, this.comment.getAuthor().getProfile(), null);
            }
            if (graphQLComment.hasEditHistory()) {
                showAnnotations();
            } else {
                hideAnnotations();
            }
            // Publish state chooses one of three layouts: POSTING shows a posting status, FAILED
            // shows a failed status plus the retry view, and any other state shows relative time
            // and the like controls.
            FeedOptimisticPublishState publishState = graphQLComment.getPublishState();
            if (publishState == FeedOptimisticPublishState.POSTING) {
                this.timeText.setText(R.string.feed_permalink_comment_optimistic_status_posting);
                hideLikeCount();
                hideLikeButton();
                this.retryView.setVisibility(View.GONE);
            } else if (publishState == FeedOptimisticPublishState.FAILED) {
                this.timeText.setText(R.string.feed_permalink_comment_optimistic_status_failed);
                hideLikeCount();
                hideLikeButton();
                this.retryView.setVisibility(View.VISIBLE);
            } else {
                this.retryView.setVisibility(View.GONE);
                // The created time is multiplied by 1000, so it is read as seconds and passed as
                // milliseconds; for example, 60 becomes 60000.
                this.timeText.setText(DefaultTimeFormatUtil.formatWithContext(this.context, TimeFormatUtil$TimeFormatStyle.STREAM_RELATIVE_STYLE, graphQLComment.getCreatedTime() * 1000L));
                // Sets the like label and count from the feedback, and the lines below decide
                // whether the like button is visible.
                updateLikeState();
                if (graphQLComment.canLike() && this.storyFeedbackId != null) {
                    showLikeButton();
                    // Sets the same like or unlike label as updateLikeState and attaches the
                    // listener that the subclass is asked for on each bind.
                    this.likeText.setText(graphQLComment.getFeedback().getDoesViewerLike() ? R.string.ufiservices_unlike : R.string.ufiservices_like);
                    this.likeText.setOnClickListener(getLikeCommentClickListener());
                } else {
                    hideLikeButton();
                }
            }
            // Precedence is z2, then editPending, then the normal layout with body and metadata.
            if (z2) {
                this.bodyText.setVisibility(View.VISIBLE);
                this.metadataView.setVisibility(View.GONE);
                this.editUpdatingView.setVisibility(View.GONE);
            } else if (editPending) {
                this.bodyText.setVisibility(View.GONE);
                this.metadataView.setVisibility(View.GONE);
                this.editUpdatingView.setVisibility(View.VISIBLE);
            } else {
                this.bodyText.setVisibility(View.VISIBLE);
                this.metadataView.setVisibility(View.VISIBLE);
                this.editUpdatingView.setVisibility(View.GONE);
            }
        } else {
            // Author text and image are cleared so a reused row keeps nothing of the previous
            // comment's author; the body set above stays in place but is hidden along with the
            // row.
            setVisibility(View.GONE);
            this.authorText.setVisibility(View.GONE);
            this.authorText.setText("");
            this.profilePictureView.setImageParams((FetchImageParams) null);
        }
    }

    /**
     * Attachments show only if the comment has one, the first one has a recognised style, and editPending is
     * false.
     */
    private void updateAttachments(boolean editPending) {
        // Only the first attachment's style is checked, and a recognised style binds the whole
        // comment as attachable in the permalink context.
        if (this.comment.hasAttachments() && this.attachmentStyleUtil.getStyle(this.comment.getFirstAttachment()) != GraphQLStoryAttachmentStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE && !editPending) {
            this.attachmentsSection.bindAttachable(this.comment, StoryRenderContext.PERMALINK);
        } else {
            // Hidden explicitly so an attachment from an earlier bind does not stay visible.
            this.attachmentsSection.setVisibility(View.GONE);
        }
    }

    /**
     * Offers retry, delete and cancel, in that order. Retry and delete post events keyed by the
     * comment's request id, so whoever listens on the feed bus retries or removes the comment.
     */
    final void showCommentOptions() {
        ActionSheetDialogBuilder builder = new ActionSheetDialogBuilder(this.context);
        builder.addOption(getResources().getString(R.string.ufiservices_try_again), new BasePermalinkCommentView$3(this));
        builder.addOption(getResources().getString(R.string.ufiservices_delete), new BasePermalinkCommentView$4(this));
        builder.addOption(getResources().getString(R.string.ufiservices_cancel), new BasePermalinkCommentView$5(this));
        builder.show();
    }

    /**
     * Safe when either the comment or its feedback is null: without feedback, the like label is
     * left unchanged and the count is hidden.
     */
    private void updateLikeState() {
        GraphQLFeedback feedback;
        if (this.comment == null) {
            feedback = null;
        } else {
            feedback = this.comment.getFeedback();
        }
        if (feedback != null) {
            this.likeText.setText(feedback.getDoesViewerLike() ? R.string.ufiservices_unlike : R.string.ufiservices_like);
        }
        // A count of zero or less hides the count and removes its click listener, so a tap opens
        // nothing; with 3 likes it shows "3" and tapping opens the likers list.
        if (feedback != null && feedback.getLikeCount() > 0) {
            showLikeCount();
            this.likeCountText.setText(Integer.toString(feedback.getLikeCount()));
            BasePermalinkCommentView$6 listener = new BasePermalinkCommentView$6(this, feedback);
            this.likeCountContainer.setOnClickListener(listener);
        } else {
            hideLikeCount();
            this.likeCountContainer.setOnClickListener(null);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Delegates are rebuilt only when the bounds changed and the shared controller is off.
        // Each one widens the hit area of the like text or the like count with a value of 8, and
        // the two are combined into one compound delegate on this row.
        if (changed && this.touchDelegatesNeeded) {
            TouchDelegate likeDelegate = TouchDelegateUtils.createTouchDelegate(this.likeText, this, 8);
            TouchDelegate likeCountDelegate = TouchDelegateUtils.createTouchDelegate(this.likeCountContainer, this, 8);
            setTouchDelegate(new CompoundTouchDelegate(this, new TouchDelegate[]{likeDelegate, likeCountDelegate}));
        }
    }

    /**
     * Top padding is always the fixed top dimension, while bottom padding uses a separate
     * dimension for views of type COMMENT_LAST, so those rows can end with different spacing.
     */
    protected final void updatePadding() {
        Rect rect = new Rect();
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.permalink_comments_padding_top);
        this.containerView.setPadding(rect.left, dimensionPixelSize + rect.top, rect.right, getResources().getDimensionPixelSize(this.viewType == BasePermalinkCommentView$ViewType.COMMENT_LAST ? R.dimen.permalink_comments_padding_bottom_last : R.dimen.permalink_comments_padding_bottom) + rect.bottom);
    }

    /**
     * Records the new state before choosing how to update the background, and passes the old state
     * along so a press while already pressed jumps straight to the pressed look instead of
     * animating again; padding is reapplied on every call.
     */
    public void setIsPressed(boolean pressed) {
        boolean wasPressed = this.pressed;
        this.pressed = pressed;
        if (this.pressed) {
            updatePressedBackground(wasPressed);
        } else {
            restoreBackground();
        }
        updatePadding();
    }

    public final void setText(String text) {
    }

    @SuppressLint({"DeprecatedMethod"})
    private void updatePressedBackground(boolean wasPressed) {
        // When already pressed, the pressed drawable is shown fully opaque on the ghost layer and
        // the base background is made fully transparent, with no animation.
        if (wasPressed) {
            this.pressedBackground.setAlpha(255);
            this.ghostContainer.setBackgroundDrawable(this.pressedBackground);
            this.backgroundView.getBackground().setAlpha(0);
            return;
        }
        // The animator is built lazily once, and its listener cross-fades from alpha 0 to 255 over
        // 800 ms; start runs it again on each new press.
        if (this.pressAnimator == null) {
            ValueAnimator animator = ValueAnimator.ofInt(0, 255);
            this.pressAnimator = animator;
            animator.setDuration(800L);
            this.pressAnimator.addUpdateListener(new BasePermalinkCommentView$7(this));
        }
        this.pressAnimator.start();
    }

    @SuppressLint({"DeprecatedMethod"})
    private void restoreBackground() {
        // Does nothing until a press has created the animator. After that, it cancels any running
        // fade, gives the ghost container the transparentBackground field as its background, and
        // returns the base background to full opacity.
        if (this.pressAnimator != null) {
            this.pressAnimator.cancel();
            this.ghostContainer.setBackgroundDrawable(this.transparentBackground);
            this.backgroundView.getBackground().setAlpha(255);
        }
    }

    protected TextView getBody() {
        return this.bodyText;
    }

    /**
     * Lets subclasses post on the same feed event bus that the listener classes use.
     */
    protected final void publishEvent(FeedEvent feedEvent) {
        this.feedEventBus.post(feedEvent);
    }

    protected GraphQLComment getComment() {
        return this.comment;
    }

    protected String getStoryFeedbackId() {
        return this.storyFeedbackId;
    }

    /**
     * Uses the view's own context to find the injector, then fills in the dependencies through
     * injectMembers.
     */
    private static <T extends View> void injectMe(T t) {
        injectMembers(t, t.getContext());
    }

    /**
     * Resolves each collaborator from the injector found for the context and passes them to
     * initDependencies in its parameter order; the cast requires instance to be a
     * BasePermalinkCommentView.
     */
    private static void injectMembers(Object instance, Context context) {
        FbInjector fbInjector = FbInjector.get(context);
        ((BasePermalinkCommentView) instance).initDependencies(LinkifyUtil.getInstance(fbInjector), (IFeedUnitRenderer) DefaultFeedUnitRenderer.getInstance(fbInjector), (IFeedIntentBuilder) DefaultFeedIntentBuilder.getInstance(fbInjector), FeedEventBus.getInstance(fbInjector), Boolean_IsCommentEditingEnabledMethodAutoProvider.getProvider(fbInjector), AttachmentStyleUtil_UfiSupportedAttachmentStyleMethodAutoProvider.getInstance(fbInjector), EmojiUtil.getInstance(fbInjector), MasterTouchDelegateController.getInstance(fbInjector), SoundsQuickExperimentController.getInstance(fbInjector));
    }

    /**
     * Subclasses supply the listener that bindComment attaches to the like text whenever the like
     * button is shown.
     */
    protected abstract View.OnClickListener getLikeCommentClickListener();
}
