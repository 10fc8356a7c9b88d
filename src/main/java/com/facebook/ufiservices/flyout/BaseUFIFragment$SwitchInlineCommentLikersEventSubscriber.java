/*
 * Handles a request to show who liked an inline comment. It builds a profile-list fragment listing
 * likers for the feedback id carried by the event, puts it in the container in place of the
 * current content, and closes the soft keyboard if it is open.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.content.event.FbEvent;
import com.facebook.ipc.feed.ProfileListParamType;
import com.facebook.ufiservices.event.FlyoutEvents$SwitchInlineCommentLikersEvent;
import com.facebook.ufiservices.event.FlyoutEvents$SwitchInlineCommentLikersEventSubscriber;

class BaseUFIFragment$SwitchInlineCommentLikersEventSubscriber extends FlyoutEvents$SwitchInlineCommentLikersEventSubscriber {
    final BaseUFIFragment fragment;

    private BaseUFIFragment$SwitchInlineCommentLikersEventSubscriber(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }

    BaseUFIFragment$SwitchInlineCommentLikersEventSubscriber(BaseUFIFragment baseUFIFragment, byte ignored) {
        this(baseUFIFragment);
    }

    public final void onEvent(FbEvent fbEvent) {
        FlyoutEvents$SwitchInlineCommentLikersEvent flyoutEvents$SwitchInlineCommentLikersEvent = (FlyoutEvents$SwitchInlineCommentLikersEvent) fbEvent;
        // Events without a feedback id are dropped, since the likers list is keyed on that id.
        if (flyoutEvents$SwitchInlineCommentLikersEvent != null && flyoutEvents$SwitchInlineCommentLikersEvent.feedbackId != null) {
            UFIProfileListFragment uFIProfileListFragment = new UFIProfileListFragment();
            // The id comes from the event, not from the fragment's own params, so the list shows
            // likers of the comment that raised it.
            uFIProfileListFragment.setArguments(new UFIParamsBuilder().setFeedbackId(flyoutEvents$SwitchInlineCommentLikersEvent.feedbackId).setProfileListParamType(ProfileListParamType.LIKERS_FOR_FEEDBACK_ID).build());
            this.fragment.containerFragment.setContentFragment(uFIProfileListFragment);
            // The keyboard is closed after the content switch so it is not left over the new
            // likers list.
            if (this.fragment.isKeyboardVisible()) {
                this.fragment.hideKeyboard();
            }
        }
    }
}
