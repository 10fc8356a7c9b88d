/*
 * Builds a VideoAttachmentDelegate for one story attachment. It combines the attachment the caller
 * passes in with services fetched from the injector at call time. Only the attachment comes from
 * the caller; every other constructor argument is resolved through this provider's injector, so
 * each call returns a new delegate.
 */
package com.facebook.feed.rows.sections.attachments.videos;

import android.content.Context;

import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.common.android.WindowManagerMethodAutoProvider;
import com.facebook.feed.data.FollowUpFeedUnitFetcher;
import com.facebook.feed.rows.styling.PaddingStyleResolver;
import com.facebook.feed.ui.fullscreenvideoplayer.DepthLevelMap;
import com.facebook.feed.ui.fullscreenvideoplayer.FeedFullScreenVideoElapsedMonitor;
import com.facebook.feed.ui.imageloader.FeedImageLoader;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.groups.treehouse.feed.rows.TreehousePaddingStyleResolver;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.video.abtest.VideoPivotChannelExperiment;
import com.facebook.video.engine.VideoLoggingUtils;
import com.facebook.video.server.VideoServerMethodAutoProvider;

public class VideoAttachmentDelegateProvider extends AbstractAssistedProvider<VideoAttachmentDelegate> {
    public final VideoAttachmentDelegate get(GraphQLStoryAttachment graphQLStoryAttachment) {
        // The padding resolver is obtained from TreehousePaddingStyleResolver and passed on as a
        // PaddingStyleResolver. The pivot channel experiment is fetched without the injector,
        // unlike the other arguments.
        return new VideoAttachmentDelegate(graphQLStoryAttachment, FeedImageLoader.getInstance(this), getInjector().getInstance(Context.class), WindowManagerMethodAutoProvider.getWindowManager(getInjector()), VideoServerMethodAutoProvider.getInstance(this), FeedFullScreenVideoElapsedMonitor.getInstance(this), (PaddingStyleResolver) TreehousePaddingStyleResolver.getInstance(this), FeedEventBus.getInstance(this), QuickExperimentControllerImpl.getInstance(this), VideoPivotChannelExperiment.getInstance(), FollowUpFeedUnitFetcher.getInstance(this), DepthLevelMap.getInstance(this), VideoLoggingUtils.getInstance(this));
    }
}
