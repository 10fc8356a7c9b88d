/*
 * Renders a feed story's share attachment: an optional image with a play marker, a title and a
 * subtitle, and at most one action control on the right, either a save button or a timeline
 * collection plus button. Services are filled in by the injector during construction, so every
 * bind relies on them being set. bindAttachmentContent hides each optional view first and then
 * shows only the ones the attachment supports. The plus button sends add and remove requests back
 * through the listener methods; these stamp the curation surface and mechanism and send the update
 * to the post service, whose callback either resets the button or applies the action to the button
 * and confirmation view and reports the error.
 */
package com.facebook.feed.ui.attachments;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.analytics.CurationMechanism;
import com.facebook.analytics.CurationSurface;
import com.facebook.analytics.view.tracking.TrackingNodes;
import com.facebook.analytics.view.tracking.TrackingNodes$TrackingNode;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.common.util.FindViewUtil;
import com.facebook.common.util.StringUtil;
import com.facebook.fbservice.ops.OperationResultFutureCallback;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.api.feed.service.GraphPostService;
import com.facebook.feed.ui.DepthAwareView;
import com.facebook.feed.ui.imageloader.FeedImageLoader;
import com.facebook.feed.ui.imageloader.FeedImageLoader$FeedImageType;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTimelineAppCollection;
import com.facebook.inject.FbInjector;
import com.facebook.story.UpdateTimelineAppCollectionParams;
import com.facebook.widget.images.UrlImage;
import com.google.common.util.concurrent.ListenableFuture;

import javax.inject.Inject;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.story.UpdateTimelineAppCollectionParams$Builder;
import com.facebook.story.UpdateTimelineAppCollectionParams$Action;

public class StoryAttachmentViewShare extends StoryAttachmentView implements DepthAwareView, CollectionUpdateRequestListener {

    FbErrorReporter errorReporter;
    /**
     * This service field and the four below it stay null until injectServices runs from the
     * constructor, so no code may use them before that call.
     */
    private FeedImageLoader imageLoader;
    private SaveButtonUtils saveButtonUtils;
    private GraphPostService graphPostService;
    private AndroidThreadUtil threadUtil;
    private final ViewGroup rightSection;
    private final View actionIconDivider;
    private final UrlImage image;
    private final TextView title;
    private final TextView subtitle;
    private final SaveButton saveButton;
    protected final TimelineCollectionPlusButtonView plusButtonView;
    private final UpdateTimelineCollectionConfirmationView confirmationView;
    /**
     * May be null when the layout has no share_story_play_button view, so every use checks for
     * null first.
     */
    private final View playButton;

    public StoryAttachmentViewShare(Context context) {
        this(context, null);
    }

