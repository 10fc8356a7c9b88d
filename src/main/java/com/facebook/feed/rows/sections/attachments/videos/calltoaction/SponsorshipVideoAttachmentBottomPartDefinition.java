/*
 * Builds the bottom row shown under a sponsored video. It matches attachments that carry a
 * sponsorship and binds video events, the sponsorship link, the background and the sponsor logo
 * onto a SponsorshipVideoAttachmentBottomView. The inner LogoBinder reads the logo URI from the
 * attachment's link-open action link in attachContext, then loads it through the shared
 * controllerBuilder in bind. Unlike the top part, getInstance builds a new definition on every
 * call, and the linked-view adapter is created here rather than injected.
 */
package com.facebook.feed.rows.sections.attachments.videos.calltoaction;

import android.net.Uri;
import android.view.View;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.drawablehierarchy.controller.DrawableHierarchyControllerBuilder;
import com.facebook.drawablehierarchy.view.SimpleDrawableHierarchyView;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.links.AttachmentCallToActionSponsorshipLinkBinderFactory;
import com.facebook.feed.rows.links.LinkedViewAdapter;
import com.facebook.feed.rows.sections.attachments.videos.calltoaction.ui.SponsorshipVideoAttachmentBottomView;
import com.facebook.feed.rows.styling.BackgroundStyler;
import com.facebook.feed.rows.styling.PaddingStyle;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.feed.util.CallToActionUtil;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.groups.treehouse.feed.rows.TreehouseRowsBackgroundStyler;
import com.facebook.inject.InjectorLike;
import com.facebook.ui.images.fetch.FetchImageParams;

import javax.inject.Inject;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

public class SponsorshipVideoAttachmentBottomPartDefinition implements SinglePartDefinition<GraphQLStoryAttachment, SponsorshipVideoAttachmentBottomView> {
    /**
     * Tag context passed to each logo image controller built in LogoBinder.
     */
    static final AnalyticsTagContext ANALYTICS_TAG_CONTEXT = AnalyticsTagContext.create(AnalyticsTag.NEWSFEED_INLINE_VIDEO_VIEW, SponsorshipVideoAttachmentBottomPartDefinition.class);
    public static final FeedRowType ROW_TYPE = new SponsorshipVideoAttachmentBottomPartDefinition$1();
    private final AttachmentCallToActionSponsorshipLinkBinderFactory sponsorshipLinkBinderFactory;
    private final BackgroundStyler backgroundStyler;
    private final LinkedViewAdapter linkedViewAdapter;
    /**
     * Shared by every LogoBinder of this definition; each bind sets its tag context, old
     * controller, listener and image params before calling build.
     */
    final DrawableHierarchyControllerBuilder controllerBuilder;

    // Loads the sponsor's logo into the bottom view and shows the sponsorship text once the image is set.
    class LogoBinder implements Binder {
        private GraphQLStoryActionLink actionLink;
        private Uri logoUri;
        private SponsorshipVideoAttachmentBottomPartDefinition$LogoImageControllerListener listener;
        final GraphQLStoryAttachment attachment;
        final SponsorshipVideoAttachmentBottomPartDefinition definition;

        LogoBinder(SponsorshipVideoAttachmentBottomPartDefinition sponsorshipVideoAttachmentBottomPartDefinition, GraphQLStoryAttachment graphQLStoryAttachment) {
            this.definition = sponsorshipVideoAttachmentBottomPartDefinition;
            this.attachment = graphQLStoryAttachment;
        }

        @Override
        public final void bind(View view) {
            bindView((SponsorshipVideoAttachmentBottomView) view);
        }

        @Override
        public final void unbind(View view) {
            unbindView((SponsorshipVideoAttachmentBottomView) view);
        }

        @Override
        public final void attachContext(BinderContext binderContext) {
            // A new listener per attach gives each row its own logo and text view references.
            this.listener = new SponsorshipVideoAttachmentBottomPartDefinition$LogoImageControllerListener();
            this.actionLink = this.attachment.getActionLink(new GraphQLObjectType$ObjectType[]{GraphQLObjectType$ObjectType.LinkOpenActionLink});
            // Requires a link-open action link whose sponsorship has an image; a null at any step
            // throws NullPointerException.
            this.logoUri = this.actionLink.getSponsorship().getImage().getUri();
        }

