/*
 * A click listener that clears both attachment previews at once.
 */
package com.facebook.ufiservices.flyout;

import android.view.View;

/**
 * The badge on the attachment preview removes the attached photo or sticker.
 */
class BaseUFIFragment$27 implements View.OnClickListener {
    final BaseUFIFragment fragment;

    BaseUFIFragment$27(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }

    public final void onClick(View view) {
        // Both previews are cleared on every tap, because the badge does not say which kind of
        // attachment is present.
        BaseUFIFragment.clearPhotoPreview(this.fragment);
        BaseUFIFragment.clearStickerPreview(this.fragment);
    }
}