    /**
     * Uses the base layout; a layout passed to the three-argument constructor must contain every
     * id looked up below, except the play button, which is optional.
     */
    private StoryAttachmentViewShare(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, R.layout.feed_story_attachment_style_base);
    }

    public StoryAttachmentViewShare(Context context, AttributeSet attributeSet, int layoutResource) {
        super(context, attributeSet);

        setContentView(layoutResource);

        this.image = (UrlImage) getView(R.id.story_attachment_image);
        // With no placeholder drawable, only the placeholder background color shows while the
        // image loads.
        image.setPlaceHolderDrawable(null);
        image.setPlaceholderBackgroundResourceId(R.color.feed_story_photo_placeholder_color);
        this.title = (TextView) getView(R.id.story_attachment_title);
        this.subtitle = (TextView) getView(R.id.story_attachment_subtitle);
        this.playButton = FindViewUtil.<View>getOptionalView(this, R.id.share_story_play_button).orNull();
        this.actionIconDivider = getView(R.id.attachment_action_icon_divider);
        this.rightSection = (ViewGroup) getView(R.id.story_attachment_right_section);

        // Add a Save button to the rightSection ViewGroup.
        this.saveButton = new SaveButton(getContext());
        Resources resources = getResources();
        saveButton.setPadding(
                resources.getDimensionPixelSize(R.dimen.feed_legacy_attachment_save_button_left_margin),
                resources.getDimensionPixelSize(R.dimen.feed_legacy_attachment_save_button_top_margin),
                resources.getDimensionPixelSize(R.dimen.feed_legacy_attachment_save_button_right_margin),
                resources.getDimensionPixelSize(R.dimen.feed_legacy_attachment_save_button_bottom_margin));
        rightSection.addView(saveButton);

        // Add a + button to right
        int plusButtonMarginLeft = resources.getDimensionPixelSize(R.dimen.feed_timeline_app_collection_button_margin);
        plusButtonView = new TimelineCollectionPlusButtonView(getContext());
        // Padding acts as the margin: left is 0 and the other three sides use the same dimension,
        // so a value of 8px gives (0, 8, 8, 8).
        plusButtonView.setPadding(0, plusButtonMarginLeft, plusButtonMarginLeft, plusButtonMarginLeft);
        rightSection.addView(plusButtonView);

        confirmationView = new UpdateTimelineCollectionConfirmationView(getContext());
        LinearLayout textLayout = (LinearLayout) getView(R.id.story_attachment_text_container);
        // The confirmation view sits in the text container after the title and subtitle; each bind
        // hides it, and a non-toggle collection update binds it and hides the subtitle in its
        // place.
        textLayout.addView(confirmationView);
        confirmationView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Fills the service fields; this has to happen before any bind, because
        // bindAttachmentContent uses imageLoader and updateActionButtons uses saveButtonUtils.
        StoryAttachmentViewShare.injectView(this);

        // Tags this view and each subview with a tracking node so analytics can tell which part of
        // the attachment was involved.
        TrackingNodes.setTrackingNode(this, TrackingNodes$TrackingNode.ATTACHMENT);
        TrackingNodes.setTrackingNode(image, TrackingNodes$TrackingNode.PHOTO);
        TrackingNodes.setTrackingNode(title, TrackingNodes$TrackingNode.TITLE);
        TrackingNodes.setTrackingNode(subtitle, TrackingNodes$TrackingNode.SUBTITLE);
        TrackingNodes.setTrackingNode(plusButtonView, TrackingNodes$TrackingNode.COLLECTION_ADD_BUTTON);
        TrackingNodes.setTrackingNode(saveButton, TrackingNodes$TrackingNode.SAVE_BUTTON);
    }

    /**
     * Reached only through injectFromContext, which gets each service from the injector for this
     * view's context.
     */
    @Inject
    private void injectServices(
            FeedImageLoader imageLoader,
            FbErrorReporter errorReporter,
            SaveButtonUtils saveButtonUtils,
            GraphPostService graphPostService,
            AndroidThreadUtil threadUtil) {
        this.imageLoader = imageLoader;
        this.errorReporter = errorReporter;
        this.saveButtonUtils = saveButtonUtils;
        this.graphPostService = graphPostService;
        this.threadUtil = threadUtil;
    }

    @Override
    public void bindAttachmentContent(GraphQLStoryAttachment attachment) {
        // Records whether any media is shown, so the final step can hide the whole view when there
        // is no content.
        boolean hasImage = false;

        if (attachment.getMedia() != null && attachment.getMedia().getImage() != null) {
            hasImage = true;
            image.setVisibility(View.VISIBLE);
            image.setImageParams(imageLoader.getFetchImageParams(attachment.getMedia(), FeedImageLoader$FeedImageType.Share));
            // The play marker appears only over playable media; bringToFront draws it above the
            // image within the same parent.
            if (playButton != null) {
                if (attachment.getMedia().getIsPlayable()) {
                    playButton.setVisibility(View.VISIBLE);
                    playButton.bringToFront();
                } else {
                    playButton.setVisibility(View.GONE);
                }
            }
        } else {
            image.setVisibility(View.GONE);
            if (playButton != null) {
                playButton.setVisibility(View.GONE);
            }
        }

        // Populate the right next to text, either Save button or + button.
        updateActionButtons(attachment);

        // Clear undesired views
        confirmationView.setVisibility(View.GONE);

        String titleText = getAttachmentTitle(attachment);
        String subtitleText = getAttachmentSubtitle(attachment);
        title.setText(titleText);
        setSubTitleText(subtitleText);

        bindAttachmentView(attachment);

        // The view is hidden only when there is no image, no title and no subtitle; the action
        // buttons and bindAttachmentView's output don't count toward keeping it visible.
        if (!hasImage && StringUtil.isEmpty(titleText) && StringUtil.isEmpty(subtitleText)) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty subtitle hides the view instead of leaving a blank line; text is set only when
     * shown, so a hidden subtitle can keep older text.
     */
    protected void setSubTitleText(String subtitleText) {
        if (StringUtil.isEmpty(subtitleText)) {
            subtitle.setVisibility(GONE);
        } else {
            subtitle.setText(subtitleText);
            subtitle.setVisibility(VISIBLE);
        }
    }

    private void updateActionButtons(final GraphQLStoryAttachment attachment) {
        // All three start hidden so a reused view drops the previous attachment's buttons; the
        // divider appears only with the save button.
        saveButton.setVisibility(View.GONE);
        plusButtonView.setVisibility(GONE);
        actionIconDivider.setVisibility(GONE);
        // Save takes priority, and canAddToCollection also rejects savable attachments, so the
        // save button and the plus button are never shown together.
        if (saveButtonUtils.canSave(attachment)) {
            GraphQLStoryActionLink saveActionLink =
                    attachment.getActionLink(GraphQLObjectType$ObjectType.SaveActionLink);
            saveButton.bind(
                    saveActionLink.getItem(),
                    CurationSurface.NATIVE_STORY,
                    attachment.getParentStory(),
                    saveActionLink.getSaveContext(), null);
            saveButton.setVisibility(View.VISIBLE);
            actionIconDivider.setVisibility(VISIBLE);
        } else if (canAddToCollection(attachment)) {
            plusButtonView.bind(attachment, this, CurationSurface.NATIVE_STORY);
            plusButtonView.setVisibility(VISIBLE);
        }
    }

    @Override
    public final void addToCollection(
            CollectionUpdateResultListener listener, GraphQLTimelineAppCollection collection,
            UpdateTimelineAppCollectionParams params) {
        // Forces the action to ADD whatever action the incoming params held.
        performCollectionUpdate(collection,
                new UpdateTimelineAppCollectionParams$Builder(params).setAction(UpdateTimelineAppCollectionParams$Action.ADD)
                        .build());
    }

    @Override
    public final void removeFromCollection(
            CollectionUpdateResultListener listener, GraphQLTimelineAppCollection collection,
            UpdateTimelineAppCollectionParams params) {
        // Forces the action to REMOVE whatever action the incoming params held.
        performCollectionUpdate(collection,
                new UpdateTimelineAppCollectionParams$Builder(params).setAction(UpdateTimelineAppCollectionParams$Action.REMOVE)
                        .build());
    }

    private void performCollectionUpdate(
            final GraphQLTimelineAppCollection collection, UpdateTimelineAppCollectionParams params) {
        // Copies the params with surface NATIVE_STORY; the mechanism is TOGGLE_BUTTON for a toggle
        // and ADD_BUTTON otherwise, including when the action is REMOVE.
        final UpdateTimelineAppCollectionParams newParams =
                new UpdateTimelineAppCollectionParams$Builder(params)
                .setCurationSurface(CurationSurface.NATIVE_STORY)
                .setCurationMechanism(params.isToggle() ?
                        CurationMechanism.TOGGLE_BUTTON :
                        CurationMechanism.ADD_BUTTON).build();
        // For non-toggle updates the confirmation is shown before the request is sent, not after
        // the server answers; toggle updates never show it here.
        if (!newParams.isToggle()) {
            updateConfirmationView(collection, newParams.getAction());
        }

        ListenableFuture<OperationResult> result = graphPostService.updateTimelineAppCollection(newParams);
        // The result future is handed to the thread utility, which calls back on success or on a
        // service exception.
        threadUtil.addCallback(result, new OperationResultFutureCallback() {
            @Override
            protected void onSuccessfulResult(Object param) {
                // On success the plus button is reset.
                resetPlusButton();
            }

            private void resetPlusButton() {
                plusButtonView.reset();
            }

            @Override
            protected void onServiceException(ServiceException e) {
                // On a service failure the plus button is updated with the action that was sent,
                // the confirmation view gets the same action, and the exception text is reported
                // under a fixed category key.
                plusButtonView.updateCollectionState(collection, newParams.getAction());
                showConfirmationAction(newParams.getAction());
                errorReporter.report(
                        "StoryAttachmentViewShare_TimelineAppCollection_update",
                        StringLocaleUtil.format(
                                "Failed to add item to Timeline Collection due to server exception %s.",
                                e.toString()));

            }
        });
    }

    private void updateConfirmationView(
            GraphQLTimelineAppCollection collection, UpdateTimelineAppCollectionParams$Action action) {
        if (confirmationView != null) {
            confirmationView.bind(collection, action);
            // Hides the subtitle so the confirmation takes its place; the next
            // bindAttachmentContent shows it again through setSubTitleText.
            subtitle.setVisibility(GONE);
        }
    }

    private void showConfirmationAction(UpdateTimelineAppCollectionParams$Action action) {
        confirmationView.setAction(action);
    }

    private boolean canAddToCollection(GraphQLStoryAttachment attachment) {
        // True only with an add or remove collection link, a non-null target, and no save option;
        // for example, a savable attachment with a remove link and a target returns false, so the
        // save button is shown instead.
        return attachment.hasActionLink(
                GraphQLObjectType$ObjectType.AddToTimelineAppCollectionActionLink,
                GraphQLObjectType$ObjectType.RemoveFromTimelineAppCollectionActionLink)
                && attachment.getTarget() != null
                && !saveButtonUtils.canSave(attachment);
    }

    /**
     * Static entry used by the constructor; it passes the view's own context on so the injector
     * can be found.
     */
    private static <T extends View> void injectView(T view) {
        StoryAttachmentViewShare.injectFromContext(view, view.getContext());
    }

    private static void injectFromContext(Object target, Context context) {
        // Gets the injector for the context and pulls each service's instance from it; the cast
        // requires the target to be a StoryAttachmentViewShare.
        FbInjector injector = FbInjector.get(context);
        ((StoryAttachmentViewShare) target).injectServices(
                FeedImageLoader.getInstance(injector),
                FbErrorReporterImpl.getInstance(injector),
                SaveButtonUtils.getInstance(injector),
                GraphPostService.getInstance(injector),
                DefaultAndroidThreadUtil.getInstance(injector));
    }


}
