/*
 * Binds an attachment according to its style. bindAttachmentContent forwards to bindAttachment,
 * which looks up the controller for the style and hides the view when none exists. Otherwise it
 * shows the view and lets the controller fill the shared view holder. Tap handling is set
 * afterwards: the VIDEO_SHARE_YOUTUBE style gets a listener that calls openYoutubePlayer, and
 * every other style goes through bindAttachmentView. The holder and the controller manager are
 * created once in the constructor and reused on every bind.
 */
package com.facebook.feed.ui.attachments.angora;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.R;
import com.facebook.feed.ui.attachments.StoryAttachmentView;
import com.facebook.feed.ui.attachments.angora.controllers.AngoraAttachmentControllerManager;
import com.facebook.feed.ui.attachments.angora.controllers.BaseAngoraAttachmentController;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.base.Strings;

/**
 * An attachment drawn in the angora style: a large image on top and the body (profile image,
 * title, context line, rating, action button) under it. The controller of the attachment's
 * preferred style fills both; tapping opens the attachment, a YouTube video in the player.
 */
public class AngoraGenericAttachmentView extends StoryAttachmentView {
  protected final AngoraGenericAttachmentView$AngoraAttachmentBodyContainer viewHolder;
  protected final AngoraAttachmentControllerManager controllerManager;

  public AngoraGenericAttachmentView(Context context) {
    super(context);
    setOrientation(VERTICAL);
    setContentView(R.layout.feed_angora_generic_attachment_view);
    // The layout must provide these three ids, the last one as an AngoraAttachmentBottomView, or
    // the cast fails.
    viewHolder = new AngoraGenericAttachmentView$AngoraAttachmentBodyContainer(
        getView(R.id.angora_attachment_large_image),
        getView(R.id.angora_attachment_large_image_play_button),
        (AngoraAttachmentBottomView) getView(R.id.angora_attachment_bottom_view));
    controllerManager = AngoraAttachmentControllerManager.getInstance(getInjector());
  }

  @Override
  protected final void bindAttachmentContent(GraphQLStoryAttachment attachment) {
    bindAttachment(attachment);
  }

  /**
   * Binds the attachment with the controller of its preferred style; a style without a controller
   * leaves the view hidden.
   */
  public void bindAttachment(final GraphQLStoryAttachment attachment) {
    // attachmentStyleUtil and feedUnitRenderer are not declared in this class; they come from
    // StoryAttachmentView.
    GraphQLStoryAttachmentStyle style = attachmentStyleUtil.getStyle(attachment);
    BaseAngoraAttachmentController controller = controllerManager.getController(style);
    if (controller == null) {
      setVisibility(View.GONE);
      return;
    }
    setVisibility(View.VISIBLE);
    // The same holder is passed on every bind, so the controller overwrites the previous
    // attachment's content.
    controller.bind(attachment, viewHolder, feedUnitRenderer);
    if (style == GraphQLStoryAttachmentStyle.VIDEO_SHARE_YOUTUBE) {
      // The listener goes on getRootAttachmentView, which is this view unless a subclass overrides
      // it.
      getRootAttachmentView().setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          openYoutubePlayer(attachment);
        }
      });
    } else {
      bindAttachmentView(attachment);
    }
  }

  /**
   * Opens a YouTube attachment; this view opens its address, views with a player override it.
   */
  protected void openYoutubePlayer(GraphQLStoryAttachment attachment) {
    String url = attachment.getURL();
    // A null or empty address makes the tap do nothing.
    if (!Strings.isNullOrEmpty(url)) {
      feedUnitRenderer.launchIntent(
          getRootAttachmentView(), new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
  }

  @Override
  protected View getRootAttachmentView() {
    // The default tap target for bindAttachment; overriding it moves where the click listener is
    // set.
    return this;
  }
}
