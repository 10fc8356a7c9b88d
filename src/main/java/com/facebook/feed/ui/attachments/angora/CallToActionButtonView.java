/*
 * Shows one call-to-action button for a feed attachment, either as a text label or as a call icon,
 * based on the attachment's link-open action link. Construction inflates the layout, looks up both
 * buttons, injects the feed unit renderer and tags tracking nodes. bind then picks the button kind
 * through getButtonType and the static link checks, and toggles visibility to match, which needs
 * init to have run first.
 */
package com.facebook.feed.ui.attachments.angora;

import com.facebook.R;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.facebook.analytics.view.tracking.TrackingNodes;
import com.facebook.analytics.view.tracking.TrackingNodes$TrackingNode;
import com.facebook.feed.renderer.DefaultFeedUnitRenderer;
import com.facebook.feed.renderer.IFeedUnitRenderer;
import com.facebook.graphql.enums.GraphQLCallToActionStyle;
import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.FbInjector;
import com.facebook.widget.CustomFrameLayout;
import com.facebook.widget.images.UrlImage;
import com.google.common.base.Strings;

import javax.inject.Inject;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

public class CallToActionButtonView extends CustomFrameLayout {
    private TextView textButton;
    private UrlImage iconButton;
    /**
     * Set by inject during init; bind calls it whenever a link exists, so it must be in place
     * before the first bind.
     */
    private IFeedUnitRenderer privateFeedUnitRenderer;

    public CallToActionButtonView(Context context) {
        super(context);
        init();
    }

    public CallToActionButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Order matters: setContentView must run before the getView lookups, and injectMe before any
     * bind call uses the renderer.
     */
    private void init() {
        setContentView(R.layout.feed_angora_attachment_style_cta_button);
        this.textButton = (TextView) getView(R.id.attachment_call_to_action_text_button);
        this.iconButton = (UrlImage) getView(R.id.attachment_call_to_action_icon);
        // Copies this layout's own minimum width onto the text button, so a short title still
        // yields a button at least that wide.
        this.textButton.setMinimumWidth(getMinimumWidth());
        injectMe(this);
        TrackingNodes.setTrackingNode(this, TrackingNodes$TrackingNode.ATTACHMENT);
        TrackingNodes.setTrackingNode(this.textButton, TrackingNodes$TrackingNode.GENERIC_CALL_TO_ACTION_BUTTON);
        TrackingNodes.setTrackingNode(this.iconButton, TrackingNodes$TrackingNode.GENERIC_CALL_TO_ACTION_BUTTON);
    }

    @Inject
    private void inject(IFeedUnitRenderer feedUnitRenderer) {
        this.privateFeedUnitRenderer = feedUnitRenderer;
    }

    public final void bind(GraphQLStoryAttachment attachment) {
        GraphQLStoryActionLink linkOpenActionLink = attachment.getActionLink(GraphQLObjectType$ObjectType.LinkOpenActionLink);
        // With no link-open action link there is nothing to show, so the whole view is hidden and
        // the renderer is never called.
        if (linkOpenActionLink == null) {
            setVisibility(View.GONE);
            return;
        }
        // The link is bound to this whole view before the type check, so even the NONE case below
        // has it attached while hidden.
        this.privateFeedUnitRenderer.bindActionLink(this, attachment, linkOpenActionLink);
        setVisibility(View.VISIBLE);
        // getButtonType looks the same action link up again; it is non-null here because the null
        // case returned above.
        switch (getButtonType(attachment)) {
            case TEXT:
                // Exactly one of the two buttons is visible after binding.
                this.textButton.setText(linkOpenActionLink.getTitle());
                this.textButton.setVisibility(View.VISIBLE);
                this.iconButton.setVisibility(View.GONE);
                return;
            case ICON:
                this.iconButton.setPlaceHolderResourceId(R.drawable.call);
                // getLinkIconImage is non-null here because isIconButtonLink rejects links without
                // an icon image or with an empty URI string.
                this.iconButton.setImageParams(Uri.parse(linkOpenActionLink.getLinkIconImage().getUriString()));
                this.iconButton.setVisibility(View.VISIBLE);
                this.textButton.setVisibility(View.GONE);
                return;
            // NONE: the link exists but fits neither rule, e.g. a text-only style with an empty
            // title, so the view is hidden again.
            default:
                setVisibility(View.GONE);
                return;
        }
    }

    private static CallToActionButtonView$ButtonType getButtonType(GraphQLStoryAttachment attachment) {
        GraphQLStoryActionLink linkOpenActionLink = attachment.getActionLink(GraphQLObjectType$ObjectType.LinkOpenActionLink);
        // The two checks require different link styles, so at most one can pass and their order
        // does not change the result.
        if (CallToActionButtonView.isTextButtonLink(linkOpenActionLink)) {
            return CallToActionButtonView$ButtonType.TEXT;
        }
        if (CallToActionButtonView.isIconButtonLink(linkOpenActionLink)) {
            return CallToActionButtonView$ButtonType.ICON;
        }
        return CallToActionButtonView$ButtonType.NONE;
    }

    /**
     * True only for a non-null link with a non-empty title and the BUTTON_WITH_TEXT_ONLY style.
     */
    private static boolean isTextButtonLink(GraphQLStoryActionLink link) {
        if (link == null || Strings.isNullOrEmpty(link.getTitle()) || link.getLinkStyle() != GraphQLCallToActionStyle.BUTTON_WITH_TEXT_ONLY) {
            return false;
        }
        return true;
    }

    // Icon buttons are only shown for call links.
    private static boolean isIconButtonLink(GraphQLStoryActionLink link) {
        if (link == null || link.getLinkIconImage() == null || Strings.isNullOrEmpty(link.getLinkIconImage().getUriString()) || link.getLinkStyle() != GraphQLCallToActionStyle.BUTTON_WITH_ICON_ONLY || !CallToActionButtonView.isCallLink(link)) {
            return false;
        }
        return true;
    }

    /**
     * Calls equals on the CALL constant, so a null link type gives false rather than throwing.
     */
    private static boolean isCallLink(GraphQLStoryActionLink link) {
        return GraphQLCallToActionType.CALL.equals(link.getLinkType());
    }

    private static <T extends View> void injectMe(T view) {
        CallToActionButtonView.injectMembers(view, view.getContext());
    }

    private static void injectMembers(Object instance, Context context) {
        ((CallToActionButtonView) instance).inject((IFeedUnitRenderer) DefaultFeedUnitRenderer.getInstance(FbInjector.get(context)));
    }
}
