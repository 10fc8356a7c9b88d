/*
 * An event subscriber that bans the user named in a BanUserEvent, passing the event's comment
 * along to the fragment's banUser.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.content.event.FbEvent;
import com.facebook.ufiservices.event.FlyoutEvents$BanUserEvent;
import com.facebook.ufiservices.event.FlyoutEvents$BanUserEventSubscriber;

/**
 * Bans the author of a comment from where it was posted, as the viewer chose in its action dialog.
 */
class BaseUFIFragment$BanUserEventSubsciber extends FlyoutEvents$BanUserEventSubscriber {
    final BaseUFIFragment fragment;

    private BaseUFIFragment$BanUserEventSubsciber(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }

    /**
     * The byte argument is ignored. This constructor only forwards to the private one, which gives
     * code outside the class a way to create the subscriber.
     */
    BaseUFIFragment$BanUserEventSubsciber(BaseUFIFragment baseUFIFragment, byte ignored) {
        this(baseUFIFragment);
    }

    public final void onEvent(FbEvent fbEvent) {
        FlyoutEvents$BanUserEvent event = (FlyoutEvents$BanUserEvent) fbEvent;
        BaseUFIFragment.banUser(this.fragment, event.userId, event.comment);
    }
}
