/*
 * Holds per-attachment state for a feed video and launches fullscreen playback. The constructor
 * requires the attachment's media to have a video; it then computes on-screen sizes from the
 * display and builds the fullscreen params, including the stream URI and tracking data.
 * attachPlayers must run before startFullscreen or setFullscreenLogging, because it fetches both
 * players from the hosting context. startFullscreen then opens either the channel player, with
 * this video followed by suggested videos, or the standard player at a given position. The nested
 * listener reports fullscreen exit back through fullscreenListener2.
 */
package com.facebook.feed.rows.sections.attachments.videos;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.facebook.R;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.api.feed.FetchFollowUpFeedUnitParams$FollowUpFeedUnitType;
import com.facebook.common.util.SizeUtil;
import com.facebook.feed.data.FollowUpFeedUnitFetcher;
import com.facebook.feed.rows.sections.attachments.videos.ui.VideoPlayerAttachment;
import com.facebook.feed.rows.styling.PaddingStyle;
import com.facebook.feed.rows.styling.PaddingStyleResolver;
import com.facebook.feed.ui.attachments.FullScreenVideoPlayerHost;
import com.facebook.feed.ui.fullscreenvideoplayer.DepthLevelMap;
import com.facebook.feed.ui.fullscreenvideoplayer.FeedFullScreenParams;
import com.facebook.feed.ui.fullscreenvideoplayer.FeedFullScreenVideoElapsedMonitor;
import com.facebook.feed.ui.fullscreenvideoplayer.FeedFullScreenVideoPlayer;
import com.facebook.feed.ui.fullscreenvideoplayer.FullScreenChannelVideoPlayer;
import com.facebook.feed.ui.imageloader.FeedImageLoader;
import com.facebook.feed.util.CallToActionUtil;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.graphql.enums.GraphQLFollowUpFeedUnitActionType;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphql.model.GraphQLVideoChainingFeedUnit;
import com.facebook.inject.Assisted;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.video.abtest.VideoPivotChannelExperiment;
import com.facebook.video.analytics.SuggestedVideoInfo;
import com.facebook.video.analytics.SuggestedVideoInfo$Builder;
import com.facebook.video.analytics.VideoAnalytics;
import com.facebook.video.analytics.VideoAnalyticsRequiredInfo;
import com.facebook.video.analytics.VideoAnalyticsRequiredInfo$Builder;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.facebook.video.analytics.VideoFeedStoryInfo$Builder;
import com.facebook.video.engine.VideoDataSource;
import com.facebook.video.engine.VideoLoggingUtils;
import com.facebook.video.engine.VideoPlayerParams;
import com.facebook.video.server.VideoServer;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;
import com.facebook.feed.ui.imageloader.FeedImageLoader$FeedImageType;
import com.facebook.video.abtest.VideoPivotChannelExperiment$Config;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;
import com.facebook.video.analytics.VideoAnalytics$PlayerOrigin;
import com.facebook.video.analytics.VideoAnalytics$StreamSourceType;
import com.facebook.video.analytics.VideoAnalytics$VideoChainingSource;

