/*
 * Shows a coupon offer in the feed with an image, a title, a subtitle, a header link and a claim
 * button. bindAttachmentContent first checks whether the attachment carries a coupon. If it does
 * not, the view shows plain content with no button. If it does, the view fills its content once
 * for each new attachment object, builds the coupon info link in headerText and wires the header
 * listener. The claimAction field ("claim" or "resend") and the button text follow the viewer's
 * claimed state. The claim and header listeners read claimAction, headerText, coupon, toaster and
 * feedIntentBuilder directly from this view.
 */
package com.facebook.feed.ui.attachments;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.view.tracking.TrackingNodes;
import com.facebook.analytics.view.tracking.TrackingNodes$TrackingNode;
import com.facebook.auth.module.ViewerContextMethodAutoProvider;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.fblinks.FBLinks;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.feed.logging.TrackingCodesLogger;
import com.facebook.feed.prefs.FeedRendererOptions;
import com.facebook.feed.ui.DepthAwareView;
import com.facebook.graphql.model.GraphQLCoupon;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.FbInjector;
import com.facebook.intent.feed.DefaultFeedIntentBuilder;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.facebook.story.StoryImageSizes;
import com.facebook.story.StoryImageSizesMethodAutoProvider;
import com.facebook.ui.toaster.Toaster;
import com.facebook.widget.images.UrlImage;

import javax.inject.Provider;

/**
 * <code>StoryAttachmentViewCoupon</code> renders the coupon that can be claimed. It calls
 * the coupon claim service and on success opens the coupon link.
 */
public class StoryAttachmentViewCoupon extends StoryAttachmentView implements DepthAwareView {
  /**
   * Used as the log tag by the claim result callback.
   */
  static final Class<?> TAG = StoryAttachmentViewCoupon.class;

  /**
   * Set only through setClaimAction, to "claim" or "resend". It is null until a coupon is bound as
   * active or rebound, and showing an inactive coupon leaves it unchanged.
   */
  String claimAction;

  /**
   * The attachment that was last bound. It is compared by reference to tell a rebind of the same
   * object apart from a new attachment.
   */
  private GraphQLStoryAttachment attachment;
  private UrlImage image;
  private TextView title;
  private TextView subtitle;
  private Button getOfferButton;
  private View header;

  private FeedRendererOptions feedRendererOptions;
  private AnalyticsLogger analyticsLogger;
  private ViewerContext viewerContext;
  private Provider<StoryImageSizes> storyImageSizesProvider;
  private TrackingCodesLogger trackingCodesLogger;
  private FbErrorReporter errorReporter;
  Toaster toaster;
  IFeedIntentBuilder feedIntentBuilder;

  /**
   * Taken from the first action link of the bound attachment; the claim callback marks it claimed
   * after success.
   */
  GraphQLCoupon coupon;
  /**
   * The coupon info path formatted with the coupon id. It is opened both by the header listener
   * and after a successful claim.
   */
  String headerText;

  // Lets the claim callback update the button text after a successful claim.
  static void setClaimAction(StoryAttachmentViewCoupon owner, GraphQLCoupon coupon, String claimAction) {
    owner.setClaimAction(coupon, claimAction);
  }

  public StoryAttachmentViewCoupon(Context context) {
    super(context);
    initViews();
  }

  /**
   * Order matters here: the layout must be set before the getView lookups, and
   * storyImageSizesProvider must be assigned before updateImageSize reads it.
   */
  private void initViews() {
    setContentView(R.layout.feed_story_attachment_style_coupon);
    final FbInjector injector = getInjector();
    feedRendererOptions = FeedRendererOptions.getInstance(injector);
    analyticsLogger = DefaultAnalyticsLogger.getInstance(injector);
    viewerContext = ViewerContextMethodAutoProvider.getInstance(injector);
    feedIntentBuilder = DefaultFeedIntentBuilder.getInstance(injector);
    storyImageSizesProvider = StoryImageSizesMethodAutoProvider.createProvider(injector);
    trackingCodesLogger = TrackingCodesLogger.getInstance();
    errorReporter = FbErrorReporterImpl.getInstance(injector);
    toaster = Toaster.getInstance(injector);

    title = (TextView) getView(R.id.story_attachment_coupon_title);
    subtitle = (TextView) getView(R.id.story_attachment_coupon_subtitle);
    getOfferButton = (Button) getView(R.id.story_attachment_coupon_get_offer);
    header = getView(R.id.story_attachment_coupon_header);
    image = (UrlImage) getView(R.id.story_attachment_coupon_image);
    image.setPlaceHolderDrawable(null);
    image.setPlaceholderBackgroundResourceId(R.color.feed_story_photo_placeholder_color);
    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
    updateImageSize();

    // The button listener is set once here, while the header listener is replaced each time a new
    // coupon attachment is bound.
    setClaimListener();

    // Set up tracking
    TrackingNodes.setTrackingNode(this, TrackingNodes$TrackingNode.ATTACHMENT);
    // The image, title, subtitle and header share OFFERS_CLICK, while the button gets
    // OFFERS_CLAIM, so logged tracking paths tell browsing apart from claiming.
    TrackingNodes.setTrackingNode(image, TrackingNodes$TrackingNode.OFFERS_CLICK);
    TrackingNodes.setTrackingNode(title, TrackingNodes$TrackingNode.OFFERS_CLICK);
    TrackingNodes.setTrackingNode(subtitle, TrackingNodes$TrackingNode.OFFERS_CLICK);
    TrackingNodes.setTrackingNode(header, TrackingNodes$TrackingNode.OFFERS_CLICK);
    TrackingNodes.setTrackingNode(getOfferButton, TrackingNodes$TrackingNode.OFFERS_CLAIM);
  }

