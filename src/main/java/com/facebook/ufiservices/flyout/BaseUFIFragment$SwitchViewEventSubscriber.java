/*
 * Switches the flyout to a likers list in the same way as the inline-comment likers handler. The
 * difference is that the feedback id comes from the fragment's own flyout params, not from the
 * event.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.content.event.FbEvent;
import com.facebook.ipc.feed.ProfileListParamType;
import com.facebook.ufiservices.event.FlyoutEvents$SwitchViewEvent;
import com.facebook.ufiservices.event.FlyoutEvents$SwitchViewEventSubscriber;

class BaseUFIFragment$SwitchViewEventSubscriber extends FlyoutEvents$SwitchViewEventSubscriber {
    final BaseUFIFragment fragment;

    private BaseUFIFragment$SwitchViewEventSubscriber(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }

    BaseUFIFragment$SwitchViewEventSubscriber(BaseUFIFragment baseUFIFragment, byte ignored) {
        this(baseUFIFragment);
    }

    public final void onEvent(FbEvent fbEvent) {
        FlyoutEvents$SwitchViewEvent flyoutEvents$SwitchViewEvent = (FlyoutEvents$SwitchViewEvent) fbEvent;
        // The guard checks the fragment's loaded feedback, not the event's payload, so events that
        // arrive before feedback has loaded are ignored.
        if (flyoutEvents$SwitchViewEvent != null && this.fragment.feedback != null) {
            UFIProfileListFragment uFIProfileListFragment = new UFIProfileListFragment();
            // Every accepted event opens the same list, built from flyoutParams.feedbackId,
            // whatever the event holds.
            uFIProfileListFragment.setArguments(new UFIParamsBuilder().setFeedbackId(this.fragment.flyoutParams.feedbackId).setProfileListParamType(ProfileListParamType.LIKERS_FOR_FEEDBACK_ID).build());
            this.fragment.containerFragment.setContentFragment(uFIProfileListFragment);
            if (this.fragment.isKeyboardVisible()) {
                this.fragment.hideKeyboard();
            }
        }
    }
}
