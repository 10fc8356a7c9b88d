/*
 * Reacts to an exit-fullscreen video event by telling the sponsorship bottom view that fullscreen
 * has ended. The instance handle ignores the event object and forwards only the optional view to a
 * static helper. That helper does nothing when no view is present.
 */
package com.facebook.feed.rows.sections.attachments.videos.calltoaction;

import android.view.View;

import com.facebook.feed.rows.core.binding.BinderAction;
import com.facebook.feed.rows.sections.attachments.videos.calltoaction.ui.SponsorshipVideoAttachmentBottomView;
import com.facebook.feed.rows.sections.attachments.videos.events.ExitFullscreenVideoEvent;
import com.google.common.base.Optional;

class SponsorshipVideoAttachmentBottomPartDefinition$SponsorshipLabelVideoEventBinder$SponsorshipLabelOnVideoExitFullscreenAction implements BinderAction<ExitFullscreenVideoEvent, View> {
    final SponsorshipVideoAttachmentBottomPartDefinition$SponsorshipLabelVideoEventBinder binder;

    private SponsorshipVideoAttachmentBottomPartDefinition$SponsorshipLabelVideoEventBinder$SponsorshipLabelOnVideoExitFullscreenAction(SponsorshipVideoAttachmentBottomPartDefinition$SponsorshipLabelVideoEventBinder sponsorshipLabelVideoEventBinder) {
        this.binder = sponsorshipLabelVideoEventBinder;
    }

    /**
     * Package-private constructor that delegates to the private one; its byte argument is ignored.
     */
    SponsorshipVideoAttachmentBottomPartDefinition$SponsorshipLabelVideoEventBinder$SponsorshipLabelOnVideoExitFullscreenAction(SponsorshipVideoAttachmentBottomPartDefinition$SponsorshipLabelVideoEventBinder sponsorshipLabelVideoEventBinder, byte unused) {
        this(sponsorshipLabelVideoEventBinder);
    }

    @Override
    public final void handle(ExitFullscreenVideoEvent obj, Optional<View> optional) {
        SponsorshipVideoAttachmentBottomPartDefinition$SponsorshipLabelVideoEventBinder$SponsorshipLabelOnVideoExitFullscreenAction.handle(optional);
    }

    private static void handle(Optional<View> optional) {
        // An absent view means there is nothing to update, so the event is dropped. A present view
        // must be a SponsorshipVideoAttachmentBottomView, or the cast throws.
        if (optional.isPresent()) {
            ((SponsorshipVideoAttachmentBottomView) optional.get()).onExitFullscreen();
        }
    }
}