  private void setClaimListener() {
    StoryAttachmentViewCoupon$ClaimListener listener =
        new StoryAttachmentViewCoupon$ClaimListener(this, analyticsLogger, errorReporter);
    getOfferButton.setOnClickListener(listener);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // The available image width can change with the configuration, so the height is recomputed
    // from it.
    updateImageSize();
  }

  private void updateImageSize() {
    ViewGroup.LayoutParams imageLayoutParams = image.getLayoutParams();
    imageLayoutParams.width = storyImageSizesProvider.get().getImageWidth();

    // keep a fixed width-to-height ratio of 1.917
    imageLayoutParams.height = (int) (imageLayoutParams.width / 1.917f);
    // For a width of 720 px, the height is (int)(720 / 1.917f) = 375 px, because the cast
    // truncates.
    image.setLayoutParams(imageLayoutParams);
  }

  @Override
  protected final void bindAttachmentContent(GraphQLStoryAttachment attachment) {
    // For a non-coupon attachment, the button is hidden and the content is rebound only for a
    // different attachment object. Binding the same object again returns without doing any work.
    if (!isCouponAttachment(attachment)) {
      if (this.attachment != attachment) {
        getOfferButton.setVisibility(GONE);
        this.attachment = attachment;
        bindContent(attachment);
      }
      return;
    }

    getOfferButton.setVisibility(VISIBLE);

    // get(0) is reached only after isCouponAttachment has found a coupon on the first action link.
    coupon = attachment.getActionLinks().get(0).getCoupon();
    // Tracking codes are refreshed on every coupon bind, including rebinds of the same attachment.
    trackingCodesLogger.setTrackingCodes(this, attachment.getParentStory());
    // A rebind of the same attachment only refreshes the action and the button text from the
    // claimed state. It does not touch the content, headerText or header listener.
    if (this.attachment == attachment) {
      if (coupon.getHasViewerClaimedWithOverride()) {
        setClaimAction(coupon, "resend");
      } else {
        setClaimAction(coupon, "claim");
      }
    } else {
      this.attachment = attachment;
      bindContent(this.attachment);
      headerText = StringLocaleUtil.format(FBLinks.couponInfoPath, coupon.getId());
      header.setOnClickListener(
          new StoryAttachmentViewCoupon$ClaimHeaderListener(this, analyticsLogger, errorReporter));

      showCouponState(coupon);
    }
  }

  private void showCouponState(GraphQLCoupon coupon) {
    // A coupon that is not active is shown with expired text in black. The button stays visible,
    // and claimAction keeps its previous value.
    if (coupon.getIsActive()) {
      if (coupon.getHasViewerClaimedWithOverride()) {
        setClaimAction(coupon, "resend");
      } else {
        setClaimAction(coupon, "claim");
      }
    } else { // not active: shown as expired
      getOfferButton.setText(R.string.feed_coupon_expired);
      getOfferButton.setTextColor(getResources().getColor(R.color.black));
    }
  }

  private void bindContent(GraphQLStoryAttachment attachment) {
    // The image is shown only when the media has an image and image loading is enabled in the
    // renderer options; otherwise it is removed from layout.
    if (attachment.getMedia() != null &&
        attachment.getMedia().getImage() != null &&
        feedRendererOptions.shouldLoadImages) {
      image.setVisibility(VISIBLE);
      image.setImageParams(Uri.parse(attachment.getMedia().getImage().getUriString()));
    } else {
      image.setVisibility(GONE);
    }
    title.setText(attachment.getTitle());
    subtitle.setText(attachment.getDescription().getText());
  }

  /**
   * The button text depends on the coupon's claimed state, not on the claimAction argument, so the
   * two agree only when callers pass the action that matches that state.
   */
  private void setClaimAction(GraphQLCoupon coupon, String claimAction) {
    this.claimAction = claimAction;
    if (coupon.getHasViewerClaimedWithOverride()) {
      getOfferButton.setText(R.string.feed_coupon_resend_offer);
    } else {
      getOfferButton.setText(R.string.feed_coupon_get_offer);
    }
  }

  private boolean isCouponAttachment(GraphQLStoryAttachment attachment) {
    // In a page viewer context, an attachment is never treated as a coupon, so it renders as plain
    // content.
    if (viewerContext.isPageContext()) {
      return false;
    }
    if (attachment.getActionLinks() != null && !attachment.getActionLinks().isEmpty()) {
      GraphQLStoryActionLink actionLink = attachment.getActionLinks().get(0);
      if (actionLink != null && actionLink.getCoupon() != null) {
        final GraphQLCoupon couponInstance =
            actionLink.getCoupon();
        // A coupon counts only when it is active, expired or stopped; a coupon in any other state
        // falls back to plain content.
        return couponInstance.getIsActive() || couponInstance.getIsExpired() ||
            couponInstance.getIsStopped();
      }
    }
    return false;
  }

  final String getModuleName() {
    // A null render context and any context other than PAGE both map to the native newsfeed
    // module.
    if (renderContext == null) {
      return AnalyticsTag.MODULE_NATIVE_NEWSFEED.getName();
    } else {
      switch (renderContext) {
      case PAGE:
        return AnalyticsTag.MODULE_PAGE.getName();
      default:
        return AnalyticsTag.MODULE_NATIVE_NEWSFEED.getName();
      }
    }
  }
}
