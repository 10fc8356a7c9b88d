/*
 * Connects the send button to the fragment's posting method.
 */
package com.facebook.ufiservices.flyout;

import android.view.View;

/**
 * The send button posts what the comment box holds: text, photo or sticker.
 */
class BaseUFIFragment$16 implements View.OnClickListener {
    final BaseUFIFragment fragment;

    BaseUFIFragment$16(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }

    public final void onClick(View view) {
        // Calls postStickerComment, the same method the sticker popup calls after it sets
        // stickerItem.
        this.fragment.postStickerComment();
    }
}
