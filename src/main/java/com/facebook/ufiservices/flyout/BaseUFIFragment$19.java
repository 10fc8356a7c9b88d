/*
 * Turns a sticker picked in the popup into the fragment's stickerItem, then posts it, and lets the
 * popup's close hide it.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.ipc.media.StickerItem;
import com.facebook.stickers.model.Sticker;
import com.facebook.stickers.popup.StickerPopup$StickerPopupListener;

/**
 * A sticker picked in the popup is posted at once as the comment; closing the popup hides it.
 */
class BaseUFIFragment$19 implements StickerPopup$StickerPopupListener {
    final BaseUFIFragment fragment;

    BaseUFIFragment$19(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }

    public final void onStickerSelected(Sticker sticker) {
        // A null sticker is ignored and nothing is posted.
        if (sticker != null) {
            // Long.parseLong throws NumberFormatException when the id is not a decimal number, and
            // then nothing is posted.
            this.fragment.stickerItem = StickerItem.newBuilder()
                .setSticker(sticker)
                .setId(Long.parseLong(sticker.getId()))
                .setUri(sticker.getUri().toString())
                .build();
            // Called after stickerItem is assigned, so the item is already on the fragment when
            // posting starts.
            this.fragment.postStickerComment();
        }
    }

    public final void onClose() {
        // Closing the popup only hides it; any stickerItem already set is left alone.
        this.fragment.hideStickerPopup();
    }
}
