/*
 * Handles clicks on a coupon view's header. It builds a URL-click analytics event for the owner's
 * coupon link, tags the event with the clicked view's tracking path, logs it with the story's
 * tracking codes and then opens that same link. It reads headerText from the owner, so the owner
 * must set that field before the header can be clicked.
 */
package com.facebook.feed.ui.attachments;

import android.view.View;

import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.view.tracking.TrackingNodes;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.feed.logging.TrackingCodesLogger$OnClickListener;
import com.facebook.graphql.model.FeedTrackable;

/**
 * A {@link TrackingCodesLogger$OnClickListener} which logs the click and opens the coupon link.
 */
class StoryAttachmentViewCoupon$ClaimHeaderListener extends TrackingCodesLogger$OnClickListener {
    /**
     * The coupon view that owns this listener; its builders, context, module name and link are all
     * read from it at click time.
     */
    final StoryAttachmentViewCoupon owner;

    public StoryAttachmentViewCoupon$ClaimHeaderListener(StoryAttachmentViewCoupon owner, AnalyticsLogger analyticsLogger,
        FbErrorReporter errorReporter) {
      super(analyticsLogger, errorReporter);
      this.owner = owner;
    }

    @Override
    public final void onTrackedClick(View view, FeedTrackable trackingCodes) {
      HoneyClientEvent event = owner.commonEventsBuilder.createUrlClickEvent(owner.headerText, owner.getModuleName());
      TrackingNodes.addTrackingPath(event, view);
      logEvent(event, trackingCodes);
      owner.feedIntentBuilder.openUrl(owner.getContext(), owner.headerText);
    }
  }
