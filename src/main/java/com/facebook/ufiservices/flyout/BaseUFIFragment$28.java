/*
 * A TextWatcher on the comment box that forwards edits to the fragment.
 */
package com.facebook.ufiservices.flyout;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Notes that the viewer has typed (so a later sticker is counted as superseding text) and keeps
 * the send button's state in step with the comment box.
 */
class BaseUFIFragment$28 implements TextWatcher {
    final BaseUFIFragment fragment;

    BaseUFIFragment$28(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // count is the number of characters just inserted. Pure deletions (count 0) never mark
        // typing, while pasting three letters gives count 3 and does.
        if (count > 0) {
            BaseUFIFragment.markStartedTyping(this.fragment);
        }
    }

    public final void afterTextChanged(Editable editable) {
        // This runs after every change, deletions included, so emptying the box also refreshes the
        // send button.
        this.fragment.updateSendButtonState();
    }
}
