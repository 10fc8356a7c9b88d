/*
 * Holds the playback state for one video attachment and binds it onto each
 * InlineVideoAttachmentView. attachContext must run first: it fetches the delegate and video,
 * builds the listeners and metadata, and subscribes to scroll and exit-fullscreen events. bind
 * wires the view and prepares the player, and unbind saves the play position and stops playback.
 * The scroll, exit-fullscreen, click and replay handlers coordinate through isInFullscreen,
 * resumeOnFeed and the video's seek position and autoplay flag.
 */
package com.facebook.feed.rows.sections.attachments.videos;

import android.view.View;

import com.facebook.R;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.core.events.ScrollEvent;
import com.facebook.feed.rows.sections.attachments.videos.events.ExitFullscreenVideoEvent;
import com.facebook.feed.rows.sections.attachments.videos.ui.InlineVideoAttachmentView;
import com.facebook.feed.ui.attachments.FullScreenVideoPlayerHost;
import com.facebook.feed.util.CallToActionUtil;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.video.analytics.VideoAnalytics;
import com.facebook.video.analytics.VideoDisplayedInfo;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.facebook.video.analytics.VideoFeedStoryInfo$Builder;
import com.facebook.video.engine.VideoPlayerListener;
import com.facebook.video.engine.VideoPlayerParams;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;
import com.facebook.video.analytics.VideoAnalytics$PlayerOrigin;

class InlineVideoAttachmentPartDefinition$InlineVideoBinder extends BaseBinder {
    final InlineVideoAttachmentPartDefinition definition;
    final GraphQLStoryAttachment attachment;
    /**
     * Fetched per attachment in attachContext; bindView and the handlers use it without null
     * checks.
     */
    VideoAttachmentDelegate delegate;
    GraphQLVideo video;
    private boolean alwaysPlayUnmuted;
    VideoPlayerParams playerParams;
    private View.OnClickListener videoClickListener;
    /**
     * Passed to the view before each inline play; reportTrigger updates its trigger type.
     */
    VideoFeedStoryInfo feedStoryInfo;

    // Set when the video is handed to the fullscreen player, cleared when it comes back.
    boolean isInFullscreen;
    /**
     * True while the inline view is playing something this binder started, by autoplay or after
     * fullscreen. The scroll handler uses it to pause, and the click handler uses it to take the
     * live play time.
     */
    boolean resumeOnFeed;
    VideoDisplayedInfo displayedInfo;
    private GraphQLStoryAttachmentStyle attachmentStyle;
    private VideoPlayerListener videoListener;

    /**
     * Created only when the attachment has a visible call-to-action link, and it gates whether the
     * endscreen is bound.
     */
    private InlineVideoAttachmentPartDefinition$InlineVideoBinder$EndscreenReplayVideoOnClickListener replayListener;
    private GraphQLStoryActionLink callToActionLink;
    private String endscreenIconUri;

    /**
     * Lets the separate scroll handler class reach the private reportTrigger.
     */
    static void reportTriggerFor(InlineVideoAttachmentPartDefinition$InlineVideoBinder binder,
        VideoAnalytics$EventTriggerType type) {
      binder.reportTrigger(type);
    }

    public InlineVideoAttachmentPartDefinition$InlineVideoBinder(InlineVideoAttachmentPartDefinition definition,
        GraphQLStoryAttachment storyAttachment) {
      this.definition = definition;
      attachment = storyAttachment;
    }

    @Override
    public final void bind(View view) {
      bindView((InlineVideoAttachmentView) view);
    }

    @Override
    public final void unbind(View view) {
      unbindView((InlineVideoAttachmentView) view);
    }

