/*
 * A template for filling an attachment view container. bind calls overridable hooks in a fixed
 * order: the primary URI drives the large image, and the secondary URI together with
 * shouldShowProfileImage drives the profile image and the body height. Title and context text
 * follow, then the context line count and spacing, and finally the action button and rating bar.
 * Each element is explicitly shown or hidden on every bind, so nothing carries over from an
 * earlier attachment on a reused view. With no hooks overridden, the defaults return null or
 * false, and every element ends up hidden.
 */
package com.facebook.feed.ui.attachments.angora.controllers;

import com.facebook.R;
import android.content.res.Resources;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.feed.renderer.IFeedUnitRenderer;
import com.facebook.feed.ui.attachments.angora.AngoraGenericAttachmentView$AngoraAttachmentBodyContainer;
import com.facebook.feed.ui.attachments.angora.LegacyAngoraAttachmentUtil;
import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.text.CustomFontUtil;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.ui.images.fetch.FetchImageParams$Builder;

/**
 * Controller class that is responsible for configuring AngoraGenericAttachmentView for
 * specific use cases. The important methods to implement per use case are getPrimaryUri,
 * getSecondaryUri, which determine where the image should be shown.
 */
public abstract class BaseAngoraAttachmentController {
    /**
     * These are shared with subclasses, which use the attachment util for aspect checks and text,
     * and the font util for spans.
     */
    protected final LegacyAngoraAttachmentUtil mAttachmentUtil;
    protected final Resources resources;
    protected final CustomFontUtil mFontUtil;

    public BaseAngoraAttachmentController(
            Resources resources,
            LegacyAngoraAttachmentUtil attachmentUtil,
            CustomFontUtil fontUtil) {
        this.resources = resources;
        mAttachmentUtil = attachmentUtil;
        mFontUtil = fontUtil;
    }

    /**
     * bind is final, so subclasses change behaviour only through the hooks, and the order below
     * stays fixed.
     */
    public final void bind(
            GraphQLStoryAttachment attachment, AngoraGenericAttachmentView$AngoraAttachmentBodyContainer container,
            IFeedUnitRenderer renderer) {
        Uri primaryUri = getPrimaryUri(attachment);
        if (primaryUri != null) {
            FetchImageParams$Builder builder = FetchImageParams.newBuilder(primaryUri);
            container.largeImage.setImageParams(builder.build());
            // The aspect ratio is read on every bind, so a subclass's getAspectRatio override
            // sizes the large image.
            container.largeImage.setAspectRatio(getAspectRatio());
            container.largeImage.setVisibility(View.VISIBLE);

            boolean showPlayButton = shouldShowPlayButton(attachment);
            container.largeImagePlayButton.setVisibility(showPlayButton ? View.VISIBLE : View.GONE);
        } else {
            container.largeImage.setVisibility(View.GONE);
            container.largeImagePlayButton.setVisibility(View.GONE);
        }

        boolean showProfileImage;
        // The secondary URI is computed even when shouldShowProfileImage is false. The profile
        // image shows only when both conditions hold.
        Uri secondaryUri = getSecondaryUri(attachment);
        if (shouldShowProfileImage(attachment) &&
                secondaryUri != null) {
            showProfileImage = true;
            container.bodyView.getProfileImage().setImageParams(secondaryUri);
            container.bodyView.getProfileImage().setVisibility(View.VISIBLE);
            container.bodyView.getProfileImagePlayButton().setVisibility(
                shouldShowPlayButton(attachment) ? View.VISIBLE : View.GONE);
        } else {
            showProfileImage = false;
            container.bodyView.getProfileImage().setVisibility(View.GONE);
            container.bodyView.getProfileImagePlayButton().setVisibility(View.GONE);
        }
        // The body height depends on whether the profile image is shown: getHeightWithProfileImage
        // if it is, getDefaultHeight if not.
        container.bodyView.setLayoutParams(
            getLayoutParams(showProfileImage));

        Spannable titleText = getTitleText(attachment);
        if (titleText != null) {
            container.bodyView.getAttachmentTitleText().setText(titleText);
            container.bodyView.getAttachmentTitleText().setVisibility(View.VISIBLE);
            // The title is limited to 2 lines beside a profile image, and otherwise to the util's
            // limit.
            container.bodyView.getAttachmentTitleText().setMaxLines(getTitleMaxLines(showProfileImage));
        } else {
            container.bodyView.getAttachmentTitleText().setVisibility(View.GONE);
        }

        Spannable contextText = getContextText(attachment);
        if (contextText != null) {
            container.bodyView.getAttachmentContextText().setText(contextText);
            container.bodyView.getAttachmentContextText().setVisibility(View.VISIBLE);
        } else {
            container.bodyView.getAttachmentContextText().setVisibility(View.GONE);
        }

        // The line limit is set even when the context view is hidden.
        int contextMaxLines = getContextMaxLines(attachment);
        container.bodyView.getAttachmentContextText().setMaxLines(contextMaxLines);
        // Multi-line context gets extra spacing from the dimension resource with multiplier 1.0. A
        // single line resets the spacing to 0, so spacing from an earlier bind does not linger.
        if (contextMaxLines > 1) {
            container.bodyView.getAttachmentContextText().setLineSpacing(
                resources.getDimensionPixelSize(R.dimen.feed_attachment_event_line_spacing),
                1.0f);
        } else {
            container.bodyView.getAttachmentContextText().setLineSpacing(0f, 1.0f);
        }
        // These run last, and subclass overrides call super first so their base hiding happens
        // before any showing.
        bindActionButton(container, attachment, renderer);
        bindRatingBar(container, attachment, renderer);
    }

