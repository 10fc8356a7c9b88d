/*
 * Picks the background binder for a video attachment's row, based on the attachment's parent
 * story. Both call-to-action layouts, and attachments that show a view count, get the story
 * background in the middle position with a matching padding style. Any other attachment gets the
 * default background with video attachment padding.
 */
package com.facebook.feed.rows.sections.attachments.videos;

import android.view.View;

import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.sections.attachments.videos.features.VideoViewCountChecker;
import com.facebook.feed.rows.styling.BackgroundStyler;
import com.facebook.feed.rows.styling.BackgroundStyler$Position;
import com.facebook.feed.rows.styling.PaddingStyle;
import com.facebook.feed.util.CallToActionUtil;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.groups.treehouse.feed.rows.TreehouseRowsBackgroundStyler;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

public class VideoAttachmentBackgroundStyler {
    private final BackgroundStyler backgroundStyler;
    private final VideoViewCountChecker viewCountChecker;

    private static VideoAttachmentBackgroundStyler createInstance(InjectorLike injectorLike) {
        return new VideoAttachmentBackgroundStyler((BackgroundStyler) TreehouseRowsBackgroundStyler.getInstance(injectorLike), VideoViewCountChecker.getInstance(injectorLike));
    }

    /**
     * Builds a new styler on each call rather than returning a shared one.
     */
    public static VideoAttachmentBackgroundStyler getInstance(InjectorLike injectorLike) {
        return VideoAttachmentBackgroundStyler.createInstance(injectorLike);
    }

    @Inject
    public VideoAttachmentBackgroundStyler(BackgroundStyler backgroundStyler, VideoViewCountChecker videoViewCountChecker) {
        this.backgroundStyler = backgroundStyler;
        this.viewCountChecker = videoViewCountChecker;
    }

    public final Binder<View> createBinder(GraphQLStoryAttachment attachment) {
        // A null parent story is passed on to the styler unchanged.
        GraphQLStory parentStory = attachment.getParentStory();
        // The checks run in this order, so an attachment that is both a side-shadow and a
        // full-bleed call to action gets the side-shadow padding.
        if (CallToActionUtil.isSideShadowCallToAction(attachment)) {
            return this.backgroundStyler.getStoryBinder(parentStory, BackgroundStyler$Position.MIDDLE, PaddingStyle.SIDE_SHADOW_CALL_TO_ACTION);
        }
        if (CallToActionUtil.isFullBleedCallToAction(attachment)) {
            return this.backgroundStyler.getStoryBinder(parentStory, BackgroundStyler$Position.MIDDLE, PaddingStyle.FULL_BLEED_CALL_TO_ACTION);
        }
        // Differs from the fallback only in using the story binder at the middle position instead
        // of the default binder.
        if (shouldShowViewCount(attachment)) {
            return this.backgroundStyler.getStoryBinder(parentStory, BackgroundStyler$Position.MIDDLE, PaddingStyle.VIDEO_ATTACHMENT);
        }
        return this.backgroundStyler.getDefaultBinder(parentStory, PaddingStyle.VIDEO_ATTACHMENT);
    }

    private boolean shouldShowViewCount(GraphQLStoryAttachment attachment) {
        return this.viewCountChecker.shouldShowViewCount(attachment);
    }
}
