/*
 * Copies the loading state from each comments loading event into the fragment's isLoadingBlocked
 * flag.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.content.event.FbEvent;
import com.facebook.ufiservices.event.FlyoutEvents$CommentsLoadingEvent;
import com.facebook.ufiservices.event.FlyoutEvents$CommentsLoadingEventSubscriber;

class BaseUFIFragment$CommentsLoadingEventSubscriber extends FlyoutEvents$CommentsLoadingEventSubscriber {
    final BaseUFIFragment fragment;

    private BaseUFIFragment$CommentsLoadingEventSubscriber(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }

    // Lets the enclosing fragment create this subscriber despite the private constructor.
    BaseUFIFragment$CommentsLoadingEventSubscriber(BaseUFIFragment baseUFIFragment, byte ignored) {
        this(baseUFIFragment);
    }

    public final void onEvent(FbEvent fbEvent) {
        // The flag tracks only the latest event: true followed by false leaves it false, and
        // overlapping loads are not counted.
        this.fragment.isLoadingBlocked = ((FlyoutEvents$CommentsLoadingEvent) fbEvent).isLoading;
    }
}