public class VideoAttachmentDelegate {
    private final Context context;
    /**
     * Height of the view box: the scaled height, but never more than videoWidth, so the box is at
     * most square.
     */
    private int cappedHeight;
    private boolean isSponsored;
    private int screenHeight;
    /**
     * Height that keeps the video's aspect ratio at videoWidth.
     */
    private int scaledHeight;
    private final WindowManager windowManager;
    private int videoWidth;
    final GraphQLVideo video;
    private final PaddingStyleResolver paddingStyleResolver;
    final FeedEventBus eventBus;
    private final VideoServer videoServer;
    private FeedFullScreenVideoPlayer fullScreenPlayer;
    private Uri videoUri;
    private FetchImageParams coverImageParams;
    final GraphQLStory rootStory;
    FeedFullScreenVideoElapsedMonitor elapsedMonitor;
    private final FeedImageLoader imageLoader;
    final GraphQLStoryAttachment attachment;
    FeedFullScreenParams fullScreenParams;
    private VideoFeedStoryInfo feedStoryInfo;
    /**
     * Set by the binder. Fullscreen exits are forwarded here, and when it is null nobody is
     * notified.
     */
    @Nullable
    FullscreenTransitionListener fullscreenListener2;
    private VideoAnalytics$PlayerOrigin playerOrigin;
    /**
     * True only for non-sponsored stories when the pivot channel experiment is enabled.
     */
    private boolean useChannelPlayer;
    private VideoAttachmentDelegate$FullscreenListener fullscreenListener;
    /**
     * Set when a follow-up fetch starts. While it is true, fetchRelatedVideos does nothing and
     * isLoadingRelated reports true.
     */
    boolean isFetchingRelated;
    private FollowUpFeedUnitFetcher followUpFetcher;
    FullScreenChannelVideoPlayer channelPlayer;
    private ArrayNode trackingCodes;
    private QuickExperimentController experimentController;
    private VideoPivotChannelExperiment pivotExperiment;
    private DepthLevelMap depthLevelMap;
    private VideoLoggingUtils loggingUtils;

    @Inject
    public VideoAttachmentDelegate(@Assisted GraphQLStoryAttachment attachment, FeedImageLoader imageLoader, Context context, WindowManager windowManager, VideoServer videoServer, FeedFullScreenVideoElapsedMonitor elapsedMonitor, PaddingStyleResolver paddingStyleResolver, FeedEventBus eventBus, QuickExperimentController experimentController, VideoPivotChannelExperiment pivotExperiment, FollowUpFeedUnitFetcher followUpFeedUnitFetcher, DepthLevelMap depthLevelMap, VideoLoggingUtils loggingUtils) {
        this.imageLoader = imageLoader;
        this.context = context;
        this.windowManager = windowManager;
        this.videoServer = videoServer;
        this.attachment = attachment;
        // Throws NullPointerException if the attachment's media has no video, so every other
        // method can use video without checking.
        this.video = Preconditions.checkNotNull(this.attachment.getMedia().getVideo());
        this.rootStory = VideoAttachmentDelegate.getRootStory(this.attachment);
        this.paddingStyleResolver = paddingStyleResolver;
        this.elapsedMonitor = elapsedMonitor;
        this.eventBus = eventBus;
        this.experimentController = experimentController;
        this.pivotExperiment = pivotExperiment;
        this.followUpFetcher = followUpFeedUnitFetcher;
        this.depthLevelMap = depthLevelMap;
        this.loggingUtils = loggingUtils;
        // Built before initFullScreenParams, which places these cover image params into the
        // fullscreen params.
        this.coverImageParams = this.imageLoader.getImageFetchParams(this.video.getImage(), FeedImageLoader$FeedImageType.Video);
        computeDimensions();
        initFullScreenParams();
        // Created last; attachPlayers later registers it on the host's fullscreen player.
        this.fullscreenListener = new VideoAttachmentDelegate$FullscreenListener(this, (byte) 0);
    }

    public final void setupAttachmentView(View view) {
        // The view must be a VideoPlayerAttachment, or this cast throws ClassCastException.
        VideoPlayerAttachment videoPlayerAttachment = (VideoPlayerAttachment) view;
        // The view box gets the capped height while the video size keeps the full scaled height,
        // so the two differ for a portrait video.
        videoPlayerAttachment.setViewSize(this.videoWidth, this.cappedHeight);
        videoPlayerAttachment.setVideoSize(this.videoWidth, this.scaledHeight);
        videoPlayerAttachment.setCoverImageParams(this.coverImageParams);
        // The shadow follows the same call-to-action checks used for row backgrounds, but full
        // bleed is tested first here.
        if (CallToActionUtil.isFullBleedCallToAction(this.attachment)) {
            videoPlayerAttachment.setCoverImageBackgroundResource(R.drawable.feed_photo_grid_shadow_no_bottom);
        } else if (CallToActionUtil.isSideShadowCallToAction(this.attachment)) {
            videoPlayerAttachment.setCoverImageBackgroundResource(R.drawable.feed_video_grid_shadow_only_side);
        } else {
            videoPlayerAttachment.setCoverImageBackgroundResource(R.drawable.feed_photo_grid_shadow);
        }
    }

