/*
 * Handles the in-feed stream-complete event for a sponsorship bottom row. The public handle
 * discards the event object and passes only the optional bound view to a static helper, which
 * casts the view to the bottom view and calls onVideoComplete on it.
 */
package com.facebook.feed.rows.sections.attachments.videos.calltoaction;

import android.view.View;

import com.facebook.feed.rows.core.binding.BinderAction;
import com.facebook.feed.rows.sections.attachments.videos.calltoaction.ui.SponsorshipVideoAttachmentBottomView;
import com.facebook.feed.rows.sections.attachments.videos.events.VideoStreamCompleteInFeedEvent;
import com.google.common.base.Optional;

/**
 * When the video stream completes, updates the bound bottom view and removes its click listener.
 */
class SponsorshipVideoAttachmentBottomPartDefinition$SponsorshipLabelVideoEventBinder$SponsorshipLabelOnVideoStreamCompleteAction implements BinderAction<VideoStreamCompleteInFeedEvent, View> {
    final SponsorshipVideoAttachmentBottomPartDefinition$SponsorshipLabelVideoEventBinder binder;

    private SponsorshipVideoAttachmentBottomPartDefinition$SponsorshipLabelVideoEventBinder$SponsorshipLabelOnVideoStreamCompleteAction(SponsorshipVideoAttachmentBottomPartDefinition$SponsorshipLabelVideoEventBinder sponsorshipLabelVideoEventBinder) {
        this.binder = sponsorshipLabelVideoEventBinder;
    }

    /**
     * Delegates to the private constructor and ignores the byte argument.
     */
    SponsorshipVideoAttachmentBottomPartDefinition$SponsorshipLabelVideoEventBinder$SponsorshipLabelOnVideoStreamCompleteAction(SponsorshipVideoAttachmentBottomPartDefinition$SponsorshipLabelVideoEventBinder sponsorshipLabelVideoEventBinder, byte unused) {
        this(sponsorshipLabelVideoEventBinder);
    }

    @Override
    public final void handle(VideoStreamCompleteInFeedEvent obj, Optional<View> optional) {
        // Only whether a view is bound matters here; nothing is read from the event itself.
        SponsorshipVideoAttachmentBottomPartDefinition$SponsorshipLabelVideoEventBinder$SponsorshipLabelOnVideoStreamCompleteAction.handle(optional);
    }

    private static void handle(Optional<View> optional) {
        // An absent view means the row is not bound at the moment, so the event has no effect.
        if (optional.isPresent()) {
            // The cast expects the bound view to be a SponsorshipVideoAttachmentBottomView; any
            // other view type would throw ClassCastException.
            SponsorshipVideoAttachmentBottomView sponsorshipVideoAttachmentBottomView = (SponsorshipVideoAttachmentBottomView) optional.get();
            sponsorshipVideoAttachmentBottomView.onVideoComplete();
            // From here on, clicking the bottom view does nothing until a listener is set again.
            sponsorshipVideoAttachmentBottomView.setOnClickListener(null);
        }
    }
}
