/*
 * Handles the result of the claim request made by the coupon claim listener. On success it logs a
 * claim event, but only for the claim action, then marks the coupon claimed, opens the coupon link
 * and switches the owner to the resend action. On a service failure it logs the error and shows a
 * toast that matches the current action. The owner's claimAction is read when the result arrives,
 * not when the click happened.
 */
package com.facebook.feed.ui.attachments;

import android.view.View;

import com.facebook.R;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.view.tracking.TrackingNodes;
import com.facebook.debug.log.BLog;
import com.facebook.fbservice.ops.OperationResultFutureCallback;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.model.FeedTrackable;
import com.facebook.ui.toaster.ToastBuilder;

/**
 * Handles the result of the coupon claim operation.
 */
class StoryAttachmentViewCoupon$ClaimListener$1 extends OperationResultFutureCallback {
    /**
     * The clicked view and tracking codes are captured at click time so the success event can be
     * logged with the right path.
     */
    final StoryAttachmentViewCoupon$ClaimListener listener;
    final View view;
    final FeedTrackable trackingCodes;

    StoryAttachmentViewCoupon$ClaimListener$1(StoryAttachmentViewCoupon$ClaimListener listener, View view,
            FeedTrackable trackingCodes) {
    	super();
    	this.listener = listener;
    	this.view = view;
    	this.trackingCodes = trackingCodes;
    }

    public final void onSuccessfulResult(Object result) {
      handleClaimSuccess();
    }

    public final void onServiceException(ServiceException e) {
      // The log message names the current action, for example "claim coupon failed".
      BLog.d(StoryAttachmentViewCoupon.TAG, e, "%s coupon failed", listener.owner.claimAction);
      if (listener.owner.claimAction == "claim") {
        listener.owner.toaster.show(new ToastBuilder(R.string.feed_coupon_claim_failed));
      } else if (listener.owner.claimAction == "resend") {
        listener.owner.toaster.show(new ToastBuilder(R.string.feed_coupon_resend_failed));
      }
    }

    private void handleClaimSuccess() {
      // Only a first claim is logged as claim_offer; a successful resend opens the link without
      // logging anything.
      if ("claim".equals(listener.owner.claimAction)) {
        HoneyClientEvent event =
            new HoneyClientEvent("tap_coupon_attachment")
                .addParameter("event_type", "claim_offer")
                .setModule(listener.owner.getModuleName());

        TrackingNodes.addTrackingPath(event, view);
        listener.logEvent(event, trackingCodes);
      }

      // The coupon is updated before setClaimAction runs, because setClaimAction picks the button
      // text from the coupon's claimed state.
      listener.owner.coupon.markClaimedByViewer();
      listener.owner.feedIntentBuilder.openUrl(listener.owner.getContext(), listener.owner.headerText);

      StoryAttachmentViewCoupon.setClaimAction(listener.owner, listener.owner.coupon, "resend");
    }
  }
