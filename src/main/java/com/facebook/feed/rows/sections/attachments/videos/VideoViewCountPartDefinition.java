/*
 * Supplies a story-level feed row showing the view count of the story's first video attachment.
 * getVideoAttachment scans the attachments in order. matches passes the attachment it finds, or
 * null, to VideoViewCountChecker.shouldShowStoryViewCount. getBinder wraps the same attachment in
 * a VideoViewCountBinder and combines it with the story's background binder at the middle position
 * with text-row padding. ROW_TYPE is public and is also returned by
 * VideoAttachmentViewCountPartDefinition, so both parts produce views through
 * VideoViewCountRowType.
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
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.groups.treehouse.feed.rows.TreehouseRowsBackgroundStyler;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.resources.ui.FbTextView;

import java.util.Iterator;

import javax.inject.Inject;
import com.facebook.feed.rows.styling.BackgroundStyler$Position;

@ContextScoped
public class VideoViewCountPartDefinition implements SinglePartDefinition<GraphQLStory, FbTextView> {
    private static VideoViewCountPartDefinition instance;
    private static volatile Object scopeKey;
    /**
     * Single shared row type object; both view-count parts return this exact instance from
     * getRowType.
     */
    public static final FeedRowType ROW_TYPE = new VideoViewCountRowType();
    private final VideoViewCountChecker videoViewCountChecker;
    private final BackgroundStyler backgroundStyler;

    private static VideoViewCountPartDefinition createInstance(InjectorLike injectorLike) {
        return new VideoViewCountPartDefinition(VideoViewCountChecker.getInstance(injectorLike), TreehouseRowsBackgroundStyler.getInstance(injectorLike));
    }

    /**
     * Needs a story with at least one video attachment; otherwise getVideoAttachment returns null
     * and VideoViewCountBinder is given null.
     */
    @Override
    public final Binder getBinder(GraphQLStory obj) {
        GraphQLStory graphQLStory = obj;
        return createBinder(graphQLStory);
    }

    /**
     * The story, not an attachment, is tested, so a story whose video attachment comes after other
     * attachments can still match.
     */
    @Override
    public final boolean matches(GraphQLStory obj) {
        return hasViewCount(obj);
    }

    /**
     * Returns the instance bound to the current context, creating it on first use.
     */
    public static VideoViewCountPartDefinition getInstance(InjectorLike injectorLike) {
        if (scopeKey == null) {
            synchronized (VideoViewCountPartDefinition.class) {
                if (scopeKey == null) {
                    scopeKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.getInstance();
        byte previousScopes = scopeSet.enterScope(ScopeSet.CONTEXT);
        VideoViewCountPartDefinition videoViewCountPartDefinition;
        try {
            Context context = injectorLike.getApplicationInjector().getInjectorThreadStack().getContext();
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getInstance(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            // Lookup and creation share scopeKey's lock. When the context has no property bag, the
            // static instance serves as the shared fallback.
            synchronized (scopeKey) {
                videoViewCountPartDefinition = propertyBag != null ? (VideoViewCountPartDefinition) propertyBag.getProperty(scopeKey) : instance;
                if (videoViewCountPartDefinition == null) {
                    videoViewCountPartDefinition = VideoViewCountPartDefinition.createInstance(injectorLike);
                    if (propertyBag != null) {
                        propertyBag.setProperty(scopeKey, videoViewCountPartDefinition);
                    } else {
                        instance = videoViewCountPartDefinition;
                    }
                }
            }
        } finally {
            // Restores the previously entered scopes on every exit path, including the
            // ProvisioningException above.
            scopeSet.exitScope(previousScopes);
        }
        return videoViewCountPartDefinition;
    }

    @Inject
    public VideoViewCountPartDefinition(VideoViewCountChecker videoViewCountChecker, BackgroundStyler backgroundStyler) {
        this.videoViewCountChecker = videoViewCountChecker;
        this.backgroundStyler = backgroundStyler;
    }

    @Override
    public final FeedRowType getRowType() {
        return ROW_TYPE;
    }

    /**
     * May pass null to the checker when the story has no attachments or none with video.
     */
    private boolean hasViewCount(GraphQLStory graphQLStory) {
        return this.videoViewCountChecker.shouldShowStoryViewCount(VideoViewCountPartDefinition.getVideoAttachment(graphQLStory));
    }

    private Binder<FbTextView> createBinder(GraphQLStory graphQLStory) {
        // The story binder is asked for the MIDDLE position with TEXT_ROW padding. The
        // attachment-level part uses the styler's default binder for the parent story instead.
        return Binders.combine(new VideoViewCountBinder(VideoViewCountPartDefinition.getVideoAttachment(graphQLStory)), this.backgroundStyler.getStoryBinder(graphQLStory, BackgroundStyler$Position.MIDDLE, PaddingStyle.TEXT_ROW));
    }

    /**
     * Returns the first video attachment of the story, or null if it has none.
     */
    private static GraphQLStoryAttachment getVideoAttachment(GraphQLStory graphQLStory) {
        if (graphQLStory.hasAttachments()) {
            Iterator it = graphQLStory.getAttachments().iterator();
            GraphQLStoryAttachment graphQLStoryAttachment;
            // Stops at the first attachment whose hasVideo is true; for attachments [photo, video
            // A, video B] it returns A. If the iterator runs out first, it returns null.
            do {
                if (!it.hasNext()) {
                    return null;
                }
                graphQLStoryAttachment = (GraphQLStoryAttachment) it.next();
            } while (!graphQLStoryAttachment.hasVideo());
            return graphQLStoryAttachment;
        }
        // A story without attachments also yields null.
        return null;
    }
}