    @Override
    public final void attachContext(BinderContext binderContext) {
      // Everything built here is per attachment and reused across every bind and unbind of a view.
      delegate = definition.delegateProvider.get(attachment);
      delegate.setFullscreenListener(new InlineVideoAttachmentPartDefinition$InlineVideoBinder$FullscreenListener(this));
      video = delegate.getVideo();
      alwaysPlayUnmuted = definition.alwaysPlayUnmutedProvider.get();
      playerParams = delegate.getVideoPlayerParams();
      videoListener = new InlineVideoAttachmentPartDefinition$InlineVideoBinder$OnVideoEventListener(this);
      feedStoryInfo = new VideoFeedStoryInfo$Builder(playerParams.jsonParams)
          .setLooping(playerParams.looping)
          .build();
      videoClickListener = new InlineVideoAttachmentPartDefinition$InlineVideoBinder$VideoPlayerOnClickListener(this);
      displayedInfo = new VideoDisplayedInfo();
      attachmentStyle = definition.attachmentStyleUtil.getStyle(attachment);

      // Scroll events are subscribed with the null key, so every scroll reaches this binder.
      binderContext.subscribe(ScrollEvent.class, ScrollEvent.NULL_KEY,
          new InlineVideoAttachmentPartDefinition$InlineVideoBinder$ScrollAction(this));
      // Exit-fullscreen events are keyed by this attachment, so only this attachment's fullscreen
      // exit reaches this handler.
      binderContext.subscribe(ExitFullscreenVideoEvent.class,
          ExitFullscreenVideoEvent.createKey(attachment), new InlineVideoAttachmentPartDefinition$InlineVideoBinder$ExitFullscreenAction(this));

      callToActionLink = attachment.getActionLink(
          new GraphQLObjectType$ObjectType[]{GraphQLObjectType$ObjectType.LinkOpenActionLink});
      if (CallToActionUtil.isActionLinkVisible(callToActionLink)) {
        replayListener = new InlineVideoAttachmentPartDefinition$InlineVideoBinder$EndscreenReplayVideoOnClickListener(this);
        // The endscreen icon URI stays null when the link has no endscreen icon.
        endscreenIconUri = callToActionLink.getLinkVideoEndscreenIcon() != null
            ? callToActionLink.getLinkVideoEndscreenIcon().getUriString() : null;
      }
    }

    private void bindView(InlineVideoAttachmentView view) {
      // The view's context must implement FullScreenVideoPlayerHost, or the cast throws. Reading
      // the host state lets a recycled view start with the correct fullscreen flag.
      isInFullscreen = ((FullScreenVideoPlayerHost) view.getContext()).isVideoInFullscreen();
      view.setOnClickListener(videoClickListener);
      delegate.setupAttachmentView(view);
      view.setupPlayer(VideoAnalytics$PlayerOrigin.FEED, alwaysPlayUnmuted, playerParams);
      applyBackground(view);
      // Resetting displayed to false lets the next scroll that finds the view on screen log it as
      // displayed again.
      displayedInfo.setDisplayed(false);
      view.setVideoListener(videoListener);
      view.prepareVideo();
      bindCallToActionEndscreen(view);
    }

    private void unbindView(InlineVideoAttachmentView view) {
      // The seek position is saved only for a playing view, so a paused view keeps its previous
      // saved position.
      if (view.isPlaying()) {
        video.setSeekPosition(view.getCurrentPlayTime());
      }
      view.stopPlayback();
      // The view is being released, so the scroll handler must not try to pause it later.
      resumeOnFeed = false;
      view.clearVideo();
    }

    final boolean isAutoplayStyle() {
      return attachmentStyle == GraphQLStoryAttachmentStyle.VIDEO_AUTOPLAY;
    }

    /**
     * A clickable link URL takes precedence over a sponsorship image, and the plain grid shadow is
     * the fallback.
     */
    private void applyBackground(InlineVideoAttachmentView view) {
      if (CallToActionUtil.hasClickableLinkUrl(attachment)) {
        view.setVideoBackgroundResource(R.drawable.feed_photo_grid_shadow_no_bottom);
      } else if (CallToActionUtil.hasSponsorshipImage(attachment)) {
        view.setVideoBackgroundResource(
            R.drawable.feed_video_grid_shadow_only_side);
      } else {
        view.setVideoBackgroundResource(R.drawable.feed_photo_grid_shadow);
      }
    }

    private void bindCallToActionEndscreen(InlineVideoAttachmentView view) {
      // replayListener is non-null only when attachContext found a visible action link, so
      // callToActionLink is non-null here.
      if (replayListener != null) {
        view.setCallToActionEndscreenContent(
            callToActionLink.getTitle(),
            callToActionLink.getLinkDisplay(),
            endscreenIconUri);
        view.getCallToActionEndscreen().setVideoReplayListener(replayListener);
        view.setupCallToActionEndscreenBackground(
            CallToActionUtil.hasSponsorshipImage(attachment));
      }
    }

    private void reportTrigger(VideoAnalytics$EventTriggerType reason) {
      feedStoryInfo.setEventTriggerType(reason);
      delegate.logEventTrigger(reason);
    }

}