    /**
     * Whether or not the image should display a play button.
     *
     * This applies to either the profile image or the primary image.
     */
    protected boolean shouldShowPlayButton(GraphQLStoryAttachment attachment) {
        return false;
    }

    /**
     * Width-to-height ratio passed to the large image. AngoraQuestionAttachmentController also
     * checks media images against it.
     */
    protected float getAspectRatio() {
        return 3.4F;
    }

    /**
     * The body fills the parent's width. Its height comes from the attachment util.
     */
    protected ViewGroup.LayoutParams getLayoutParams(boolean hasProfileImage) {
        int height = hasProfileImage ?
            mAttachmentUtil.getHeightWithProfileImage() :
            mAttachmentUtil.getDefaultHeight();
        return new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height);
    }

    protected boolean shouldShowProfileImage(GraphQLStoryAttachment attachment) {
        return true;
    }

    /**
     * Used only for a visible title.
     */
    protected int getTitleMaxLines(boolean hasProfileImage) {
        if (hasProfileImage) {
            return 2;
        } else {
            return mAttachmentUtil.getTitleMaxLines();
        }
    }

    /**
     * A LinkOpenActionLink whose link type is CALL, CALL_NOW or MISSED_CALL gets 2 context lines.
     * No such link, or any other type, gets getDefaultMaxLines, which is 1 by default. The method
     * is private, so subclasses can change only the default.
     */
    private int getContextMaxLines(GraphQLStoryAttachment storyAttachment) {
        GraphQLStoryActionLink graphQLStoryActionLink = storyAttachment.getActionLink(
                new GraphQLObjectType$ObjectType[]{GraphQLObjectType$ObjectType.LinkOpenActionLink});
        return graphQLStoryActionLink != null
                && (GraphQLCallToActionType.CALL.equals(graphQLStoryActionLink.getLinkType())
                || GraphQLCallToActionType.CALL_NOW.equals(graphQLStoryActionLink.getLinkType())
                || GraphQLCallToActionType.MISSED_CALL.equals(graphQLStoryActionLink.getLinkType()))
            ? 2 :
                getDefaultMaxLines();
    }

    protected int getDefaultMaxLines() {
        return 1;
    }

    protected void bindActionButton(AngoraGenericAttachmentView$AngoraAttachmentBodyContainer container,
            GraphQLStoryAttachment attachment, IFeedUnitRenderer renderer) {
        // Hidden by default; overrides call this first and then rebind the button.
        container.bodyView.getActionButtonContainer().setVisibility(View.GONE);
    }

    protected void bindRatingBar(AngoraGenericAttachmentView$AngoraAttachmentBodyContainer container,
            GraphQLStoryAttachment attachment, IFeedUnitRenderer renderer) {
        // The rating bar may still be null when no subclass has inflated it from its stub yet.
        if (container.bodyView.getRatingBar() != null) {
            container.bodyView.getRatingBar().setVisibility(View.GONE);
        }
    }

    /**
     * A null primary URI hides the large image and its play button.
     */
    protected Uri getPrimaryUri(GraphQLStoryAttachment attachment) {
        return null;
    }

    /**
     * A null secondary URI keeps the profile image hidden.
     */
    protected Uri getSecondaryUri(GraphQLStoryAttachment attachment) {
        return null;
    }

    /**
     * A null title hides the title view.
     */
    protected Spannable getTitleText(GraphQLStoryAttachment attachment) {
        return null;
    }

    /**
     * A null context text hides the context view.
     */
    protected Spannable getContextText(GraphQLStoryAttachment attachment) {
        return null;
    }

    protected static void appendNewline(SpannableStringBuilder spannableStringBuilder) {
        // The newline is added only after existing text, so no line starts blank. For example, an
        // empty builder stays empty, and "A" becomes "A\n".
        if (spannableStringBuilder.length() > 0) {
            spannableStringBuilder.append("\n");
        }
    }

    /** Appends " · " after existing text, to separate the next part of a line. */
    protected static void appendSeparator(SpannableStringBuilder spannableStringBuilder) {
        // An empty builder is left unchanged, so a line never begins with the separator.
        if (spannableStringBuilder.length() > 0) {
            spannableStringBuilder.append(" \u00b7 ");
        }
    }
}
