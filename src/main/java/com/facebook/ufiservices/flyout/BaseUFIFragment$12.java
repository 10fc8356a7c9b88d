/*
 * A Runnable that holds the fragment. Running it calls stopLikeSentenceRenderMarker on the
 * fragment's ufiPerfUtil and does nothing else.
 */
package com.facebook.ufiservices.flyout;

/**
 * Runs once the comments list has drawn the like sentence, ending its render marker.
 */
class BaseUFIFragment$12 implements Runnable {
    final BaseUFIFragment fragment;

    BaseUFIFragment$12(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }

    public final void run() {
        this.fragment.ufiPerfUtil.stopLikeSentenceRenderMarker();
    }
}
