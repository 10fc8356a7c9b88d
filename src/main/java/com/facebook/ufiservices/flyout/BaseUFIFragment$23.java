/*
 * A dismiss listener for the sticker tip popover that records the tip as seen through the
 * fragment's tracker.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.fbui.popover.PopoverWindow;
import com.facebook.fbui.popover.PopoverWindow$OnDismissListener;

/**
 * The sticker comment tip counts as seen once the viewer dismisses it.
 */
class BaseUFIFragment$23 implements PopoverWindow$OnDismissListener {
    final BaseUFIFragment fragment;

    BaseUFIFragment$23(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }

    public final boolean onDismiss(PopoverWindow popoverWindow) {
        // This is marked on every dismissal, however the tip was closed.
        this.fragment.tipSeenTracker.markAsSeen();
        // The same false is returned for every dismissal.
        return false;
    }
}