        private void bindView(SponsorshipVideoAttachmentBottomView sponsorshipVideoAttachmentBottomView) {
            SimpleDrawableHierarchyView sponsorshipLogoView = sponsorshipVideoAttachmentBottomView.getSponsorshipLogoView();
            // The listener gets the views before the controller is built, so onImageLoaded can
            // resize the logo and show the text as soon as the image arrives.
            this.listener.logoView = sponsorshipLogoView;
            this.listener.textView = sponsorshipVideoAttachmentBottomView.getSponsorshipTextView();
            // The image comes from logoUri, computed in attachContext, so attachContext must have
            // run before bind; the current controller is handed to the builder as the old one.
            sponsorshipLogoView.setController(this.definition.controllerBuilder.setAnalyticsTagContext(SponsorshipVideoAttachmentBottomPartDefinition.ANALYTICS_TAG_CONTEXT).setOldController(sponsorshipLogoView.getController()).setControllerListener(this.listener).setImageParams(FetchImageParams.fromUri(this.logoUri)).build());
        }

        private void unbindView(SponsorshipVideoAttachmentBottomView sponsorshipVideoAttachmentBottomView) {
            // Clearing the controller and the listener's view references detaches this row from
            // the view; the next bind sets them again.
            sponsorshipVideoAttachmentBottomView.getSponsorshipLogoView().setController(null);
            this.listener.logoView = null;
            this.listener.textView = null;
        }
    }

    public static SponsorshipVideoAttachmentBottomPartDefinition getInstance(InjectorLike injectorLike) {
        // Not cached: every call constructs a new definition, with a new adapter.
        return new SponsorshipVideoAttachmentBottomPartDefinition(AttachmentCallToActionSponsorshipLinkBinderFactory.getInstance(injectorLike), TreehouseRowsBackgroundStyler.getInstance(injectorLike), DrawableHierarchyControllerBuilder.getInstance(injectorLike));
    }

    @Override
    public final Binder getBinder(GraphQLStoryAttachment obj) {
        return createAttachmentBinder(obj);
    }

    @Override
    public final boolean matches(GraphQLStoryAttachment obj) {
        return shouldDisplay(obj);
    }

    @Inject
    public SponsorshipVideoAttachmentBottomPartDefinition(AttachmentCallToActionSponsorshipLinkBinderFactory attachmentCallToActionSponsorshipLinkBinderFactory, BackgroundStyler backgroundStyler, DrawableHierarchyControllerBuilder drawableHierarchyControllerBuilder) {
        this.sponsorshipLinkBinderFactory = attachmentCallToActionSponsorshipLinkBinderFactory;
        this.backgroundStyler = backgroundStyler;
        // The adapter is built directly here; its byte argument is ignored by this call site.
        this.linkedViewAdapter = new SponsorshipVideoAttachmentBottomPartDefinition$SponsorshipLabelLinkedViewAdapter((byte) 0);
        this.controllerBuilder = drawableHierarchyControllerBuilder;
    }

    @Override
    public final FeedRowType getRowType() {
        return ROW_TYPE;
    }

    private static boolean shouldDisplay(GraphQLStoryAttachment graphQLStoryAttachment) {
        // Same sponsorship check as the top part, so the top and bottom rows are selected for the
        // same attachments.
        return CallToActionUtil.hasSponsorship(graphQLStoryAttachment);
    }

    private Binder<SponsorshipVideoAttachmentBottomView> createAttachmentBinder(GraphQLStoryAttachment graphQLStoryAttachment) {
        // Four binders are combined: the video event binder, the sponsorship link binder, a
        // background binder with the sponsorship bottom padding and drawable, and the logo binder.
        return Binders.combine(new SponsorshipVideoAttachmentBottomPartDefinition$SponsorshipLabelVideoEventBinder(this, graphQLStoryAttachment), this.sponsorshipLinkBinderFactory.createLinkBinder(graphQLStoryAttachment, this.linkedViewAdapter), this.backgroundStyler.createBackgroundBinder(graphQLStoryAttachment.getParentStory(), PaddingStyle.SPONSORSHIP_VIDEO_BOTTOM, R.drawable.sponsorship_video_bottom_background), createLogoBinder(graphQLStoryAttachment));
    }

    private Binder<SponsorshipVideoAttachmentBottomView> createLogoBinder(GraphQLStoryAttachment graphQLStoryAttachment) {
        return new LogoBinder(this, graphQLStoryAttachment);
    }
}
