package com.facebook.ufiservices.flyout;

/**
 * Marks the sticker comment tip as seen off the UI thread, since it writes to preferences.
 */
class BaseUFIFragment$22 implements Runnable {
    final BaseUFIFragment fragment;

    BaseUFIFragment$22(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }

    public final void run() {
        this.fragment.tipSeenTracker.markAsSeen();
    }
}
