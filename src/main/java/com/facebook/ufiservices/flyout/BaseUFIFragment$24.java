/*
 * A focus listener on the comment box that hides the sticker popup when the box gains focus.
 */
package com.facebook.ufiservices.flyout;

import android.view.View;

/**
 * Typing into the comment box closes an open sticker popup, which shares the keyboard's space.
 */
class BaseUFIFragment$24 implements View.OnFocusChangeListener {
    final BaseUFIFragment fragment;

    BaseUFIFragment$24(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }

    public final void onFocusChange(View view, boolean hasFocus) {
        // Losing focus does nothing, and the hide is skipped when no popup is showing, so repeated
        // focus changes do no extra work.
        if (hasFocus && this.fragment.isStickerPopupVisible()) {
            this.fragment.hideStickerPopup();
        }
    }
}
