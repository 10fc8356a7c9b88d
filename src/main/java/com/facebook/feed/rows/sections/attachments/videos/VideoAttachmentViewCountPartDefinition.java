/*
 * Supplies an optional feed row that shows a video attachment's view count as text. matches asks
 * VideoViewCountChecker whether the count should be shown. getBinder combines a
 * VideoViewCountBinder, which sets the text, with the background styler's default binder for the
 * attachment's parent story, using text-row padding. The row type is the one declared by
 * VideoViewCountPartDefinition, so both part definitions create their views through
 * VideoViewCountRowType. getInstance provides one instance per context.
 */
package com.facebook.feed.rows.sections.attachments.videos;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.sections.attachments.videos.features.VideoViewCountChecker;
import com.facebook.feed.rows.styling.BackgroundStyler;
import com.facebook.feed.rows.styling.PaddingStyle;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.groups.treehouse.feed.rows.TreehouseRowsBackgroundStyler;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.resources.ui.FbTextView;

import javax.inject.Inject;

@ContextScoped
public class VideoAttachmentViewCountPartDefinition implements SinglePartDefinition<GraphQLStoryAttachment, FbTextView> {
    private static VideoAttachmentViewCountPartDefinition instance;
    /**
     * Shared lock and property-bag key for this class; created lazily, once.
     */
    private static volatile Object scopeKey;
    private final VideoViewCountChecker videoViewCountChecker;
    private final BackgroundStyler backgroundStyler;

    /**
     * The background styler comes from TreehouseRowsBackgroundStyler, the same source
     * VideoViewCountPartDefinition uses.
     */
    private static VideoAttachmentViewCountPartDefinition createInstance(InjectorLike injectorLike) {
        return new VideoAttachmentViewCountPartDefinition(VideoViewCountChecker.getInstance(injectorLike), TreehouseRowsBackgroundStyler.getInstance(injectorLike));
    }

    /**
     * A new combined binder is built on each call. The VideoViewCountBinder constructor throws
     * IllegalArgumentException if the attachment has no video.
     */
    @Override
    public final Binder getBinder(GraphQLStoryAttachment obj) {
        GraphQLStoryAttachment graphQLStoryAttachment = obj;
        return createBinder(graphQLStoryAttachment);
    }

    @Override
    public final boolean matches(GraphQLStoryAttachment obj) {
        return hasViewCount(obj);
    }

    @Inject
    public VideoAttachmentViewCountPartDefinition(VideoViewCountChecker videoViewCountChecker, BackgroundStyler backgroundStyler) {
        this.videoViewCountChecker = videoViewCountChecker;
        this.backgroundStyler = backgroundStyler;
    }

    /**
     * Reuses the story-level part's row type instead of declaring its own, so views come from the
     * same layout.
     */
    @Override
    public final FeedRowType getRowType() {
        return VideoViewCountPartDefinition.ROW_TYPE;
    }

    /**
     * Returns the instance bound to the current context, creating it on first use.
     */
    public static VideoAttachmentViewCountPartDefinition getInstance(InjectorLike injectorLike) {
        if (scopeKey == null) {
            synchronized (VideoAttachmentViewCountPartDefinition.class) {
                if (scopeKey == null) {
                    scopeKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.getInstance();
        byte previousScopes = scopeSet.enterScope(ScopeSet.CONTEXT);
        VideoAttachmentViewCountPartDefinition videoAttachmentViewCountPartDefinition;
        try {
            Context context = injectorLike.getApplicationInjector().getInjectorThreadStack().getContext();
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getInstance(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            // Lookup and creation happen under one lock so that a context ends up with a single
            // instance. Without a property bag, the static instance is the shared fallback.
            synchronized (scopeKey) {
                videoAttachmentViewCountPartDefinition = propertyBag != null ? (VideoAttachmentViewCountPartDefinition) propertyBag.getProperty(scopeKey) : instance;
                if (videoAttachmentViewCountPartDefinition == null) {
                    videoAttachmentViewCountPartDefinition = VideoAttachmentViewCountPartDefinition.createInstance(injectorLike);
                    if (propertyBag != null) {
                        propertyBag.setProperty(scopeKey, videoAttachmentViewCountPartDefinition);
                    } else {
                        instance = videoAttachmentViewCountPartDefinition;
                    }
                }
            }
        } finally {
            // Runs even when ProvisioningException is thrown, restoring the scopes that were
            // active before the call.
            scopeSet.exitScope(previousScopes);
        }
        return videoAttachmentViewCountPartDefinition;
    }

    private boolean hasViewCount(GraphQLStoryAttachment graphQLStoryAttachment) {
        return this.videoViewCountChecker.shouldShowViewCount(graphQLStoryAttachment);
    }

    /**
     * Binders.combine joins the text binder and the background binder into one binder for the same
     * FbTextView. The background uses the attachment's parent story and TEXT_ROW padding.
     */
    private Binder<FbTextView> createBinder(GraphQLStoryAttachment graphQLStoryAttachment) {
        return Binders.combine(new VideoViewCountBinder(graphQLStoryAttachment), this.backgroundStyler.getDefaultBinder(graphQLStoryAttachment.getParentStory(), PaddingStyle.TEXT_ROW));
    }
}
