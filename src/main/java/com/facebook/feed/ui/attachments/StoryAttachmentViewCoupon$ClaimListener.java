/*
 * Handles taps on the coupon's offer button by starting a "feed_claim_coupon" service operation
 * and attaching a callback that handles its result. The request carries the coupon id and the
 * owner view's current claim action. When the coupon has a URL, the tap also logs a URL click
 * event and a "coupon_button_clicked" event, each tagged with the tapped view's tracking path. The
 * coupon, claim action and module name are read from the owner on each tap, so every tap uses
 * whatever the latest bind set.
 */
package com.facebook.feed.ui.attachments;

import android.os.Bundle;
import android.view.View;

import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.view.tracking.TrackingNodes;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.feed.logging.TrackingCodesLogger$OnClickListener;
import com.facebook.feed.protocol.coupons.ClaimCouponParams;
import com.facebook.graphql.model.FeedTrackable;
import com.google.common.util.concurrent.ListenableFuture;
import com.facebook.fbservice.ops.BlueServiceOperationFactory$OperationFuture;

/**
 * A {@link TrackingCodesLogger$OnClickListener} which claims a coupon and logs an analytics
 * event.
 */
class StoryAttachmentViewCoupon$ClaimListener extends TrackingCodesLogger$OnClickListener {
    /**
     * The owning view supplies the coupon, claim action, injector and module name.
     */
    final StoryAttachmentViewCoupon owner;

    public StoryAttachmentViewCoupon$ClaimListener(StoryAttachmentViewCoupon owner, AnalyticsLogger analyticsLogger,
        FbErrorReporter errorReporter) {
      super(analyticsLogger, errorReporter);
      this.owner = owner;
    }

    @Override
    public final void onTrackedClick(final View view, final FeedTrackable trackingCodes) {
      Bundle bundle = new Bundle();
      // The action string is passed in at tap time, so a later setClaimAction does not change an
      // operation that has already started.
      bundle.putParcelable("claimCouponParams",
          new ClaimCouponParams(owner.coupon.getId(), owner.claimAction));
      BlueServiceOperationFactory$OperationFuture operationFuture = DefaultBlueServiceOperationFactory
          .getInstance(owner.getInjector())
          .newOperation("feed_claim_coupon", bundle)
          .start();

      // The result callback gets the view and tracking codes so a successful claim can log its own
      // event under the same tracking path.
      DefaultAndroidThreadUtil
        .getInstance(owner.getInjector()).addCallback((ListenableFuture) operationFuture, new StoryAttachmentViewCoupon$ClaimListener$1(this, view, trackingCodes));

      // Click events are logged only when the coupon has a URL. The claim is started either way.
      if (owner.coupon.getUrlString() != null) {
        // TODO: this could maybe be simplified to one click event parameterized by event_type?
        HoneyClientEvent urlEvent = owner.commonEventsBuilder
            .createUrlClickEvent(owner.coupon.getUrlString(), owner.getModuleName());
        TrackingNodes.addTrackingPath(urlEvent, view);
        logEvent(urlEvent, trackingCodes);

        // One tap logs two events, and both use the same tracking codes and path.
        HoneyClientEvent couponButtonEvent =
            new HoneyClientEvent("coupon_button_clicked")
                .setModule(owner.getModuleName());

        TrackingNodes.addTrackingPath(couponButtonEvent, view);
        logEvent(couponButtonEvent, trackingCodes);
      }
    }
  }