    public final void setFullscreenListener(FullscreenTransitionListener listener) {
        Preconditions.checkNotNull(listener, "listener already set");
        this.fullscreenListener2 = listener;
    }

    private void computeDimensions() {
        int videoSeparation = this.context.getResources().getDimensionPixelSize(R.dimen.feed_story_element_separation_photo_top);
        Point screenSize = computeScreenSize();
        // A full-bleed layout uses the bounded screen width as is; other layouts subtract one
        // photo separation. Example: a 1080 px wide screen with a 24 px separation gives 1056.
        this.videoWidth = CallToActionUtil.isFullBleedCallToAction(this.attachment) ? screenSize.x : screenSize.x - videoSeparation;
        this.screenHeight = screenSize.y;
        // videoWidth must be set before these two calls, because both scale against it.
        this.cappedHeight = computeCappedHeight();
        this.scaledHeight = computeScaledHeight();
    }

    private Point computeScreenSize() {
        if (CallToActionUtil.isFullBleedCallToAction(this.attachment)) {
            return computeBoundedScreenSize();
        }
        Display display = this.windowManager.getDefaultDisplay();
        Point point = new Point();
        // Display.getSize exists from API 13; older releases use the deprecated width and height
        // getters.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            display.getSize(point);
        } else {
            point.set(display.getWidth(), display.getHeight());
        }
        return point;
    }

    // Screen size minus the default padding on both sides.
    private Point computeBoundedScreenSize() {
        // Example: a default horizontal padding of 12 dp doubles to 24 dp, which is 48 px at
        // density 2, so a 1080x1920 display yields 1032x1872. The same amount is taken off the
        // height as well as the width.
        int horizontalPadding = SizeUtil.dpToPx(this.context, this.paddingStyleResolver.resolve(PaddingStyle.DEFAULT).getHorizontalPadding().getValue(0) * 2.0f);
        Point point = new Point();
        Display display = this.windowManager.getDefaultDisplay();
        point.set(display.getWidth() - horizontalPadding, display.getHeight() - horizontalPadding);
        return point;
    }

    private int computeCappedHeight() {
        // Example: at width 1056, a 1080x1920 portrait video scales to 1877 and is capped to 1056,
        // while a 1920x1080 video scales to 594 and stays at 594.
        return Math.min(computeScaledHeight(), this.videoWidth);
    }

    private int computeScaledHeight() {
        // Float division keeps the ratio. A video width of zero gives infinity, which the cast
        // turns into Integer.MAX_VALUE, and zero over zero gives NaN, which the cast turns into 0.
        return (int) ((((float) this.video.getHeight()) / ((float) this.video.getWidth())) * ((float) this.videoWidth));
    }

    private void initFullScreenParams() {
        this.playerOrigin = VideoAnalytics$PlayerOrigin.FEED;
        // The parent story is read without a null check, so the constructor needs an attachment
        // that has a parent story.
        this.trackingCodes = this.attachment.getParentStory().getTrackingCodes();
        this.isSponsored = this.attachment.getParentStory().isSponsored();
        // isSponsored is assigned first because both resolveVideoUri and the channel-player choice
        // read it.
        this.videoUri = resolveVideoUri();
        this.useChannelPlayer = !this.isSponsored && this.experimentController.getConfig(this.pivotExperiment).enabled;
        this.feedStoryInfo = new VideoFeedStoryInfo$Builder(this.trackingCodes).setSponsored(this.isSponsored).build();
        // The playable duration is multiplied by 1000 here and in getVideoPlayerParams, treating
        // it as seconds. The params built here are reused by every later fullscreen launch.
        this.fullScreenParams = new FeedFullScreenParams(this.videoUri, this.video.getPlayableDuration() * 1000, new VideoAnalyticsRequiredInfo$Builder(this.video.getId()).build(), this.feedStoryInfo, new SuggestedVideoInfo$Builder(false).build(), this.coverImageParams, this.video, this.attachment);
        this.fullScreenParams.withPlayerOrigin(this.playerOrigin);
    }

    private Uri resolveVideoUri() {
        Uri videoUri = this.video.getUrl();
        // A direct URL wins; otherwise the video server supplies a proxy URI for the playable URL,
        // and the sponsored flag is passed along with it.
        if (videoUri != null) {
            return videoUri;
        }
        return this.videoServer.getProxyUri(this.video.getPlayableUrlString(), this.video.getId(), this.isSponsored);
    }

    public final VideoPlayerParams getVideoPlayerParams() {
        // Inline playback params use the same URI, id, duration in milliseconds, tracking codes
        // and sponsored flag as the fullscreen params, tagged as a stream source.
        return VideoPlayerParams.newBuilder().setVideoDataSource(VideoDataSource.newBuilder().setStreamSourceType(VideoAnalytics$StreamSourceType.FROM_STREAM).setUri(this.videoUri).build()).setVideoId(this.video.getId()).setVideoDurationMs(this.video.getPlayableDuration() * 1000).setTrackingCodes(this.trackingCodes).setSponsored(this.isSponsored).build();
    }

    public final void setFullscreenLogging(boolean logExitingToPause) {
        // Throws IllegalArgumentException unless attachPlayers has run. Start-event logging on
        // entry is the inverse of the argument, and exit pause logging is always turned off.
        Preconditions.checkArgument(this.fullScreenPlayer != null);
        this.fullScreenPlayer.setLogEnteringStartEvent(!logExitingToPause);
        this.fullScreenPlayer.setLogExitingPauseEvent(false);
    }

    public final void attachPlayers(View view) {
        Context context = view.getContext();
        // The view's context must implement FullScreenVideoPlayerHost, or the cast throws.
        this.fullScreenPlayer = ((FullScreenVideoPlayerHost) context).getFullScreenVideoPlayer();
        // Registers this delegate's listener on the host's player so that exits reach
        // fullscreenListener2.
        this.fullScreenPlayer.setFullScreenListener(this.fullscreenListener);
        this.channelPlayer = ((FullScreenVideoPlayerHost) context).getChannelVideoPlayer();
    }

    public final GraphQLVideo getVideo() {
        return this.video;
    }

    public final int getScreenHeight() {
        return this.screenHeight;
    }

    public final int getCappedHeight() {
        return this.cappedHeight;
    }

    public final void startFullscreen(int resumePositionMs, int launchPositionMs) {
        // Channel mode needs the experiment flag plus one of two things: suggested videos already
        // on the root story, or a follow-up fetch that is running or possible. Otherwise the
        // standard player opens at resumePositionMs.
        if (this.useChannelPlayer && (hasChainingFeedUnit() || isLoadingRelated())) {
            this.channelPlayer.setItems(buildChannelItems());
            // Item 0 is always this attachment, because buildChannelItems adds it first.
            this.channelPlayer.setCurrentItem(0);
            boolean isLoading = isLoadingRelated();
            if (isLoading) {
                // Starting a fresh related fetch resets this video's chaining depth before the
                // depth is handed to the player.
                this.depthLevelMap.resetDepthLevel(this.video.getId());
                fetchRelatedVideos();
            }
            this.channelPlayer.setChannelVideoEventsListener(new VideoAttachmentDelegate$1(this));
            this.channelPlayer.setDepthLevel(this.depthLevelMap.getDepthLevel(this.video.getId()));
            this.channelPlayer.setIsLoading(isLoading);
            this.channelPlayer.show();
            return;
        }
        // Seek time and time spent are set on the same fullScreenParams object each time, so each
        // launch overwrites the previous values.
        this.fullScreenParams.withSeekTime(resumePositionMs).withTimeSpent(launchPositionMs);
        this.fullScreenPlayer.show(this.fullScreenParams);
    }

    void recordChainedPlayback(GraphQLStoryAttachment attachmentToPlay) {
        ArrayNode trackingCodes = attachmentToPlay.getTrackingCodes();
        // A missing parent story counts as not sponsored.
        boolean isSponsoredStory = attachmentToPlay.getParentStory() != null ? attachmentToPlay.getParentStory().isSponsored() : false;
        String videoId = this.video.getId();
        int chainingDepth = this.depthLevelMap.getDepthLevel(videoId);
        // Depth is keyed by this delegate's video id, not by the chained video's id. Example: the
        // first chained play finds depth 0, logs nothing and raises the depth to 1; the next play
        // logs with depth 1.
        if (chainingDepth > 0) {
            this.loggingUtils.logChainedVideoPlay(trackingCodes, attachmentToPlay.getMedia().getId(), VideoAnalytics$VideoChainingSource.CHANNEL.value, 0, chainingDepth, isSponsoredStory);
        }
        this.depthLevelMap.incrementDepthLevel(videoId);
    }

    private void fetchRelatedVideos() {
        // Only one fetch runs at a time, and its callback is given this delegate.
        if (!this.isFetchingRelated) {
            this.isFetchingRelated = true;
            ImmutableList.of(FetchFollowUpFeedUnitParams$FollowUpFeedUnitType.VIDEO_CHAINING);
            this.followUpFetcher.fetch(this.rootStory, GraphQLFollowUpFeedUnitActionType.VIDEO_PLAY, new VideoAttachmentDelegate$FetchRelatedVideosCallback(this, (byte) 0));
        }
    }

    private static GraphQLStory getRootStory(GraphQLStoryAttachment story) {
        GraphQLStory attachmentStory = story.getParentStory();
        // A null parent yields null, which hasChainingFeedUnit and isLoadingRelated treat as
        // having no related videos.
        return attachmentStory != null ? attachmentStory.getRootStory() : attachmentStory;
    }

    private boolean hasChainingFeedUnit() {
        // True only when the root story exists and its follow-up unit is a video chaining unit.
        return (this.rootStory == null || !(this.rootStory.getFollowUpFeedUnit() instanceof GraphQLVideoChainingFeedUnit)) ? false : true;
    }

    private boolean isLoadingRelated() {
        // Reports loading when a fetch is already running, or when the root story supports a
        // follow-up unit and the fetcher says it can fetch one.
        if (this.isFetchingRelated || (this.rootStory != null && this.rootStory.supportsFollowUpFeedUnit() && this.followUpFetcher.canFetch(this.rootStory))) {
            return true;
        }
        return false;
    }

    private ImmutableList<GraphQLStoryAttachment> buildChannelItems() {
        ImmutableList.Builder builder = ImmutableList.builder();
        builder.add(this.attachment);
        if (hasChainingFeedUnit()) {
            GraphQLVideoChainingFeedUnit rootFollowUpFeedUnit = (GraphQLVideoChainingFeedUnit) this.rootStory.getFollowUpFeedUnit();
            // Suggested videos are appended after this attachment only when both the connection
            // and its node list are present; otherwise the channel holds just this video.
            if (!(rootFollowUpFeedUnit.getSuggestedVideos() == null || rootFollowUpFeedUnit.getSuggestedVideos().getNodes() == null)) {
                builder.addAll(rootFollowUpFeedUnit.getSuggestedVideos().getNodes());
            }
        }
        return builder.build();
    }

    public final void logEventTrigger(VideoAnalytics$EventTriggerType eventTriggerType) {
        // Mutates feedStoryInfo, the same object that was passed into the fullscreen params when
        // they were built.
        this.feedStoryInfo.setEventTriggerType(eventTriggerType);
    }
}
