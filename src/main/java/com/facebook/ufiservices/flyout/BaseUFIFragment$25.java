/*
 * A cover listener that closes the fragment's sticker popup as soon as the custom keyboard layout
 * reports being covered.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.common.ui.keyboard.CustomKeyboardLayout$OnCoverListener;

/**
 * When the soft keyboard covers the custom keyboard area, the sticker popup in it is no longer
 * open.
 */
class BaseUFIFragment$25 implements CustomKeyboardLayout$OnCoverListener {
    final BaseUFIFragment fragment;

    BaseUFIFragment$25(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }

    public final void onKeyboardCovered() {
        // The close goes through the fragment's static helper, and the listener makes no
        // visibility check of its own.
        BaseUFIFragment.closeStickerPopup(this.fragment);
    }
}
