/*
 * A listener on the mentions text box that offers the sticker tip each time the soft keyboard
 * becomes visible.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.tagging.ui.MentionsAutoCompleteTextView$OnSoftKeyboardVisibleListener;

/**
 * Once the soft keyboard shows, the sticker comment tip points at the send button, where stickers
 * can be posted.
 */
class BaseUFIFragment$26 implements MentionsAutoCompleteTextView$OnSoftKeyboardVisibleListener {
    final BaseUFIFragment fragment;

    BaseUFIFragment$26(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }

    public final void onSoftKeyboardVisible() {
        // The tip is shown only when the fragment reports that a sticker can be posted. Otherwise
        // the keyboard appearing has no effect here.
        if (this.fragment.canPostSticker()) {
            this.fragment.showStickerNux();
        }
    }
}
