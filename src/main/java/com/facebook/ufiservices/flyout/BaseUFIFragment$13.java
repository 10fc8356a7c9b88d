/*
 * A LiveComments$Listener that only stores the fragment it belongs to. It overrides no methods
 * here.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.ufiservices.live.LiveComments$Listener;

/**
 * The flyout's subscription to the live comments of its feedback, kept by LiveComments under the
 * flyout's key until it unsubscribes.
 */
class BaseUFIFragment$13 implements LiveComments$Listener {
    /**
     * Set once in the constructor and never changed.
     */
    final BaseUFIFragment fragment;

    BaseUFIFragment$13(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }
}
