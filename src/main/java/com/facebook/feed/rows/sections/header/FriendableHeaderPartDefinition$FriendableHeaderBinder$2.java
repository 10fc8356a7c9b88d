/*
 * Subscribed by the friendable header binder for a profile's status changes, it forwards the new
 * status to the binder's updateStatus.
 */
package com.facebook.feed.rows.sections.header;

import com.facebook.feed.rows.core.binding.BinderAction;
import com.facebook.feed.rows.events.FriendingStatusChanged;
import com.facebook.feed.rows.sections.header.ui.FriendableHeaderView;
import com.google.common.base.Optional;

/**
 * Applies a friendship status change to the bound view. Nothing is done when the view is absent.
 */
class FriendableHeaderPartDefinition$FriendableHeaderBinder$2 implements BinderAction<FriendingStatusChanged, FriendableHeaderView> {
    final FriendableHeaderPartDefinition$FriendableHeaderBinder binder;

    FriendableHeaderPartDefinition$FriendableHeaderBinder$2(FriendableHeaderPartDefinition$FriendableHeaderBinder friendableHeaderBinder) {
        this.binder = friendableHeaderBinder;
    }

    @Override
    public final void handle(FriendingStatusChanged obj, Optional<FriendableHeaderView> optional) {
        FriendingStatusChanged friendingStatusChanged = obj;
        // An absent view means the row is not bound; the next bind reads the status again from the
        // cache.
        if (optional.isPresent()) {
            // The event's status is displayed, but updateStatus decides button enablement from the
            // cache or clicked status.
            this.binder.updateStatus(optional.get(), friendingStatusChanged.friendshipStatus);
        }
    }
}
