/*
 * Renders one item of a horizontally scrolling multi-share attachment. bindItem picks the end-item
 * path for the LAST scroll position and the common-item path otherwise; each path sets the shared
 * photo, title, description and see-more views, then binds one click event to both the image
 * container and the footer. Dependencies are injected in the constructor, so they exist before any
 * bind call. The attached flag follows window attach and detach for the RecyclableView contract.
 */
package com.facebook.feed.ui.attachments;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.analytics.CommonEventsBuilder;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.feed.renderer.DefaultFeedUnitRenderer;
import com.facebook.feed.renderer.IFeedUnitRenderer;
import com.facebook.feed.ui.HScrollFeedItem$Position;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.FbInjector;
import com.facebook.widget.CustomLinearLayout;
import com.facebook.widget.RecyclableView;
import com.facebook.widget.images.AspectRatioAwareUrlImage;

import javax.inject.Inject;

/**
 * Class for each item in a Multi share story attachment
 */
public class StorySubAttachmentViewMultiShare extends CustomLinearLayout
  implements RecyclableView {

  /**
   * These are static and created lazily, so every item shares one params instance per kind, sized
   * from the first view's resources. Changing one shared instance affects all items.
   */
  private static RelativeLayout.LayoutParams commonItemImageParams;
  /**
   * Built on first use by getEndItemImageLayoutParams and then shared by every item, like the
   * common params above.
   */
  private static RelativeLayout.LayoutParams endItemImageParams;

  // Views
  private final View imageContainerView;
  private final View footerView;
  private final AspectRatioAwareUrlImage photoView;
  private final TextView seeMoreTextView;
  private final TextView titleView;
  private final TextView descriptionView;

  /**
   * Both dependencies are set once by setDependencies during construction and stay null until
   * injectView runs.
   */
  private IFeedUnitRenderer feedUnitRenderer;
  private CommonEventsBuilder eventsBuilder;
  /**
   * True only between onAttachedToWindow and onDetachedFromWindow; read back through
   * hasBeenAttached.
   */
  private boolean attached;

  public StorySubAttachmentViewMultiShare(Context context) {
    this(context, (byte) 0);
  }

  private StorySubAttachmentViewMultiShare(Context context, byte ignored) {
    super(context, null);
    setContentView(R.layout.feed_story_multi_share_subattachment_contents);
    // Injection runs after the layout is inflated and before any bind, since both bind paths call
    // feedUnitRenderer and eventsBuilder.
    injectView(this);

    // The child views are looked up once per instance, so a recycled view reuses them and each
    // bind must reset every visibility it relies on.
    imageContainerView = getView(R.id.multi_share_item_image_container);
    footerView = getView(R.id.multi_share_item_footer);
    photoView = (AspectRatioAwareUrlImage) getView(R.id.multi_share_item_photo);
    seeMoreTextView = (TextView) getView(R.id.multi_share_see_more_text);
    titleView = (TextView) getView(R.id.multi_share_item_title);
    descriptionView = (TextView) getView(R.id.multi_share_item_description);
  }

  @Inject
  private void setDependencies(
      IFeedUnitRenderer feedUnitRenderer,
      CommonEventsBuilder eventsBuilder) {
    this.feedUnitRenderer = feedUnitRenderer;
    this.eventsBuilder = eventsBuilder;
  }

  /**
   * The position argument is only used for common items, because the end item always logs click
   * position 0.
   */
  public final void bindItem(
      GraphQLStoryAttachment attachment,
      int position,
      HScrollFeedItem$Position scrollingPosition) {
    // Only the LAST scrolling position renders as the "see more" end item. Every other position is
    // a normal item.
    if (HScrollFeedItem$Position.LAST == scrollingPosition) {
      bindEndItem(attachment);
    } else {
      bindCommonItem(attachment, position);
    }
  }

  private void bindCommonItem(GraphQLStoryAttachment attachment, int position) {
    // Photo
    photoView.setLayoutParams(getCommonItemImageLayoutParams());
    // Both paths force a 1:1 ratio, which matches the square params from either getter.
    photoView.setAspectRatio(1.0f);
    photoView.setImageParams(Uri.parse(attachment.getMediaURL()));
    photoView.setContentDescription(attachment.getTitleOrEmpty());
    // The background is cleared here because a recycled view may still carry the end item's
    // background.
    photoView.setBackgroundResource(0);

    // Text
    seeMoreTextView.setVisibility(View.GONE);
    titleView.setVisibility(View.VISIBLE);
    titleView.setText(attachment.getTitleOrEmpty());
    descriptionView.setVisibility(View.VISIBLE);
    // An attachment with no description shows an empty description.
    descriptionView.setText(
        attachment.getDescription() == null ? "" : attachment.getDescription().getText());

    // Click positions are reported 1-based, for example item 0 logs 1. The end item logs 0,
    // meaning it has no position.
    HoneyClientEvent clickEvent = buildClickEvent(attachment, position + 1);
    // The same URL and event go to both the image container and the footer, so a tap on either
    // opens the attachment and logs an identical click.
    feedUnitRenderer.bindUrlClickHandler(imageContainerView, attachment.getURL(), clickEvent);
    feedUnitRenderer.bindUrlClickHandler(footerView, attachment.getURL(), clickEvent);
  }

  private void bindEndItem(GraphQLStoryAttachment attachment) {
    // Photo
    photoView.setLayoutParams(getEndItemImageLayoutParams());
    photoView.setAspectRatio(1.0f);
    photoView.setImageParams(Uri.parse(attachment.getMediaURL()));
    photoView.setContentDescription(attachment.getTitleOrEmpty());
    photoView.setBackgroundResource(R.drawable.feed_attachment_background);

    // Text
    seeMoreTextView.setVisibility(View.VISIBLE);
    // The title is made visible again on each path, so a reused view never keeps an earlier
    // visibility.
    titleView.setVisibility(View.VISIBLE);
    // The end item shows the source text as its title and hides the description.
    titleView.setText(attachment.getSource().getText());
    descriptionView.setVisibility(View.GONE);

    HoneyClientEvent clickEvent = buildClickEvent(attachment, 0);
    feedUnitRenderer.bindUrlClickHandler(imageContainerView, attachment.getURL(), clickEvent);
    feedUnitRenderer.bindUrlClickHandler(footerView, attachment.getURL(), clickEvent);
  }

  /**
   * Call this with {@code clickPosition} 0 if there is no position.
   */
  private HoneyClientEvent buildClickEvent(GraphQLStoryAttachment attachment, int clickPosition) {
    // Sponsorship and tracking codes are read from the parent story, so the attachment must have
    // one or this call fails.
    return eventsBuilder.createClickEvent(
        attachment.getURL(),
        attachment.getParentStory().isSponsored(),
        attachment.getParentStory().getTrackingCodes(),
        AnalyticsTag.MODULE_NATIVE_NEWSFEED,
        clickPosition);
  }

  RelativeLayout.LayoutParams getEndItemImageLayoutParams() {
    // Width and height both come from one dimension, so the image is square; a 120 px dimension
    // gives 120 by 120.
    if (endItemImageParams == null) {
      int end = getResources().getDimensionPixelSize(
          R.dimen.multi_share_attachment_end_item_image_size);
      endItemImageParams = new RelativeLayout.LayoutParams(end, end);
    }
    return endItemImageParams;
  }

  RelativeLayout.LayoutParams getCommonItemImageLayoutParams() {
    // Same lazy pattern as the end params, using the common item size dimension instead.
    if (commonItemImageParams == null) {
      int end = getResources().getDimensionPixelSize(
          R.dimen.multi_share_attachment_item_image_size);
      commonItemImageParams = new RelativeLayout.LayoutParams(end, end);
    }
    return commonItemImageParams;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The attach and detach callbacks keep the RecyclableView flag in step with the window state.
    setHasBeenAttached(true);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    setHasBeenAttached(false);
  }

  @Override
  public void setHasBeenAttached(boolean attached) {
    this.attached = attached;
  }

  @Override
  public final boolean hasBeenAttached() {
    return attached;
  }

  private static <T extends View> void injectView(T instance) {
    Context context = instance.getContext();
    injectMembers(instance, context);
  }

  /**
   * The renderer comes from the context's injector, while the events builder comes from a
   * getInstance that takes no injector.
   */
  private static void injectMembers(Object serviceTarget, Context context) {
    FbInjector injector = FbInjector.get(context);

    ((StorySubAttachmentViewMultiShare) serviceTarget).setDependencies(
        (IFeedUnitRenderer) DefaultFeedUnitRenderer.getInstance(injector),
        CommonEventsBuilder.getInstance());
  }
}
