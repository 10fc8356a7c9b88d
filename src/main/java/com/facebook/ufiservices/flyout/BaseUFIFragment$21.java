/*
 * A Runnable that moves the fragment's comment list to its last comment position.
 */
package com.facebook.ufiservices.flyout;

/**
 * Scrolls the comments list to the comment just added, once the list has taken in the change.
 */
class BaseUFIFragment$21 implements Runnable {
    final BaseUFIFragment fragment;

    BaseUFIFragment$21(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }

    public final void run() {
        // This can run after the fragment is destroyed or before its list exists, so both are
        // checked first.
        if (!this.fragment.isDestroyed && this.fragment.commentsList != null) {
            this.fragment.commentsList.setSelection(this.fragment.getLastCommentPosition());
        }
    }
}
