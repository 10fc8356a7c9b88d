/*
 * Turns any attachment whose media has a video into a row built on FullscreenVideoAttachmentView.
 * getBinder makes one VideoAttachmentDelegate for each attachment and passes it to three of the
 * four combined binders, so the cover, the display logging and the play-on-tap binder all read the
 * same delegate. The background styler works from the attachment alone. The row type creates a
 * fresh view for each row, and the static factory wires the same dependencies that the @Inject
 * constructor receives.
 */
package com.facebook.feed.rows.sections.attachments.videos;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.sections.attachments.videos.ui.FullscreenVideoAttachmentView;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * A video that is not played in the feed: its row shows the cover, logs that the video was
 * displayed, and plays the video full screen when tapped.
 */
public class FullscreenVideoAttachmentPartDefinition
    implements SinglePartDefinition<GraphQLStoryAttachment, FullscreenVideoAttachmentView> {
  /**
   * One instance is shared by every definition, and each createView call builds a new view from
   * the parent's context.
   */
  public static final FeedRowType rowType = new FeedRowType() {
    @Override
    public final View createView(ViewGroup parent) {
      return new FullscreenVideoAttachmentView(parent.getContext());
    }
  };

  private final VideoAttachmentDelegateProvider delegateProvider;
  private final FullscreenVideoCoverBinderProvider coverBinderProvider;
  private final PlayFullscreenVideoBinderProvider playBinderProvider;
  private final LogFullscreenVideoDisplayedBinderProvider logDisplayedBinderProvider;
  private final VideoAttachmentBackgroundStyler backgroundStyler;

  @Inject
  public FullscreenVideoAttachmentPartDefinition(VideoAttachmentDelegateProvider delegateProvider,
      FullscreenVideoCoverBinderProvider coverBinderProvider,
      PlayFullscreenVideoBinderProvider playBinderProvider,
      LogFullscreenVideoDisplayedBinderProvider logDisplayedBinderProvider,
      VideoAttachmentBackgroundStyler backgroundStyler) {
    this.delegateProvider = delegateProvider;
    this.coverBinderProvider = coverBinderProvider;
    this.playBinderProvider = playBinderProvider;
    this.logDisplayedBinderProvider = logDisplayedBinderProvider;
    this.backgroundStyler = backgroundStyler;
  }

  /**
   * Builds a new definition on every call instead of caching one. The styler comes from its own
   * getInstance rather than from injector.getInstance.
   */
  public static FullscreenVideoAttachmentPartDefinition getInstance(InjectorLike injector) {
    return new FullscreenVideoAttachmentPartDefinition(
        injector.getInstance(VideoAttachmentDelegateProvider.class),
        injector.getInstance(FullscreenVideoCoverBinderProvider.class),
        injector.getInstance(PlayFullscreenVideoBinderProvider.class),
        injector.getInstance(LogFullscreenVideoDisplayedBinderProvider.class),
        VideoAttachmentBackgroundStyler.getInstance(injector));
  }

  /** Any attachment whose media is a video. */
  @Override
  public final boolean matches(GraphQLStoryAttachment attachment) {
    // getMedia() is called twice, and the first null check guards the second call. An attachment
    // with media but no video, such as a photo, does not match.
    return attachment.getMedia() != null && attachment.getMedia().getVideo() != null;
  }

  @Override
  public final Binder<FullscreenVideoAttachmentView> getBinder(GraphQLStoryAttachment attachment) {
    // A new delegate is made on every getBinder call, before the binders, so that all binders
    // built here share it.
    VideoAttachmentDelegate delegate = delegateProvider.get(attachment);
    return Binders.combine(
        coverBinderProvider.createBinder(delegate),
        logDisplayedBinderProvider.createBinder(attachment, delegate),
        playBinderProvider.createBinder(attachment, delegate),
        backgroundStyler.createBinder(attachment));
  }

  @Override
  public final FeedRowType getRowType() {
    return rowType;
  }
}
