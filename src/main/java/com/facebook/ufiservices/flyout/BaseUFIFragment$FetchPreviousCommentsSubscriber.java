/*
 * Asks the fragment to fetch earlier comments whenever a fetch-previous-comments event arrives.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.content.event.FbEvent;
import com.facebook.ufiservices.event.FlyoutEvents$FetchPreviousCommentsSubscriber;

class BaseUFIFragment$FetchPreviousCommentsSubscriber extends FlyoutEvents$FetchPreviousCommentsSubscriber {
    final BaseUFIFragment fragment;

    private BaseUFIFragment$FetchPreviousCommentsSubscriber(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }

    // Lets the enclosing fragment create this subscriber despite the private constructor.
    BaseUFIFragment$FetchPreviousCommentsSubscriber(BaseUFIFragment baseUFIFragment, byte ignored) {
        this(baseUFIFragment);
    }

    /**
     * The event is never read, so every event delivered here, whatever its content, triggers one
     * fetchPreviousComments call.
     */
    public final void onEvent(FbEvent fbEvent) {
        this.fragment.fetchPreviousComments();
    }
}
